package com.bririvan.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bririvan.sdk.common.code.DMAdBiddingCode;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a loaded template ad. */
public interface DMTemplateAd {
    interface RewardAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkipVideo();
        void onRewardArrived(boolean isRewardValid, Bundle extra);
    }

    interface SplashAdListener {
        void onAdShow();
        void onAdClick();
        void onAdClose(int closeType);
    }

    void setRewardAdListener(RewardAdListener listener);
    void setSplashAdListener(SplashAdListener listener);
    void startRender();
    long getBidPrice();
    void showRewardVideoAd(Activity activity);
    void showSplashAd(ViewGroup container);
    void biddingSuccess(long price);
    void biddingFailed(long price, DMAdBiddingCode code);
    void destroy();
}
