/*
 * Runs one action on the holder's native express ad view, chosen by opcode, so that the action can
 * be handed to anything that executes a Runnable.
 */
package app.ads.tasks;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class AdViewTask implements Runnable {

    public final int opcode;

    public final GdtNativeExpressAd holder;

    public AdViewTask(GdtNativeExpressAd holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                // Render and destroy do nothing when the holder's view has not been set.
                NativeExpressADView ad = this.holder.expressView;
                if (ad != null) {
                    ad.render();
                }
                break;
            }
            case 1: {
                NativeExpressADView ad = this.holder.expressView;
                if (ad != null) {
                    ad.destroy();
                }
                break;
            }
            default: {
                GdtNativeExpressAd adHolder = this.holder;
                // Any opcode other than 0 or 1 reports a win, passing the holder's CPM cast to an
                // int.
                adHolder.expressView.sendWinNotification((int) adHolder.getCpm());
                break;
            }
        }
    }
}
