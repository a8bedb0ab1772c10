/*
 * Loads a DMAdSdk reward-video template ad for the slot named in the mediation config and relays
 * its lifecycle to the MediationCustomRewardVideoLoader callbacks. load starts the SDK request,
 * and on load success the ad is stored, given a playback listener and rendered. Only render
 * success marks it ready and reports a price. showAd, receiveBidResult and onDestroy then act on
 * the stored ad, and the reward result gathered during playback is reported when the ad closes.
 */
package com.renrebex.metal.part_csj.domob;

import app.ads2.AdThreadUtils;
import app.ads2.OpenIdProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.Map;

public class DomobCustomRewardVideoAdapter extends MediationCustomRewardVideoLoader {

    private static final String TAG = "==>DomobRewardVideo";

    /**
     * Set in onLoadSuccess and cleared by onDestroy; showAd and receiveBidResult do nothing but
     * log while it is null.
     */
    private DMTemplateAd templateAd;
    private MediationCustomServiceConfig serviceConfig;
    private Context context;
    /**
     * Readiness reported by isReadyCondition; it is set true only in onRenderSuccess, so a loaded
     * but unrendered ad counts as not ready.
     */
    private boolean isAdReady = false;
    /**
     * Latest validity from onRewardArrived, read when the ad closes; if no reward callback arrives
     * it keeps the false set by load.
     */
    private boolean rewardGranted = false;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        this.context = context;
        this.serviceConfig = serviceConfig;
        // Both flags are reset so a reused adapter carries no readiness or reward over from an
        // earlier load.
        this.isAdReady = false;
        rewardGranted = false;

        NLog.d(TAG, "多盟 激励视频广告开始加载");
        NLog.d(TAG, "ADN名称: " + serviceConfig.getADNNetworkName());
        NLog.d(TAG, "代码位ID: " + serviceConfig.getADNNetworkSlotId());

        String codeId = serviceConfig.getADNNetworkSlotId();
        try {
            DMAdConfig dmAdConfig = new DMAdConfig();
            dmAdConfig.setCodeId(codeId);

            DMAdSdk.getInstance().loadRewardVideoAdTemplate(context, dmAdConfig, new DMRewardAdListener() {
                @Override
                public void onLoadFail(int code, String message) {
                    isAdReady = false;
                    NLog.e(TAG, "多盟 激励视频广告加载失败: code=" + code + ", msg=" + message);
                    callLoadFail(code, message);
                }

                @Override
                public void onLoadSuccess(DMTemplateAd dmTemplateAd) {
                    NLog.d(TAG, "多盟 激励视频广告加载成功");
                    templateAd = dmTemplateAd;
                    templateAd.setRewardAdListener(new DMTemplateAd.RewardAdListener() {
                        @Override
                        public void onVideoComplete() {
                            //播放结束
                            NLog.d(TAG, "多盟 激励视频广告播放完成");
                            callRewardVideoComplete();
                        }

                        @Override
                        public void onVideoError() {
                            //播放失败
                            NLog.e(TAG, "多盟 激励视频广告播放失败");
                            callRewardVideoError();
                        }

                        @Override
                        public void onAdShow() {
                            //激励展示
                            NLog.d(TAG, "多盟 激励视频广告展示");
                            callRewardVideoAdShow();
                        }

                        @Override
                        public void onAdClick() {
                            //激励点击
                            NLog.d(TAG, "多盟 激励视频广告被点击");
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onAdClose() {
                            //激励关闭
                            NLog.d(TAG, "多盟 激励视频广告关闭");

                            // The reward verification is sent before the close callback;
                            // rewardGranted is false here when no valid reward arrived during
                            // playback.
                            OpenIdProvider rewardItem = new OpenIdProvider();
                            rewardItem.initialized = rewardGranted;
                            callRewardVideoRewardVerify(rewardItem);
                            callRewardVideoAdClosed();
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, Bundle bundle) {
                            //奖励到账
                            NLog.d(TAG, "多盟 激励视频奖励发放: isRewardValid=" + isRewardValid);
                            // This only records the result; reporting waits until onAdClose.
                            rewardGranted = isRewardValid;
                        }

                        @Override
                        public void onSkipVideo() {
                            //跳过视频
                            NLog.d(TAG, "多盟 激励视频广告跳过");
                            callRewardVideoSkippedVideo();
                        }
                    });
                    // Rendering starts here, so readiness and load success come later from
                    // onRenderSuccess or onRenderFail, not from this callback.
                    templateAd.startRender();
                }

                @Override
                public void onRenderFail(int code, String message) {
                    NLog.e(TAG, "多盟 激励视频广告渲染失败: code=" + code + ", msg=" + message);
                    // A render failure is reported as a load failure with the SDK's code and
                    // message.
                    callLoadFail(code, message);
                }

                @Override
                public void onRenderSuccess(DMTemplateAd dmTemplateAd) {
                    isAdReady = true;
                    long price = 0;
                    // Prefers the ad passed to this callback and falls back to the stored one; an
                    // exception while reading the price leaves it at 0.
                    try {
                        if (dmTemplateAd != null) price = dmTemplateAd.getBidPrice();
                        else if (templateAd != null) price = templateAd.getBidPrice();
                    } catch (Exception ignored) {}
                    NLog.d(TAG, "多盟 激励视频广告渲染成功 price=" + price + " biddingType=" + getBiddingType());
                    // Bidding type 1 always passes a price: Math.max turns the long into a double
                    // and floors negatives, so -5 becomes 0.0 and 300 becomes 300.0. Other types
                    // pass a price only when it is positive and otherwise report success without
                    // one.
                    if (getBiddingType() == 1) {
                        callLoadSuccess(Math.max(price, 0.0));
                    } else if (price > 0) {
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown synchronously while starting the load become a load failure with
            // code -1.
            NLog.e(TAG, "多盟 激励视频加载异常: " + e.getMessage());
            callLoadFail(-1, "多盟 激励视频加载异常: " + e.getMessage());
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return isAdReady ? MediationConstant.AdIsReadyStatus.AD_IS_READY :
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(final Activity activity) {
        NLog.d(TAG, "多盟 激励视频广告开始展示");
        // With no loaded ad the call logs and returns without any failure callback.
        if (templateAd == null) {
            NLog.e(TAG, "多盟 激励视频广告对象为空，无法展示");
            return;
        }
        // The field is copied so the queued lambda keeps this ad even if onDestroy clears
        // templateAd before it runs.
        DMTemplateAd ad = templateAd;
        AdThreadUtils.runInBackground(() -> ad.showRewardVideoAd(activity));
    }

    @Override
    public void onDestroy() {
        // Dropping the reference turns later showAd and receiveBidResult calls into log-only
        // no-ops.
        templateAd = null;
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        NLog.d(TAG, "多盟 激励视频竞价结果: win=" + win + ", winnerPrice=" + winnerPrice + ", loseReason=" + loseReason);
        // Bid results that arrive before load success or after onDestroy are only logged.
        if (templateAd != null) {
            try {
                if (win) {
                    // The cast truncates the price toward zero, so 12.9 is sent as 12.
                    templateAd.biddingSuccess((long) winnerPrice);
                } else {
                    // loseReason 2 maps to TIMEOUT; every other value, including unknown codes,
                    // maps to FLOOR_PRICE_OVERSHOOT.
                    DMAdBiddingCode domobReason = (loseReason == 2)
                            ? DMAdBiddingCode.TIMEOUT
                            : DMAdBiddingCode.FLOOR_PRICE_OVERSHOOT;
                    templateAd.biddingFailed((long) winnerPrice, domobReason);
                }
            } catch (Exception e) {
                // Exceptions from reporting are logged and swallowed, so this method returns
                // normally.
                NLog.e(TAG, "多盟 激励视频竞价回传异常: " + e.getMessage());
            }
        }
    }
}
