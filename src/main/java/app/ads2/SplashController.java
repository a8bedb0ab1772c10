/*
 * Shows one TT SDK splash ad in a container and sends the caller a single end signal. showSplashAd
 * arms a 5 s fallback, then requests a splash. Render success cancels the fallback and shows the
 * ad. A close, load failure, render failure or the fallback all lead to finish, which clears
 * callback so only the first of them reaches the caller.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarania.common.utils_common.NLog;

/**
 * 开屏广告控制器：加载并展示开屏广告，关闭、失败或超时后回调一次。
 */
public final class SplashController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the fallback that was
     * posted.
     */
    public final Runnable delayedTask = this::finish;
    public Activity host;
    public SplashAdCallback callback;
    public CSJSplashAd.SplashAdListener listener;

    public SplashController(Activity host) {
        this.host = host;
    }

    public final void showSplashAd(final FrameLayout container, SplashAdCallback callback) {
        this.callback = callback;
        // 超时仍未结束则直接回调
        handler.postDelayed(delayedTask, 5000L);
        // Built before the load so that render success can attach it; while it is null, render
        // success shows nothing.
        listener = new CSJSplashAd.SplashAdListener() {
            @Override public void onSplashAdShow(CSJSplashAd ad) { NLog.d("==>SplashAd", "开屏展示"); }
            @Override public void onSplashAdClick(CSJSplashAd ad) { NLog.d("==>SplashAd", "开屏点击"); }
            @Override public void onSplashAdClose(CSJSplashAd ad, int closeType) { finish(); }
        };
        AdSlot slot = new AdSlot.Builder().setCodeId("")
                .setImageAcceptedSize(container.getWidth(), container.getHeight()).build();
        // The last argument is the SDK load timeout in milliseconds. At 3.5 s it is shorter than
        // the 5 s fallback, so a load timeout can reach onSplashLoadFail before the fallback
        // fires.
        TTAdSdk.getAdManager().createAdNative(host).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) {}

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                NLog.e("==>SplashAd", "开屏加载失败: " + error.getMsg());
                finish();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The activity may be gone (host cleared in its onDestroy) by the time the ad is ready.
                if (host == null || host.isFinishing() || listener == null) return;
                // Once the ad is shown, only its close ends the splash; the fallback must not cut
                // it short.
                handler.removeCallbacks(delayedTask);
                ad.setSplashAdListener(listener);
                // Clears any earlier children so the splash view is the container's only child.
                container.removeAllViews();
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                finish();
            }
        }, 3500);
    }

    /** Reports the end once; later calls do nothing. */
    public final void finish() {
        // Cancels the fallback so it cannot fire after an earlier end.
        handler.removeCallbacks(delayedTask);
        SplashAdCallback c = callback;
        // Cleared before calling, so a finish from inside onSplashFinish, or a later close, finds
        // null and does nothing.
        callback = null;
        if (c != null) c.onSplashFinish();
    }
}
