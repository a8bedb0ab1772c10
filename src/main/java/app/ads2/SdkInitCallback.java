/*
 * Completes an AdSdkManager start. On failure it clears starting and AdConfig.sdkStarted and posts
 * a DelayedCallback carrying the callback, code and message to the main looper. On success it sets
 * ready, clears starting, marks the SDK as started and notifies through AdSdkManager.notifyResult.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import app.adconfig.AdConfig;
import app.callback.DelayedCallback;
import format.MessageFormat;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarania.common.utils_common.NLog;

public final class SdkInitCallback implements TTAdSdk.Callback {

    public final AdSdkManager holder;
    public final InitCallback callback;

    public SdkInitCallback(AdSdkManager holder, InitCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void fail(int code, String msg) {
        // ready is left as it was, and clearing starting lets a later start call launch the SDK
        // again.
        holder.starting.set(false);
        AdConfig.sdkStarted = false;
        NLog.e("==>CSJManagerHolder", MessageFormat.concat("穿山甲启动失败:  code=", code, " msg=", msg));
        new Handler(Looper.getMainLooper()).post(new DelayedCallback(callback, code, msg, 3));
    }

    @Override
    public final void success() {
        holder.ready.set(true);
        holder.starting.set(false);
        AdConfig.sdkStarted = true;
        NLog.i("==>CSJManagerHolder", "穿山甲启动成功: " + TTAdSdk.isSdkReady());
        AdSdkManager.notifyResult(callback);
    }
}
