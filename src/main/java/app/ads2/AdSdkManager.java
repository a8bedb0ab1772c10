/*
 * Starts the ad SDK once per process and reports to an InitCallback on the main looper.
 * getInstance builds the singleton from the application context. start does one of three things:
 * it reports at once when the SDK is already ready, it polls through waitForSdkReady while another
 * start is in flight, or it wins the starting flag, prefetches the OAID and calls TTAdSdk.start
 * with a SdkInitCallback. The starting and ready flags and AdConfig.sdkStarted are shared between
 * start, waitForSdkReady and SdkInitCallback.
 */
package app.ads2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import app.adconfig.AdConfig;
import app.callback.DelayedCallback;
import app.core2.HolderAdapter;
import format.MessageFormat;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarania.common.utils_common.NLog;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 穿山甲 SDK 初始化单例。
 * 通过 AtomicBoolean 控制只初始化一次。
 */
public final class AdSdkManager {

    public static volatile AdSdkManager instance;

    public final Context appContext;
    /**
     * True while a TTAdSdk.start call is outstanding; SdkInitCallback resets it on either outcome.
     */
    public final AtomicBoolean starting = new AtomicBoolean(false);
    /**
     * Set once the SDK reports success or is found ready; neither this class nor SdkInitCallback
     * ever clears it.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);

    public AdSdkManager(ContextWrapper context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is kept, and
     * later contexts are ignored.
     */
    public static AdSdkManager getInstance(ContextWrapper context) {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化广告 SDK，保证 SDK 只会 start 一次；正在 start 时轮询等待就绪后回调。
     */
    public final void start(final InitCallback callback) {
        // Either the SDK's own check or the stored flag short-circuits; both flags are re-synced
        // so AdConfig reflects the started state.
        boolean sdkReady = TTAdSdk.isSdkReady();
        if (sdkReady || ready.get()) {
            AdConfig.sdkStarted = true;
            ready.set(true);
            NLog.i("==>CSJManagerHolder", "穿山甲已就绪，跳过重复 start");
            notifyResult(callback);
            return;
        }

        // Only the caller whose compareAndSet succeeds launches the SDK; every other concurrent
        // caller polls instead of starting it a second time.
        if (!starting.compareAndSet(false, true)) {
            NLog.i("==>CSJManagerHolder", "穿山甲正在 start，等待完成");
            waitForSdkReady(callback, 0);
            return;
        }

        NLog.i("==>CSJManagerHolder", "穿山甲开始 start…");

        // A failure while prefetching the OAID is only logged, and the SDK start below still runs.
        try {
            Context appContext = this.appContext;
            com.google.android.material.internal.SystemBarsPaddingListener oaidListener = new com.google.android.material.internal.SystemBarsPaddingListener(11);
            UMConfigure.getOaid(appContext, new HolderAdapter(0, oaidListener));
        } catch (Exception e) {
            NLog.e("==>CSJManagerHolder", MessageFormat.appendError(e, new StringBuilder("预取 OAID 失败: ")));
        }
        TTAdSdk.start(new SdkInitCallback(this, callback));
    }

    public static void notifyResult(final InitCallback callback) {
        // A new Handler on the main looper means the task wrapping the callback runs on the main
        // thread, whatever thread called.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.AdMainThreadTask(16, callback));
    }

    /**
     * While the SDK is not ready, it posts a DelayedCallback built from this manager, the callback
     * and attempt after 200 ms. Once attempt reaches 50 it instead posts a timeout result with
     * code -1.
     */
    public final void waitForSdkReady(final InitCallback callback, final int attempt) {
        if (!TTAdSdk.isSdkReady() && !ready.get()) {
            if (attempt >= 50) {
                new Handler(Looper.getMainLooper()).post(
                        new DelayedCallback(callback, -1, "等待 SDK start 超时", 3));
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedCallback(this, callback, attempt), 200L);
            return;
        }
        AdConfig.sdkStarted = true;
        notifyResult(callback);
    }
}
