package com.bririvan.sdk.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.config.DMConfig;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;
import com.bririvan.sdk.rewardvideo.RewardVideoChannelAd;

import java.util.ArrayList;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: init succeeds; a reward video loads
 * through its Kuaishou channel ({@link RewardVideoChannelAd}); a splash ad shows, then closes; a
 * feed ad has empty material. */
public final class DMAdSdk {
    private static final DMAdSdk INSTANCE = new DMAdSdk();
    /** The channel's own slot; the real SDK learns it from its ad server, which this stand-in lacks. */
    private static final String CHANNEL_CODE_ID = "0";
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean initSuccess;

    public static DMAdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DMConfig config) {
        initSuccess = context != null;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void loadRewardVideoAdTemplate(Context context, DMAdConfig config, final DMRewardAdListener listener) {
        new RewardVideoChannelAd().loadAd(context, new ChannelAdTracker(CHANNEL_CODE_ID, 100), config,
                new ChannelAdLoadListener() {
                    @Override
                    public void onLoadSuccess(TemplateAd ad, ChannelAdTracker tracker) {
                        ad.onRendered = () -> listener.onRenderSuccess(ad);
                        listener.onLoadSuccess(ad);
                    }

                    @Override public void onLoadFail(ChannelAdTracker tracker, String message) { listener.onLoadFail(ErrorResult.failed(), message); }
                    @Override public void onRenderSuccess(TemplateAd ad, String channel) {}
                    @Override public void onRenderFail(int code, String message) { listener.onRenderFail(code, message); }
                });
    }

    public void loadSplashAdTemplate(Context context, DMAdConfig config, final DMSplashAdListener listener) {
        final TemplateAd ad = new TemplateAd() {
            private SplashAdListener splashListener;

            @Override public void setSplashAdListener(SplashAdListener l) { splashListener = l; }

            @Override
            public void showSplashAd(ViewGroup container) {
                main.post(() -> {
                    if (splashListener == null) return;
                    splashListener.onAdShow();
                    splashListener.onAdClose(0);
                });
            }
        };
        ad.onRendered = () -> listener.onRenderSuccess(ad);
        main.post(() -> {
            listener.onLoadSuccess(ad);
            ad.setReady(true);
        });
    }

    public void loadFeedNativeAd(Context context, DMAdConfig config, final DMLoadNativeAdListener listener) {
        final DMNativeAd ad = new DMNativeAd(new DMFeedMaterial("", "", "", new ArrayList<>(), 0, 0), 0);
        main.post(() -> listener.onSuccess(ad));
    }
}
