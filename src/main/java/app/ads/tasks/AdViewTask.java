package app.ads.tasks;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class AdViewTask implements Runnable {

    public final int opcode;

    public final NativeExpressAdHolder holder;

    public AdViewTask(NativeExpressAdHolder holder, int opcode) {
        this.opcode = opcode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                NativeExpressADView ad = this.holder.expressAdView;
                if (ad != null) {
                    ad.render();
                }
                break;
            }
            case 1: {
                NativeExpressADView ad = this.holder.expressAdView;
                if (ad != null) {
                    ad.destroy();
                }
                break;
            }
            default: {
                NativeExpressAdHolder adHolder = this.holder;
                adHolder.expressAdView.sendWinNotification((int) adHolder.getCpm());
                break;
            }
        }
    }
}
