package com.evvolin.ssp.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.evvolin.ssp.open.UBiXAdLossInfo;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: a load succeeds; showing reports
 * shown, then closed. */
public final class UBiXSplashManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UBiXSplashAdListener listener;

    public void loadSplashAd(Context context, String posId, UBiXSplashAdListener listener) {
        this.listener = listener;
        main.post(() -> {
            listener.onAdResponseSucceed();
            listener.onAdLoadSucceed();
        });
    }

    public long getPrice() { return 0L; }

    public void showAd(ViewGroup container) {
        main.post(() -> {
            if (listener == null) return;
            listener.onAdExposed();
            listener.onAdClosed();
        });
    }

    public void winNotice(long price) {}
    public void lossNotice(UBiXAdLossInfo info) {}
    public void destroy() { listener = null; }
}
