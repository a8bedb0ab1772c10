/*
 * Loads a DMAdSdk splash template ad for the configured slot and forwards its show, click and
 * close events to the MediationCustomSplashLoader callbacks. load stores the ad on load success,
 * attaches the event listener and starts rendering. Render success then reports load success with
 * a price chosen by bidding type, and render failure reports a load failure. showAd draws the
 * stored ad into the given container, receiveBidResult passes the auction result back to the ad,
 * and onDestroy drops the reference.
 */
package com.renrebex.metal.part_csj.domob;

import app.ads2.AdThreadUtils;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.Map;

public class DomobCustomSplashAdapter extends MediationCustomSplashLoader {

    private static final String TAG = "==>DomobSplash";

    /**
     * Set on load success and cleared by onDestroy; whether it is null alone decides
     * isReadyCondition.
     */
    private DMTemplateAd templateAd;
    private Context context;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        this.context = context;
        NLog.d(TAG, "多盟 开屏广告开始加载");
        NLog.d(TAG, "ADN名称: " + serviceConfig.getADNNetworkName());
        NLog.d(TAG, "代码位ID: " + serviceConfig.getADNNetworkSlotId());

        String codeId = serviceConfig.getADNNetworkSlotId();
        try {
            DMAdConfig dmAdConfig = new DMAdConfig();
            dmAdConfig.setCodeId(codeId);

            DMAdSdk.getInstance().loadSplashAdTemplate(context, dmAdConfig, new DMSplashAdListener() {
                @Override
                public void onLoadFail(int code, String message) {
                    NLog.e(TAG, "多盟 开屏广告加载失败: code=" + code + ", msg=" + message);
                    callLoadFail(code, message);
                }

                @Override
                public void onLoadSuccess(DMTemplateAd dmTemplateAd) {
                    NLog.d(TAG, "多盟 开屏广告加载成功");
                    templateAd = dmTemplateAd;
                    templateAd.setSplashAdListener(new DMTemplateAd.SplashAdListener() {
                        @Override
                        public void onAdShow() {
                            //开屏展示
                            NLog.d(TAG, "多盟 开屏广告展示");
                            callSplashAdShow();
                        }

                        @Override
                        public void onAdClick() {
                            //开屏点击
                            NLog.d(TAG, "多盟 开屏广告被点击");
                            callSplashAdClicked();
                        }

                        @Override
                        public void onAdClose(int i) {
                            //开屏关闭
                            NLog.d(TAG, "多盟 开屏广告关闭, closeType=" + i);
                            // Every close type, whatever the value of i, is reported as a dismiss.
                            callSplashAdDismiss();
                        }
                    });
                    // Load success is not reported here; it waits for onRenderSuccess.
                    templateAd.startRender();
                }

                @Override
                public void onRenderFail(int code, String message) {
                    NLog.e(TAG, "多盟 开屏广告渲染失败: code=" + code + ", msg=" + message);
                    // A render failure is reported as a load failure with the SDK's code and
                    // message.
                    callLoadFail(code, message);
                }

                @Override
                public void onRenderSuccess(DMTemplateAd dmTemplateAd) {
                    NLog.d(TAG, "多盟 开屏广告渲染成功");
                    long price = 0;
                    // Reads the price from the callback's ad, or else the stored one; an exception
                    // leaves it at 0.
                    try {
                        if (dmTemplateAd != null) price = dmTemplateAd.getBidPrice();
                        else if (templateAd != null) price = templateAd.getBidPrice();
                    } catch (Exception ignored) {}
                    NLog.d(TAG, "多盟 开屏价格=" + price + " biddingType=" + getBiddingType());
                    // With bidding type 1 a price is always passed, with negatives floored to 0.0
                    // (for example -3 gives 0.0); otherwise a price goes only when positive, and
                    // success is reported without one.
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
            // A synchronous exception from the SDK call becomes a load failure with code -1.
            NLog.e(TAG, "多盟 开屏广告加载异常: " + e.getMessage());
            callLoadFail(-1, "多盟 开屏广告加载异常: " + e.getMessage());
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is true as soon as load succeeds, even before rendering has finished, unlike
        // the reward adapter's render-based flag.
        return (templateAd != null) ? MediationConstant.AdIsReadyStatus.AD_IS_READY :
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(final ViewGroup viewGroup) {
        NLog.d(TAG, "多盟 开屏广告开始展示");
        // With no ad the call logs and returns without any callback to the mediation side.
        if (templateAd == null) {
            NLog.e(TAG, "多盟 开屏广告对象为空，无法展示");
            return;
        }
        // The local copy keeps the queued call on this ad even if onDestroy clears the field
        // first.
        DMTemplateAd ad = templateAd;
        AdThreadUtils.runInBackground(() -> ad.showSplashAd(viewGroup));
    }

    @Override
    public void onDestroy() {
        // Clearing makes isReadyCondition report not ready and turns later show and bid calls into
        // no-ops.
        templateAd = null;
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        NLog.d(TAG, "多盟 开屏广告竞价结果: win=" + win + ", winnerPrice=" + winnerPrice + ", loseReason=" + loseReason);
        // Nothing is sent back when no ad has loaded.
        if (templateAd != null) {
            try {
                if (win) {
                    // The long cast truncates winnerPrice toward zero, so 8.7 becomes 8.
                    templateAd.biddingSuccess((long) winnerPrice);
                } else {
                    // Only loseReason 2 maps to TIMEOUT; all other codes map to
                    // FLOOR_PRICE_OVERSHOOT.
                    DMAdBiddingCode domobReason = (loseReason == 2)
                            ? DMAdBiddingCode.TIMEOUT
                            : DMAdBiddingCode.FLOOR_PRICE_OVERSHOOT;
                    templateAd.biddingFailed((long) winnerPrice, domobReason);
                }
            } catch (Exception e) {
                // Failures while reporting are logged and swallowed, so the bid-result call
                // returns normally.
                NLog.e(TAG, "多盟 开屏竞价回传异常: " + e.getMessage());
            }
        }
    }
}
