package com.evvolin.ssp.open;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface AdLoadCallbackListener {
    void onSuccess();
    void onError(AdError error);
}
