package com.bririvan.sdk.platform.interfaces.ad;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves. */
public interface DMSplashAdListener {
    void onLoadSuccess(DMTemplateAd ad);
    void onLoadFail(int code, String message);
    void onRenderSuccess(DMTemplateAd ad);
    void onRenderFail(int code, String message);
}
