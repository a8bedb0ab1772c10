/*
 * Connects a UBiX reward video ad to the mediation SDK as a custom reward video loader. load
 * creates a UBiX manager and starts loading with the configured slot id. A listener passes most
 * UBiX callbacks (load result, show, click, cache, skip, completion, reward check, close) on to
 * the matching mediation call methods. The manager field is the state the methods share:
 * receiveBidResult sends win or loss notices through it, showAd plays the ad through it, and
 * onDestroy releases it. Bid results and show do nothing until load has set the manager, and
 * nothing after onDestroy has cleared it.
 */
package com.renrebex.metal.part_csj.ubix;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.drarania.common.utils_common.NLog;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXAdLossInfo;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.video.UBiXRewardInfo;
import com.evvolin.ssp.open.video.UBiXRewardVideoAdListener;
import com.evvolin.ssp.open.video.UBiXRewardVideoManager;

import java.util.Map;

import app.ads2.TaskExecutor;

public class MerakCustomRewardVideoAdapter extends MediationCustomRewardVideoLoader {

    private static final String TAG = "==>MerakRewardVideo";

    /**
     * Holds the manager from the latest load. It is null before load and after onDestroy.
     */
    private UBiXRewardVideoManager rewardVideoManager;
    private Context context;
    private MediationCustomServiceConfig serviceConfig;
    private boolean isAdReady = false;

    /**
     * Ready only between a successful load callback and the next load or error. In any other state
     * it reports not ready.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (isAdReady) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        this.context = context;
        this.serviceConfig = mediationCustomServiceConfig;
        // Cleared at the start of each load, so the ad stays not ready until this load's own
        // success callback.
        isAdReady = false;

        NLog.d(TAG, "ubix 激励视频广告开始加载");
        NLog.d(TAG, "ADN名称: " + mediationCustomServiceConfig.getADNNetworkName());
        NLog.d(TAG, "代码位ID: " + mediationCustomServiceConfig.getADNNetworkSlotId());

        String posId = mediationCustomServiceConfig.getADNNetworkSlotId();

        try {
            // Each load builds a new manager and replaces the field. Bid notices and show then act
            // on the most recent ad.
            rewardVideoManager = UBiXAdManager.createRewardVideoAd();
            rewardVideoManager.loadRewardVideoAd(context, posId, new UBiXRewardVideoAdListener() {
                @Override
                public void onAdLoadSucceed() {
                    isAdReady = true;
                    // The field may already be null if onDestroy ran before this callback. In that
                    // case the price is taken as 0.
                    long price = rewardVideoManager != null ? rewardVideoManager.getPrice() : 0L;
                    NLog.d(TAG, "ubix 激励视频广告加载成功 price=" + price + " biddingType=" + getBiddingType());
                    // bidding type 1: report the ad's own price as the bid
                    if (getBiddingType() == 1) {
                        // The price is clamped so it is never negative: a price of -5 is passed as
                        // 0. This branch always passes a price.
                        callLoadSuccess(Math.max(price, 0));
                    } else {
                        // For other bidding types a price is passed only when it is positive. A
                        // price of 0 or below takes the overload with no price.
                        if (price > 0) {
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }
                }

                @Override
                public void onError(AdError adError) {
                    isAdReady = false;
                    // A null error is reported as code -1 with "unknown error".
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = adError != null ? adError.getErrorMessage() : "unknown error";
                    NLog.e(TAG, "ubix 激励视频广告加载失败: code=" + errorCode + ", msg=" + errorMsg);
                    callLoadFail(errorCode, errorMsg);
                }

                @Override
                public void onAdClosed() {
                    NLog.d(TAG, "ubix 激励视频广告关闭");
                    callRewardVideoAdClosed();
                }

                @Override
                public void onAdExposed() {
                    NLog.d(TAG, "ubix 激励视频广告展示");
                    callRewardVideoAdShow();
                }

                @Override
                public void onVideoClicked() {
                    NLog.d(TAG, "ubix 激励视频广告被点击");
                    callRewardVideoAdClick();
                }

                @Override
                public void onVideoCached() {
                    NLog.d(TAG, "ubix 激励视频广告缓存成功");
                    callAdVideoCache();
                }

                @Override
                public void onVideoRewarded() {
                    // This only logs. The reward outcome reaches the mediation SDK through
                    // onVideoRewardVerify.
                    NLog.d(TAG, "ubix 激励视频广告奖励发放");
                }

                @Override
                public void onVideoSkipped() {
                    NLog.d(TAG, "ubix 激励视频广告跳过");
                    callRewardVideoSkippedVideo();
                }

                @Override
                public void onVideoPlayStarted() {
                    NLog.d(TAG, "ubix 激励视频广告开始播放");
                }

                @Override
                public void onVideoPlayCompleted() {
                    NLog.d(TAG, "ubix 激励视频广告播放完成");
                    callRewardVideoComplete();
                }

                @Override
                public void onVideoRewardVerify(boolean isReward, UBiXRewardInfo rewardInfo) {
                    NLog.d(TAG, "ubix 激励视频奖励验证: isReward=" + isReward);
                    // Only the verify flag comes from the SDK. The name is empty, the amount is 0
                    // and the custom data is null.
                    MediationRewardItem rewardItem = new MediationRewardItem() {
                        @Override
                        public String getRewardName() {
                            return "";
                        }

                        @Override
                        public boolean rewardVerify() {
                            return isReward;
                        }

                        @Override
                        public float getAmount() {
                            return 0;
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            return null;
                        }
                    };
                    callRewardVideoRewardVerify(rewardItem);
                }
            });
        } catch (Exception e) {
            // An exception from creating the manager or starting the load becomes a load failure
            // with code -1.
            NLog.e(TAG, "ubix 激励视频加载异常: " + e.getMessage());
            callLoadFail(-1, "ubix 激励视频加载异常: " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        if (rewardVideoManager != null) {
            try {
                // A failing destroy is ignored, so the field is still cleared and super.onDestroy
                // still runs.
                rewardVideoManager.destroy();
            } catch (Exception ignored) {
            }
            rewardVideoManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int lossReason, Map<String, Object> ext) {
        NLog.d(TAG, "ubix 激励视频竞价结果: win=" + isWin + ", winnerPrice=" + winnerPrice + ", loseReason=" + lossReason);
        if (rewardVideoManager != null) {
            try {
                if (isWin) {
                    // The cast drops the fraction, so a winning price of 12.7 is reported as 12.
                    rewardVideoManager.winNotice((long) winnerPrice);
                } else {
                    UBiXAdLossInfo lossInfo = new UBiXAdLossInfo();
                    lossInfo.winPrice = (long) winnerPrice;
                    // The numeric reason is sent as text, so 2 becomes "2".
                    lossInfo.lossReason = String.valueOf(lossReason);
                    rewardVideoManager.lossNotice(lossInfo);
                }
            } catch (Exception e) {
                NLog.e(TAG, "ubix 激励视频竞价回传异常: " + e.getMessage());
            }
        }
    }

    @Override
    public void showAd(final Activity activity) {
        NLog.d(TAG, "ubix 激励视频广告开始展示");
        if (rewardVideoManager == null) {
            NLog.e(TAG, "ubix 激励视频 Manager 为空，无法展示");
            return;
        }
        // The show step runs through TaskExecutor instead of being called directly here.
        TaskExecutor.execute(() -> showRewardVideo(activity));
    }

    private void showRewardVideo(final Activity activity) {
        // The field is read again because onDestroy may clear it between scheduling and running.
        UBiXRewardVideoManager manager = rewardVideoManager;
        if (manager == null) {
            NLog.e(TAG, "ubix 激励视频 Manager 为空，无法展示");
            return;
        }
        manager.showRewardVideo(activity);
    }
}
