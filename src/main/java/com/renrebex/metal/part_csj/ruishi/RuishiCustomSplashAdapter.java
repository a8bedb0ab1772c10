/*
 * Splash loader that refuses every request. load logs a warning and reports failure with code -1
 * at once, and showAd leaves the given container untouched.
 */
package com.renrebex.metal.part_csj.ruishi;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;

/**
 * 瑞狮 + 穿山甲 自定义开屏广告适配器（已禁用）
 *
 * <p>占位实现：不发起请求、不展示任何广告，加载时直接回调失败。</p>
 *
 */
public class RuishiCustomSplashAdapter extends MediationCustomSplashLoader {

    private static final String TAG = "==>RuishiSplash";

    @Override
    public void load(Context context,
                     AdSlot adSlot,
                     MediationCustomServiceConfig config) {
        // 已禁用：不加载开屏广告，直接回调失败
        NLog.w(TAG, "瑞狮已禁用，开屏加载失败");
        callLoadFail(-1, "瑞狮 SDK 已禁用");
    }

    /**
     * Adds nothing to adContainer; no ad view exists because load never succeeds.
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        // 已禁用，无事可做
    }
}
