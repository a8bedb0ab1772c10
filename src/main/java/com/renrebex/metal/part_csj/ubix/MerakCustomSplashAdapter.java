/*
 * Connects a UBiX splash ad to the mediation SDK as a custom splash loader. load creates a UBiX
 * splash manager for the configured slot id. Its listener turns load success into callLoadSuccess,
 * with or without a price, and turns failure into callLoadFail. Exposure, click, close and skip
 * become the matching splash calls. The shared manager field is used by receiveBidResult for win
 * and loss notices and by showAd to place the ad in a container, and onDestroy releases it. Both
 * of those calls do nothing before load or after onDestroy.
 */
package com.renrebex.metal.part_csj.ubix;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXAdLossInfo;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.splash.UBiXSplashAdListener;
import com.evvolin.ssp.open.splash.UBiXSplashManager;

import java.util.Map;

import app.ads2.TaskExecutor;

public class MerakCustomSplashAdapter extends MediationCustomSplashLoader {

    private static final String TAG = "==>MerakSplash";

    /**
     * Holds the manager from the latest load. It is null before load and after onDestroy.
     */
    private UBiXSplashManager splashManager;
    private Context context;
    private MediationCustomServiceConfig serviceConfig;
    private boolean isAdReady = false;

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
        // Reset so that the ready state reflects only this load's outcome.
        isAdReady = false;

        NLog.d(TAG, "ubix 开屏广告开始加载");
        NLog.d(TAG, "ADN名称: " + mediationCustomServiceConfig.getADNNetworkName());
        NLog.d(TAG, "代码位ID: " + mediationCustomServiceConfig.getADNNetworkSlotId());

        String posId = mediationCustomServiceConfig.getADNNetworkSlotId();

        try {
            splashManager = UBiXAdManager.createSpreadAd();
            splashManager.loadSplashAd(context, posId, new UBiXSplashAdListener() {

                @Override
                public void onAdResponseSucceed() {
                    // Only logged. Readiness is set later, in onAdLoadSucceed.
                    NLog.d(TAG, "ubix 开屏广告数据返回成功");
                }

                @Override
                public void onAdLoadSucceed() {
                    isAdReady = true;
                    // The price falls back to 0 if onDestroy has already cleared the field.
                    long price = splashManager != null ? splashManager.getPrice() : 0L;
                    NLog.d(TAG, "ubix 开屏广告加载成功 price=" + price + " biddingType=" + getBiddingType());
                    // bidding type 1: report the ad's own price as the bid
                    if (getBiddingType() == 1) {
                        // A negative price is clamped, so -3 is bid as 0.
                        callLoadSuccess(Math.max(price, 0));
                    } else {
                        // A price of 0 or below takes the overload with no price. A price of 8 is
                        // passed as 8.
                        if (price > 0) {
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }
                }

                @Override
                public void onAdLoadFailed(AdError adError) {
                    isAdReady = false;
                    // A null error is mapped to -1 and "unknown error".
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = adError != null ? adError.getErrorMessage() : "unknown error";
                    NLog.e(TAG, "ubix 开屏广告加载失败: code=" + errorCode + ", msg=" + errorMsg);
                    callLoadFail(errorCode, errorMsg);
                }

                @Override
                public void onAdExposed() {
                    NLog.d(TAG, "ubix 开屏广告展示");
                    callSplashAdShow();
                }

                @Override
                public void onAdClicked() {
                    NLog.d(TAG, "ubix 开屏广告被点击");
                    callSplashAdClicked();
                }

                @Override
                public void onAdClosed() {
                    NLog.d(TAG, "ubix 开屏广告关闭");
                    callSplashAdDismiss();
                }

                @Override
                public void onAdExposeFailed(AdError adError) {
                    // Only logged. No mediation call is made for an exposure failure.
                    NLog.d(TAG, "ubix 开屏广告展示失败");
                }

                @Override
                public void onAdSkipped() {
                    NLog.d(TAG, "ubix 开屏广告跳过");
                    callSplashAdSkip();
                }
            });
        } catch (Exception e) {
            // An exception while creating the manager or starting the load is reported as a load
            // failure with code -1.
            NLog.e(TAG, "ubix 开屏广告加载异常: " + e.getMessage());
            callLoadFail(-1, "ubix 开屏广告加载异常: " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        if (splashManager != null) {
            try {
                // A destroy exception is ignored so that cleanup and super.onDestroy still happen.
                splashManager.destroy();
            } catch (Exception ignored) {
            }
            splashManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int lossReason, Map<String, Object> ext) {
        NLog.d(TAG, "ubix 开屏竞价结果: win=" + isWin + ", winnerPrice=" + winnerPrice + ", loseReason=" + lossReason);
        if (splashManager != null) {
            try {
                if (isWin) {
                    // The cast truncates, so a winning price of 9.9 becomes 9.
                    splashManager.winNotice((long) winnerPrice);
                } else {
                    UBiXAdLossInfo lossInfo = new UBiXAdLossInfo();
                    lossInfo.winPrice = (long) winnerPrice;
                    // The int reason is sent as a string, so 1 becomes "1".
                    lossInfo.lossReason = String.valueOf(lossReason);
                    splashManager.lossNotice(lossInfo);
                }
            } catch (Exception e) {
                // Errors during the notice are logged and then swallowed.
                NLog.e(TAG, "ubix 开屏竞价回传异常: " + e.getMessage());
            }
        }
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        NLog.d(TAG, "ubix 开屏广告开始展示");
        if (splashManager == null) {
            NLog.e(TAG, "ubix 开屏 Manager 为空，无法展示");
            return;
        }
        // The container is handed to TaskExecutor, which runs the show step.
        TaskExecutor.execute(() -> showSplashAd(adContainer));
    }

    private void showSplashAd(final ViewGroup container) {
        // The field is read again because it may have been cleared after showAd scheduled this
        // step.
        UBiXSplashManager manager = splashManager;
        if (manager == null) {
            NLog.e(TAG, "ubix 开屏 Manager 为空，无法展示");
            return;
        }
        manager.showAd(container);
    }
}
