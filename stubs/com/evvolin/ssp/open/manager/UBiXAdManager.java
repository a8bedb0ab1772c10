package com.evvolin.ssp.open.manager;

import com.evvolin.ssp.open.nativee.UBiXNativeManager;
import com.evvolin.ssp.open.splash.UBiXSplashManager;
import com.evvolin.ssp.open.video.UBiXRewardVideoManager;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public final class UBiXAdManager {
    public static UBiXNativeManager createNativeAd() { return new UBiXNativeManager(); }
    public static UBiXSplashManager createSpreadAd() { return new UBiXSplashManager(); }
    public static UBiXRewardVideoManager createRewardVideoAd() { return new UBiXRewardVideoManager(); }
}
