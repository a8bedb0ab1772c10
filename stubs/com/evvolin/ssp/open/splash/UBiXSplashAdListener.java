package com.evvolin.ssp.open.splash;

import com.evvolin.ssp.open.AdError;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface UBiXSplashAdListener {
    void onAdResponseSucceed();
    void onAdLoadSucceed();
    void onAdLoadFailed(AdError error);
    void onAdExposed();
    void onAdClicked();
    void onAdClosed();
    void onAdExposeFailed(AdError error);
    void onAdSkipped();
}
