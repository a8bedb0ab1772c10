package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: base of a custom network's init adapter. */
public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localConfig);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        initSuccess = true;
    }

    public final boolean isInitSuccess() {
        return initSuccess;
    }
}
