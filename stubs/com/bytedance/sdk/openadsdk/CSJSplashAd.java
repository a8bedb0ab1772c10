package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: a loaded splash ad. Shown through the
 * adapter that won the load; with none, it reports shown, then closed. */
public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationCustomSplashLoader loader;
    private SplashAdListener listener;

    CSJSplashAd(MediationCustomSplashLoader loader) {
        this.loader = loader;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (loader != null) {
            loader.events = (event, arg) -> dispatch(event);
            loader.showAd(container);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            dispatch("show");
            dispatch("close");
        });
    }

    private void dispatch(String event) {
        SplashAdListener l = listener;
        if (l == null) return;
        switch (event) {
            case "show": l.onSplashAdShow(this); break;
            case "click": l.onSplashAdClick(this); break;
            case "skip": l.onSplashAdClose(this, 1); break;
            case "close": l.onSplashAdClose(this, 3); break;
            default: break;
        }
    }
}
