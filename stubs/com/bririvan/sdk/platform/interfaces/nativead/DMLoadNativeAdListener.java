package com.bririvan.sdk.platform.interfaces.nativead;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves. */
public interface DMLoadNativeAdListener {
    void onSuccess(DMNativeAd ad);
    void onFailed(int code, String msg);
}
