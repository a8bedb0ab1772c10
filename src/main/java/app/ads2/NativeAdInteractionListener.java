/*
 * Logs clicks, creative clicks and impressions of self-rendered feed ads. FeedAdLoadListener
 * registers it when binding the native layout, and it takes no other action.
 */
package app.ads2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.drarania.common.utils_common.NLog;

/**
 * 自渲染信息流广告交互监听，仅打印日志。
 */
public final class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {

    @Override
    public final void onAdClicked(View view, TTNativeAd nativeAd) {
        NLog.d("==>FeedAdUtils", "自渲染信息流点击");
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd nativeAd) {
        NLog.d("==>FeedAdUtils", "自渲染信息流创意点击");
    }

    @Override
    public final void onAdShow(TTNativeAd nativeAd) {
        NLog.d("==>FeedAdUtils", "自渲染信息流展示");
    }
}
