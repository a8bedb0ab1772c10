package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou ad SDK, which no registry serves: a loaded reward video; showing it
 * reports start, end, the reward, then the page closed. */
public final class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardVerify(Map<String, Object> extra);
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
    }

    private RewardAdInteractionListener listener;

    /** The lowest price (1 fen) with which an ad takes part in bidding; this stand-in has no real price. */
    public int getECPM() {
        return 1;
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) return;
            l.onVideoPlayStart();
            l.onVideoPlayEnd();
            l.onRewardVerify(new HashMap<>());
            l.onPageDismiss();
        });
    }

    public void setBidEcpm(int ecpm, long highestLossPrice) {}

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {}
}
