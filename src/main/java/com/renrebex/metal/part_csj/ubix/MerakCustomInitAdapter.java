/*
 * Bridges the mediation SDK's custom-network initialisation to the ubix SDK. initializeADN stores
 * the application Context, applies the NLog debug flag and calls launchSDK with the app id from
 * the config. Success is reported only from the asynchronous onSuccess callback.
 * getNetworkSdkVersion reads the version through the stored Context. It falls back to the fixed
 * default before initializeADN has run, when the lookup throws, or when the result is empty.
 */
package com.renrebex.metal.part_csj.ubix;

import format.MessageFormat;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.drarania.common.utils_common.NLog;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.AdLoadCallbackListener;
import com.evvolin.ssp.open.UBiXInitManger;
import com.evvolin.ssp.open.manager.InitManager;

import java.util.Map;

import app.ads2.AdThreadUtils;

/**
 * ubix + 穿山甲 自定义初始化适配器
 *
 * <p><b>接入方式：穿山甲聚合自定义 Adapter 约定</b></p>
 * <pre>
 *   1. 穿山甲 SDK 会调用 {@link #initializeADN(Context, MediationCustomInitConfig, Map)}
 *   2. 在此方法中调用 {@code UBiXInitManger.getInstance(context).launchSDK(appId, null, listener)}
 *   3. 在 {@code launchSDK} 回调 {@link AdLoadCallbackListener#onSuccess()} 中，
 *      调用 {@link #callInitSuccess()} 告知穿山甲初始化完成
 *   4. 失败时仅输出日志
 * </pre>
 *
 */
public class MerakCustomInitAdapter extends MediationCustomInitLoader {

    private static final String TAG = "==>MerakInit";

    /** 获取 ubix SDK 版本号失败或为空时的兜底值 */
    private static final String SDK_VERSION = "2.4.0";
    /**
     * Set by initializeADN and read by getNetworkSdkVersion; stays null until initialisation, or
     * when a null Context was passed.
     */
    private Context appContext;

    @Override
    public String getNetworkSdkVersion() {
        try {
            if (appContext != null) {
                UBiXInitManger initManger = UBiXInitManger.getInstance(appContext);
                String version = initManger.getSdkVersion();
                // 访问共享 Handler（结果未使用）
                Handler handler = AdThreadUtils.mainHandler;
                // A null or empty version from the SDK yields the fallback constant instead.
                return TextUtils.isEmpty(version) ? SDK_VERSION : version;
            }
        } catch (Exception e) {
            NLog.e(TAG, MessageFormat.appendError(e, new StringBuilder("获取 ubix SDK 版本号失败: ")));
        }
        return SDK_VERSION;
    }

    @Override
    public void initializeADN(Context context,
                              MediationCustomInitConfig config,
                              Map<String, Object> extraParams) {
        // 保留 Application 级 Context，供 getNetworkSdkVersion() 复用
        this.appContext = context != null ? context.getApplicationContext() : null;
        // appId 取自穿山甲传入的 config
        NLog.d(TAG, "ubix SDK 开始初始化 appId=" + (config != null ? config.getAppId() : ""));

        // 调用 ubix SDK 初始化
        try {
            // A null config becomes an empty app id, which is still passed to launchSDK rather
            // than aborting initialisation.
            String appId = config != null ? config.getAppId() : "";
            InitManager initManger = UBiXInitManger.getInstance(context);
            // 调试模式与 NLog 保持一致
            try {
                // A failure while setting the debug flag is swallowed, so it cannot prevent
                // launchSDK from running below.
                boolean debug = NLog.isDebug();
                initManger.setDebugLog(debug);
            } catch (Exception ignored) {
            }
            initManger.launchSDK(appId, null, new AdLoadCallbackListener() {
                @Override
                public void onSuccess() {
                    NLog.d(TAG, "ubix SDK 初始化成功");
                    // The only place where initialisation success is reported to the mediation
                    // SDK.
                    callInitSuccess();
                }

                @Override
                public void onError(AdError adError) {
                    final int code = adError != null ? adError.getErrorCode() : -1;
                    final String msg = adError != null ? adError.getErrorMessage() : "unknown error";
                    // On error only a log line is written. With a null AdError the log shows code
                    // -1 and "unknown error".
                    NLog.e(TAG, MessageFormat.concat("ubix SDK 初始化失败: code=", code, ", msg=", msg));
                }
            });
        } catch (Exception e) {
            // Catches synchronous failures, such as getInstance or launchSDK throwing; in that
            // case too, nothing is reported to the mediation SDK.
            NLog.e(TAG, MessageFormat.appendError(e, new StringBuilder("ubix SDK 初始化异常: ")));
        }
    }
}
