/*
 * Placeholder init loader for the mediation SDK. initializeADN sets up no third-party SDK: it logs
 * a warning and reports success at once. The mediation layer therefore treats this network as
 * initialised, while the native, reward-video and splash loaders beside it fail every load.
 */
package com.renrebex.metal.part_csj.ruishi;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.drarania.common.utils_common.NLog;

import java.util.Map;

/**
 * 瑞狮 + 穿山甲 自定义初始化适配器（已禁用）
 *
 * <p>占位实现：仅输出日志，不初始化任何第三方 SDK。</p>
 *
 * <p><b>接入方式：穿山甲聚合自定义 Adapter 约定</b></p>
 * <pre>
 *   1. 穿山甲 SDK 会调用 {@link #initializeADN(Context, MediationCustomInitConfig, Map)}
 *   2. 本方法直接回调初始化成功，不做真实初始化
 * </pre>
 *
 */
public class RuishiCustomInitAdapter extends MediationCustomInitLoader {

    private static final String SDK_VERSION = "0.0.0-disabled";
    private static final String TAG = "==>RuishiInit";

    /**
     * Returns a fixed placeholder string and does not depend on initializeADN having run first.
     */
    @Override
    public String getNetworkSdkVersion() {
        // 已禁用渠道的占位版本号
        return "0.0.0-disabled";
    }

    @Override
    public void initializeADN(Context context,
                              MediationCustomInitConfig config,
                              Map<String, Object> map) {
        // 瑞狮已禁用：不做真实初始化，直接回调成功
        NLog.w(TAG, "瑞狮 SDK 已禁用（隐私合规），跳过真实初始化");
        callInitSuccess();
    }
}
