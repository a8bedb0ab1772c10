/*
 * Implemented by whoever calls SplashController.showSplashAd; finish clears the callback, so it is
 * called at most once per show.
 */
package app.ads2;

/**
 * 开屏广告结束（关闭、跳过、失败或超时）回调。
 */
public interface SplashAdCallback {
    void onSplashFinish();
}
