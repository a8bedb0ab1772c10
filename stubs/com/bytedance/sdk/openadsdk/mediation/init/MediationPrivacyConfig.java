package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override public boolean isLimitPersonalAds() { return false; }
    @Override public boolean isProgrammaticRecommend() { return true; }
}
