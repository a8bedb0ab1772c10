/*
 * Native-ad loader that never sends a request. Each load call logs a warning and reports failure
 * to the mediation SDK immediately with code -1, so no native ad object is ever produced.
 */
package com.renrebex.metal.part_csj.ruishi;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;

/**
 * 瑞狮 + 穿山甲 自定义信息流广告适配器（已禁用）
 *
 * <p>调用 {@link #load(Context, AdSlot, MediationCustomServiceConfig)}
 * 时直接回调加载失败，不发起任何请求。</p>
 *
 */
public class RuishiCustomNativeAdapter extends MediationCustomNativeLoader {

    private static final String TAG = "==>RuishiNative";

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // 已禁用：不加载信息流，直接回调失败
        NLog.w(TAG, "瑞狮已禁用，信息流加载失败");
        // Code -1 is the same generic failure code the other disabled loaders report.
        callLoadFail(-1, "瑞狮 SDK 已禁用");
    }
}
