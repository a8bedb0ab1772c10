package com.evvolin.ssp.open.nativee;

import com.evvolin.ssp.open.AdError;

import java.util.List;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface UBiXNativeAdListener {
    void onAdLoadSucceed(List<NativeAd> ads);
    void onAdLoadFailed(AdError error);
}
