package com.evvolin.ssp.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvolin.ssp.open.manager.InitManager;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: init succeeds. */
public final class UBiXInitManger implements InitManager {
    private static final UBiXInitManger INSTANCE = new UBiXInitManger();

    public static UBiXInitManger getInstance(Context context) {
        return INSTANCE;
    }

    public String getSdkVersion() {
        return "";
    }

    @Override
    public void setDebugLog(boolean debug) {}

    @Override
    public void launchSDK(String appId, String appKey, final AdLoadCallbackListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
