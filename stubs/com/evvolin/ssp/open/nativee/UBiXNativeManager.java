package com.evvolin.ssp.open.nativee;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: a load returns one ad. */
public final class UBiXNativeManager {
    public void loadNativeAd(Context context, String posId, final UBiXNativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadSucceed(Collections.singletonList(new NativeAd())));
    }
}
