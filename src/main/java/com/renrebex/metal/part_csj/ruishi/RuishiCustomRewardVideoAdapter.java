/*
 * Reward-video loader that refuses every request. load logs a warning and reports failure with
 * code -1 synchronously, and showAd does nothing because no ad is ever loaded.
 */
package com.renrebex.metal.part_csj.ruishi;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;

/**
 * 瑞狮 + 穿山甲 自定义激励视频适配器（已禁用）
 *
 * <p>占位实现：不发起请求、不展示任何广告，加载时直接回调失败。</p>
 *
 */
public class RuishiCustomRewardVideoAdapter extends MediationCustomRewardVideoLoader {

    private static final String TAG = "==>RuishiRewardVideo";

    @Override
    public void load(Context context,
                     AdSlot adSlot,
                     MediationCustomServiceConfig config) {
        // 已禁用：不加载激励视频，直接回调失败
        NLog.w(TAG, "瑞狮已禁用，激励视频加载失败");
        callLoadFail(-1, "瑞狮 SDK 已禁用");
    }

    /**
     * Left empty: load always reports failure, so this loader holds no ad state to display.
     */
    @Override
    public void showAd(Activity activity) {
        // 已禁用，无事可做
    }
}
