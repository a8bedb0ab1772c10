package com.evvolin.ssp.open.manager;

import com.evvolin.ssp.open.AdLoadCallbackListener;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface InitManager {
    void setDebugLog(boolean debug);
    void launchSDK(String appId, String appKey, AdLoadCallbackListener listener);
}
