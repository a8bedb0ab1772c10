package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves. */
public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();
    boolean isProgrammaticRecommend();
}
