package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: base of a custom network's splash adapter. */
public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() { event("show", null); }
    public final void callSplashAdClicked() { event("click", null); }
    public final void callSplashAdSkip() { event("skip", null); }
    public final void callSplashAdDismiss() { event("close", null); }
}
