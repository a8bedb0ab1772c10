/*
 * Fixed mediation privacy answers, handed out by AdCustomController: personalised ads are not
 * limited and programmatic recommendation is on.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * 隐私配置：不限制个性化广告，开启程序化推荐。
 */
public final class AdPrivacyConfig extends MediationPrivacyConfig {

    @Override
    public final boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public final boolean isProgrammaticRecommend() {
        return true;
    }

}
