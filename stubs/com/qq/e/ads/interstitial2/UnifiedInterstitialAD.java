package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: an interstitial ad; a load is
 * received, a show reports opened, exposed, then closed. */
public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD() {
        this(null, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {}
    public void setMaxVideoDuration(int seconds) {}
    public void setMinVideoDuration(int seconds) {}

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onADReceive();
        });
    }

    @Override public boolean isValid() { return loaded; }
    public int getECPM() { return 0; }

    public void show(Activity activity) {
        // Here show takes the full-screen path, while GDT's show opens a half-screen popup.
        showFullScreenAD(activity);
    }

    public void showFullScreenAD(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = false;
            if (listener == null) return;
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }
}
