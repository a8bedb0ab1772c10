package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: loads each kind of ad through
 * {@link MediationStandIn}; a load with no adapter ad still reports a plain ad loaded. */
public final class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        MediationStandIn.load(context, "native", slot, (winner, ads) -> {
            List<TTFeedAd> result = new ArrayList<>();
            if (ads != null) {
                for (MediationCustomNativeAd ad : ads) result.add(new TTFeedAd(context, ad));
            }
            // When no adapter ad comes back, this stub still delivers one empty feed ad, whereas
            // the SDK reports a failed load through onError.
            if (result.isEmpty()) result.add(new TTFeedAd(context, null));
            listener.onFeedAdLoad(result);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        MediationStandIn.load(context, "reward", slot, (winner, ads) -> {
            TTRewardVideoAd ad = new TTRewardVideoAd((MediationCustomRewardVideoLoader) winner);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /**
     * This stub ignores timeout, unlike the SDK, which fails the splash load once that time
     * passes.
     */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        MediationStandIn.load(context, "splash", slot, (winner, ads) -> {
            CSJSplashAd ad = new CSJSplashAd((MediationCustomSplashLoader) winner);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
