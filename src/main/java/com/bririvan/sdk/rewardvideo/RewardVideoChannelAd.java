/*
 * Loads one reward video ad through KsAdSDK, prices it for app-level bidding, and exposes it to
 * the host through an anonymous TemplateAd whose methods call back into this object. loadAd stores
 * the listener and tracker, builds the template, then asks the SDK load manager for ads.
 * onRewardVideoResult keeps the first ad, records its ECPM and derived bid price, and reports load
 * success. onRewardVideoAdLoad later marks the template ready and reports render success. Showing
 * hops to the UI thread and maps SDK playback events onto RewardAdListener calls, while bid
 * outcomes are forwarded to the SDK ad; the shared fields mean loadAd must run before any show or
 * bid call.
 */
package com.bririvan.sdk.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.log.SdkLogger;
import com.bririvan.sdk.platform.base.ChannelBaseAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明: 激励视频广告
 */
public class RewardVideoChannelAd extends ChannelBaseAd {
    /**
     * Null until loadAd builds it, and the same instance is handed to the load listener on both
     * load and render success.
     */
    public TemplateAd templateAd; //广告内容及竞价通用类
    /**
     * Receives the price, bid price and bid time once an ad loads; the template's destroy sets it
     * to null, after which every report call passes null.
     */
    public ChannelAdTracker tracker; //通用上报参数类
    public ChannelAdLoadListener loadListener; //加载及渲染监听
    /**
     * Assigned only through the template's setRewardAdListener, so every forwarding call below
     * checks it for null first.
     */
    public DMTemplateAd.RewardAdListener rewardListener; //广告回调监听
    /**
     * Holds the first ad of the result list; null until onRewardVideoResult runs, and the show and
     * bid-report paths check for that.
     */
    public KsRewardVideoAd rewardVideoAd; //激励视频广告对象类
    /**
     * Raw price from the SDK ad, in the unit the load log calls 分; stays 0 until a result arrives.
     */
    public int ecpm = 0; //广告物料ECPM

    /**
     * The tracker must be non-null and its channel code id must parse as a long; otherwise the
     * exception lands in the outer catch and is reported through onLoadFail.
     */
    public void loadAd(Context context, final ChannelAdTracker tracker, DMAdConfig dmAdConfig, final ChannelAdLoadListener loadListener) {
        try {
            this.loadListener = loadListener;
            this.tracker = tracker;
            // Each template method delegates to this instance, and the bidding methods reuse the
            // captured context for their platform reports.
            templateAd = new TemplateAd() {
                @Override
                public void setRewardAdListener(DMTemplateAd.RewardAdListener rewardAdListener) {
                    setRewardListener(rewardAdListener);
                }

                @Override
                public void showRewardVideoAd(Activity activity) {
                    showRewardVideo(activity);
                }

                @Override
                public void biddingSuccess(long sendBidPrice) {
                    // The host's sendBidPrice is ignored here; the SDK is told this ad's own
                    // stored ECPM instead.
                    reportBidEcpm();
                    ChannelBaseAd.platformAdBiddingSuccessReport(context, getTracker(), "快手->激励视频->应用层竞价成功->");
                }

                @Override
                public void biddingFailed(long sendBidPrice, DMAdBiddingCode dmAdBiddingCode) {
                    // The host's winning price is passed on as the price that beat this ad.
                    reportBidLoss(sendBidPrice);
                    ChannelBaseAd.platformAdBiddingFailedReport(context, getTracker(), "快手->激励视频->应用层竞价失败->");
                }

                @Override
                public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> platformTrackerList, ChannelAdTracker channelAdTracker, long sendBidPrice, DMAdBiddingCode dmAdBiddingCode) {
                    // Unlike biddingFailed, no platform report is sent; a tracker entry is
                    // appended to the caller's list in place, and only when that list is non-null.
                    reportBidLoss(sendBidPrice);
                    if (null != platformTrackerList) {
                        platformTrackerList.add(OpenUtils.createChannelTracker(channelAdTracker, "聚合SDK->快手->激励视频->组装竞价失败Tracker->"));
                    }
                }

                @Override
                public void destroy() {
                    // Only the tracker is released; the SDK ad object and the listeners stay
                    // referenced.
                    if (null != getTracker()) {
                        setTracker(null);
                    }
                }
            };
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (null != loadManager) {
                // Long.valueOf throws NumberFormatException on a non-numeric id, which skips the
                // request and ends in the outer catch.
                KsScene.Builder builder = new KsScene.Builder(Long.valueOf(tracker.getChannelCodeId()));
                if (null != dmAdConfig) {
                    String serverUserId = dmAdConfig.getUserId();
                    String serverExtra = dmAdConfig.getExtra();
                    // Empty user id or extra values are left out, so the SDK may receive an empty
                    // map; without a config no map is attached at all.
                    Map<String, String> callbackExtraData = new HashMap<>();
                    if (!TextUtils.isEmpty(serverUserId)) {
                        callbackExtraData.put("thirdUserId", serverUserId);
                    }
                    if (!TextUtils.isEmpty(serverExtra)) {
                        callbackExtraData.put("extraData", serverExtra);
                    }
                    builder.rewardCallbackExtraData(callbackExtraData);
                }
                loadManager.loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // Only the message reaches the listener; the SDK error code is logged but
                        // dropped.
                        SdkLogger.error("激励视频广告请求失败, code= " + code + " ,msg= " + msg);
                        if (null != getLoadListener()) {
                            getLoadListener().onLoadFail(getTracker(), msg);
                        }
                    }

                    @Override
                    public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                        try {
                            // With no listener there is nobody to tell about success or failure,
                            // so the result is discarded.
                            if (null == getLoadListener()) {
                                return;
                            }
                            if (null == adList || adList.size() <= 0) {
                                failLoad("渠道无激励视频广告返回");
                                return;
                            }
                            // Only the first ad is kept; any further ads in the list are ignored.
                            setRewardVideoAd(adList.get(0));
                            if (null == getRewardVideoAd() || null == getTemplateAd()) {
                                failLoad("渠道返回的激励视频广告为空");
                                return;
                            }
                            setEcpm(getRewardVideoAd().getECPM());
                            // An ECPM of 0 or below fails the load, because such an ad cannot take
                            // part in bidding.
                            if (getEcpm() < 1) {
                                failLoad("激励视频广告原价低于1分钱,不参与竞价,广告请求失败, ecpm = " + getEcpm());
                                return;
                            }

                            //按上报参数中的比例计算参与竞价的价格
                            int bid = null != getTracker() ? getTracker().getPriceRatio() : 0;
                            long ecpmPrice = ChannelBaseAd.getPrice(getEcpm(), bid);
                            if (null != getTracker()) {
                                // The raw ECPM is recorded as price and the derived value as bid
                                // price, so later reports carry both.
                                getTracker().setPrice(getEcpm());
                                getTracker().setBidPrice(ecpmPrice);
                                getTracker().setBidTs(ChannelBaseAd.getTime());
                            }
                            SdkLogger.info("激励视频原价 = " + getEcpm() + " 分,现价 = " + ecpmPrice + " 分");
                            // The bid price is set before onLoadSuccess so the listener can read
                            // it during that callback.
                            getTemplateAd().setBidPrice(ecpmPrice);
                            getLoadListener().onLoadSuccess(getTemplateAd(), getTracker());

                        } catch (Throwable e) {
                            // Any failure while processing the result, including one thrown by the
                            // listener, becomes an ordinary load failure instead of escaping into
                            // the SDK callback.
                            failLoad("请求处理异常: " + e);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                        if (null == getLoadListener()) {
                            return;
                        }
                        // The list argument is ignored; readiness depends on the ad stored earlier
                        // still being enabled.
                        if (null != getTemplateAd() && null != getRewardVideoAd() && getRewardVideoAd().isAdEnable()) {
                            SdkLogger.info("激励视频资源下载完成");
                            getTemplateAd().setReady(true);
                            getLoadListener().onRenderSuccess(getTemplateAd(), "快手");
                        } else {
                            renderFail("渠道返回的激励视频广告为空,无法渲染");
                        }
                    }
                });
            } else {
                // failLoad reads the loadListener and tracker fields assigned at the top of this
                // method.
                failLoad("激励视频广告控制器为空");
            }
        } catch (Throwable e) {
            // The parameter is used here because the failure may occur before or after the fields
            // were set.
            if (null != loadListener) {
                loadListener.onLoadFail(tracker, "激励视频请求异常: " + e);
            }
        }
    }

    /**
     * 广告请求失败
     */
    public final void failLoad(String errMsg) {
        SdkLogger.error(errMsg);
        if (null != this.loadListener) {
            this.loadListener.onLoadFail(this.tracker, errMsg);
        }
    }

    /**
     * 监听广告渲染失败
     */
    public final void renderFail(String errMsg) {
        SdkLogger.error(errMsg);
        if (null != loadListener) {
            // Render failures always carry ErrorResult.failed(), so callers must rely on the
            // message to tell causes apart.
            loadListener.onRenderFail(ErrorResult.failed(), errMsg);
        }
    }

    /**
     * 渲染激励视频
     */
    public final void showRewardVideo(Activity activity) {
        try {
            // An invalid activity, a missing ad or a disabled ad all lead to onVideoError instead
            // of a show attempt.
            if (OpenUtils.checkActivity(activity)
                    && null != rewardVideoAd && rewardVideoAd.isAdEnable()) {
                // Playback is started on the activity's UI thread, so this method may be called
                // from any thread.
                activity.runOnUiThread(() -> playRewardVideo(activity));
            } else {
                SdkLogger.error("激励视频广告展示失败,对象为空");
                if (null != rewardListener) {
                    rewardListener.onVideoError();
                }
            }
        } catch (Throwable e) {
            SdkLogger.error("激励视频->广告显示异常 : " + e);
            if (null != rewardListener) {
                rewardListener.onVideoError();
            }
        }
    }

    private void playRewardVideo(Activity activity) {
        try {
            // A fresh interaction listener is attached on every show, replacing any earlier one.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    SdkLogger.info("激励视频页面关闭");
                    if (null != getRewardListener()) {
                        getRewardListener().onAdClose();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    SdkLogger.error("激励视频播放出错, code = " + code + " , extra = " + extra);
                    if (null != getRewardListener()) {
                        getRewardListener().onVideoError();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    SdkLogger.info("激励视频播放完成");
                    if (null != getRewardListener()) {
                        getRewardListener().onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    SdkLogger.info("激励视频开始播放");
                    if (null != getRewardListener()) {
                        getRewardListener().onAdShow();
                    }
                    // Exposure is reported when playback starts, using the application context so
                    // the report does not keep the activity.
                    ChannelBaseAd.platformAdShowReport(activity.getApplicationContext(), getTracker(), "快手->激励视频->曝光事件->");
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    SdkLogger.info("激励视频跳过");
                    if (null != getRewardListener()) {
                        getRewardListener().onSkipVideo();
                    }
                }

                @Override
                public void onRewardVerify() {
                }

                // The reward is reported from this map overload as arrived, with no extra data
                // attached.
                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    SdkLogger.info("激励视频奖励回调");
                    if (null != getRewardListener()) {
                        getRewardListener().onRewardArrived(true, null);
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    // Staged and extra rewards are only logged and never reach the reward
                    // listener.
                    SdkLogger.info("激励视频分阶段回调奖励,taskType = " + taskType + " , currentTaskStatus = " + currentTaskStatus);
                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {
                    SdkLogger.info("额外奖励的回调，在触发激励视频的额外奖励的时候进行通知,extraRewardType = " + extraRewardType);
                }

                @Override
                public void onAdClicked() {
                    if (null != getRewardListener()) {
                        getRewardListener().onAdClick();
                    }
                    // The host is notified before the platform click report is sent.
                    ChannelBaseAd.platformAdClickReport(activity.getApplicationContext(), getTracker(), "快手->激励视频->点击事件->");
                }
            });

            // Landscape playback is requested whenever the activity is not in vertical
            // orientation.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(!OpenUtils.isVertical(activity))
                    .build();

            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        } catch (Throwable e) {
            SdkLogger.error("激励视频->曝光异常 : " + e);
            if (null != rewardListener) {
                rewardListener.onVideoError();
            }
        }
    }

    /**
     * 上报竞价成功
     */
    public final void reportBidEcpm() {
        try {
            // Reports only after a successful load with a positive ECPM, sending the stored ECPM
            // together with 0L.
            if (null != rewardVideoAd && getEcpm() > 0) {
                rewardVideoAd.setBidEcpm(getEcpm(), 0L);
            } else {
                SdkLogger.error("激励视频广告竞价成功上报失败,广告对象为空");
            }
        } catch (Throwable e) {
            SdkLogger.error("激励视频->上报竞价成功事件异常 : " + e);
        }
    }

    /**
     * 上报竞价失败
     */
    public final void reportBidLoss(long sendBidPrice) {
        try {
            if (null != rewardVideoAd) {
                AdExposureFailedReason reason = new AdExposureFailedReason();
                // The host's winning price is narrowed to int because that is what setWinEcpm
                // takes.
                reason.setWinEcpm((int) sendBidPrice);
                rewardVideoAd.reportAdExposureFailed(2, reason);
            } else {
                SdkLogger.error("激励视频广告竞价失败上报失败,广告对象为空");
            }
        } catch (Throwable e) {
            SdkLogger.error("激励视频->上报竞价失败事件异常 : " + e);
        }
    }

    /**
     * The anonymous callbacks use these accessors, so they read the field values at callback time,
     * not at load time.
     */
    private DMTemplateAd.RewardAdListener getRewardListener() {
        return rewardListener;
    }

    private void setRewardListener(DMTemplateAd.RewardAdListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    private ChannelAdLoadListener getLoadListener() {
        return loadListener;
    }

    private ChannelAdTracker getTracker() {
        return tracker;
    }

    private void setTracker(ChannelAdTracker tracker) {
        this.tracker = tracker;
    }

    private TemplateAd getTemplateAd() {
        return templateAd;
    }

    private KsRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    private void setRewardVideoAd(KsRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    private void setEcpm(int ecpm) {
        this.ecpm = ecpm;
    }

    private int getEcpm() {
        return ecpm;
    }
}
