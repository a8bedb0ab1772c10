package androidx.emoji2.text;

import app.ads.tasks.GdtNativeExpressAd;

/**
 * Shrunk lambda holder: kind 7 sends a GDT template ad's bid loss with the given reason.
 */
public final class BidLossTask implements Runnable {
    public final int reason;
    public final int kind;
    public final Object target;

    public BidLossTask(int reason, int kind, Object target) {
        this.reason = reason;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((GdtNativeExpressAd) target).expressView.sendLossNotification(0, reason, null);
        }
    }
}
