package androidx.emoji2.text;

import app.ads.tasks.GdtNativeExpressAd;

/**
 * Shrunk lambda holder: kind 7 sends a GDT template ad's bid loss with the given reason.
 */
public final class h_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public h_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((GdtNativeExpressAd) target).expressView.sendLossNotification(0, value, null);
        }
    }
}
