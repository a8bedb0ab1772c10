package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: the privacy switches an app may override. */
public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public String getDevImei() { return null; }
    public boolean isCanUseWifiState() { return true; }
    public String getMacAddress() { return null; }
    public boolean isCanUseWriteExternal() { return true; }
    public String getDevOaid() { return null; }
    public boolean isCanUseAndroidId() { return true; }
    public String getAndroidId() { return null; }
    public boolean isCanUsePermissionRecordAudio() { return true; }
    public boolean isCanUseMessage() { return true; }
    public boolean alist() { return true; }
    public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
