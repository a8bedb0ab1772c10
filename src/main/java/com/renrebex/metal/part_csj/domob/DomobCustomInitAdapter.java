/*
 * Registers DMAdSdk with the mediation layer as a custom network: initializeADN starts the SDK and
 * reports readiness through callInitSuccess. If the SDK is not ready right after init, a Runnable
 * on the main looper re-checks it through checkPollResult. One-element arrays hold the attempt
 * counter and the Runnable itself, so the lambda can post itself again. notifyInitSuccess is the
 * only route to callInitSuccess, and the volatile initNotified flag lets it fire at most once. An
 * exception inside initializeADN is logged and not retried.
 */
package com.renrebex.metal.part_csj.domob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.drarania.common.utils_common.NLog;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.platform.DMAdSdk;

import java.util.Map;

/**
 * 多盟 SDK 自定义初始化 Adapter
 * <p>
 * 初始化流程：
 * 1. 调用 DMAdSdk.getInstance().init() 初始化 Domob SDK
 * 2. 通过 DMAdSdk.getInstance().isInitSuccess() 判断是否初始化成功
 * 3. 成功或轮询超时后调用 callInitSuccess() 回传初始化结果
 */
public class DomobCustomInitAdapter extends MediationCustomInitLoader {

    private static final String TAG = "==>DomobInit";

    /**
     * Domob SDK 版本号
     */
    private static final String SDK_VERSION = "3.5.9";

    /**
     * 防止重复回调，只通知一次
     */
    private volatile boolean initNotified;

    private void notifyInitSuccess(String from) {
        if (initNotified) return;
        initNotified = true;
        NLog.d(TAG, "多盟 SDK 初始化成功 from=" + from);
        callInitSuccess();
    }

    void checkPollResult(int[] attemptRef,
                                 Handler handler,
                                 Runnable[] executeRef) {
        // A poll that runs after success has already been reported returns without rescheduling,
        // which ends the chain.
        if (initNotified) return;
        if (DMAdSdk.getInstance().isInitSuccess()) {
            notifyInitSuccess("poll");
            return;
        }
        //最多再轮询 10 次（约 1 秒）
        final int maxAttempts = 10;
        // Timing example: the first check runs 100 ms after init, and each check while
        // attemptRef[0] is below 10 increments it and posts another. The eleventh check, at about
        // 1.1 s, sees 10 and reports success even if the SDK still reports not ready.
        if (attemptRef[0] >= maxAttempts) {
            // 仍未完成：照常回调初始化成功
            notifyInitSuccess("timeout-continue");
            return;
        }
        attemptRef[0]++;
        handler.postDelayed(executeRef[0], 100L);
    }

    @Override
    public String getNetworkSdkVersion() {
        return "3.5.9";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localConf) {
        Context appContext = context == null ? null : context.getApplicationContext();
        // A null config logs an empty app id instead of throwing.
        NLog.d(TAG, "多盟 SDK 开始初始化 appId=" + (config != null ? config.getAppId() : ""));

        try {
            // 使用默认配置初始化 Domob SDK
            DMConfig dmConfig = new DMConfig();

            DMAdSdk.getInstance().init(appContext, dmConfig);

            // 同步检查初始化结果
            if (DMAdSdk.getInstance().isInitSuccess()) {
                notifyInitSuccess("sync");
                return;
            }

            // 异步轮询检查初始化结果
            // 0~1s：若 1s 后仍未完成，也回调初始化成功
            Handler mainHandler = new Handler(Looper.getMainLooper());
            final Runnable[] executeRef = new Runnable[1];
            final int[] attemptRef = {0};

            executeRef[0] = () -> checkPollResult(attemptRef, mainHandler, executeRef);
            mainHandler.postDelayed(executeRef[0], 100L);
        } catch (Exception e) {
            NLog.e(TAG, "多盟 SDK 初始化异常: " + e.getMessage());
        }
    }

}
