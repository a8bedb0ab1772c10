package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: a loaded reward video. Shown through
 * the adapter that won the load; with none, it reports shown, completed, rewarded and closed. */
public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }

    private final MediationCustomRewardVideoLoader loader;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationCustomRewardVideoLoader loader) {
        this.loader = loader;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (loader != null) {
            loader.events = (event, arg) -> dispatch(event, arg);
            loader.showAd(activity);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            dispatch("show", null);
            dispatch("complete", null);
            dispatch("reward", null);
            dispatch("close", null);
        });
    }

    private void dispatch(String event, Object arg) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        switch (event) {
            case "show": l.onAdShow(); break;
            case "click": l.onAdVideoBarClick(); break;
            case "complete": l.onVideoComplete(); break;
            case "error": l.onVideoError(); break;
            case "skip": l.onSkippedVideo(); break;
            case "reward":
                boolean valid = arg == null || ((MediationRewardItem) arg).rewardVerify();
                // This stub always passes reward type 0 and an empty Bundle, while the SDK fills
                // extraInfo with the reward's details.
                l.onRewardArrived(valid, 0, new Bundle());
                break;
            case "close": l.onAdClose(); break;
            default: break;
        }
    }
}
