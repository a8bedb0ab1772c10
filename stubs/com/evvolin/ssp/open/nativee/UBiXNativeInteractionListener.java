package com.evvolin.ssp.open.nativee;

import android.view.View;

import com.evvolin.ssp.open.AdError;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface UBiXNativeInteractionListener {
    void onAdExposed();
    void onAdExposeFailed(AdError error);
    void onAdClicked(View view);
    void onAdStatusChanged();
    void onAdClosed();
}
