package androidx.appcompat.app;

import android.widget.FrameLayout;

import app.ads2.FeedAdLoadListener;

/**
 * Shrunk lambda holder: kind 25 retries the feed ad load into the given container.
 */
public final class FeedAdRetryTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object container;

    public FeedAdRetryTask(Object target, int kind, Object container) {
        this.target = target;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((FeedAdLoadListener) target).manager.loadFeedAd2((FrameLayout) container);
        }
    }
}
