/*
 * Performs one action on a wrapped native ad, picked by mode: mode 0 destroys the unified ad if
 * present, and any other mode sends a win notice with the wrapper's CPM cast to int.
 */
package app.ads.tasks;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdActionRunnable implements Runnable {

    public final int mode;
    public final NativeAdWrapper host;
    
    public NativeAdActionRunnable(final NativeAdWrapper nativeAdWrapper, final int n) {
        super();
        mode = n;
        host = nativeAdWrapper;
    }

    @Override
    public final void run() {
        
        switch (mode) {
            default:final NativeAdWrapper host = this.host;
            host.unifiedAd.sendWinNotification((int)host.getCpm());
            return;
            case 0:
                
                final NativeUnifiedADData unifiedAd = this.host.unifiedAd;
                if (unifiedAd != null) {
                    unifiedAd.destroy();
                }
        }
        
    }
}
