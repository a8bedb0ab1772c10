package androidx.appcompat.app;

import android.widget.FrameLayout;

import app.ads2.FeedAdLoadListener;

/**
 * Shrunk lambda holder: kind 25 retries the feed ad load into the given container.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public r_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((FeedAdLoadListener) target).manager.loadFeedAd2((FrameLayout) arg);
        }
    }
}
