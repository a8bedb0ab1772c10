/*
 * Loads, shows and reports one TT SDK reward video at a time for an activity. show plays a ready
 * ad or starts a load. load keeps the waiting callback in pendingCallback; when the video is
 * cached it plays and clears that callback, and a failed load reports LOAD_FAIL. play clears
 * rewardAd, records whether a valid reward arrived, and reports on close. release drops the ad and
 * the loading flag.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.R;

/**
 * 激励视频管理：预加载、提示弹窗、播放，奖励到账并关闭后回调结果。
 */
public final class RewardVideoManager {
    public static final String ARRIVED_SUCCEED = "arrivedSucceed";
    public static final String ARRIVED_FAIL = "arrivedFail";
    public static final String LOAD_FAIL = "loadFail";

    public Activity activity;
    public TTRewardVideoAd rewardAd;
    public boolean loading;
    private RewardCallback pendingCallback;

    public RewardVideoManager(Activity activity) {
        this.activity = activity;
    }

    public static AdSlot buildSlot(String codeId, TTAdLoadType loadType) {
        return new AdSlot.Builder().setCodeId(codeId).setAdLoadType(loadType).build();
    }

    public final void preload(AdSlot slot) {
        // Loads only when nothing is ready. With no callback, the cached ad is kept for a later
        // show rather than played.
        if (rewardAd == null) load(slot, null);
    }

    /** Asks first: watch the video for the reward, or open the member centre. */
    public final void showTipDialog(final AdSlot slot, String message, final RewardCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_adtip);
        ((TextView) dialog.findViewById(R.id.dialog_adtip_title)).setText(message);
        dialog.findViewById(R.id.dialog_adtip_showAd).setOnClickListener(v -> {
            dialog.dismiss();
            show(slot, callback);
        });
        dialog.findViewById(R.id.dialog_adtip_openVIP).setOnClickListener(v -> {
            dialog.dismiss();
            // Opens the member centre by its route path; the callback is not called in this
            // branch.
            ARouter.getInstance().build("/app/my/MemberCenterActivity").navigation(activity);
        });
        dialog.show();
    }

    public final void show(AdSlot slot, RewardCallback callback) {
        if (rewardAd != null) {
            play(rewardAd, callback);
        } else {
            load(slot, callback);
        }
    }

    private void load(AdSlot slot, final RewardCallback callback) {
        if (activity == null) return;
        if (loading) {
            // A second request while loading takes over the wait, and the earlier callback never
            // hears a result. A null callback leaves the waiting one in place.
            if (callback != null) pendingCallback = callback;
            return;
        }
        loading = true;
        // Null for a preload, in which case the loaded ad is only kept.
        pendingCallback = callback;
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
                NLog.e("==>RewardVideo", "激励视频加载失败 code=" + code + " msg=" + message);
                RewardCallback cb = pendingCallback;
                // Cleared before calling, so a show started from inside the callback can set a new
                // pending callback without it being wiped.
                pendingCallback = null;
                if (cb != null) cb.onResult(LOAD_FAIL);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                loading = false;
                // Kept so a later show can play it. If a callback is waiting, onRewardVideoCached
                // plays the ad instead, and play clears this field again.
                rewardAd = ad;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                RewardCallback cb = pendingCallback;
                // If the activity is gone or finishing, the callback stays pending and the ad
                // stays in rewardAd for the next show.
                if (cb != null && activity != null && !activity.isFinishing()) {
                    pendingCallback = null;
                    play(ad, cb);
                }
            }
        });
    }

    private void play(TTRewardVideoAd ad, final RewardCallback callback) {
        // One ad plays once; the next show loads a new one.
        rewardAd = null;
        // A one-element array lets the anonymous listener update a value that onAdClose later
        // reads. It starts false, so closing without a valid reward reports ARRIVED_FAIL.
        final boolean[] rewarded = {false};
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { NLog.d("==>RewardVideo", "激励视频展示"); }
            @Override public void onAdVideoBarClick() {}
            @Override public void onVideoComplete() {}
            @Override public void onVideoError() { NLog.e("==>RewardVideo", "激励视频播放失败"); }
            @Override public void onSkippedVideo() {}

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                rewarded[0] = isRewardValid;
            }

            @Override
            public void onAdClose() {
                // The result is sent only on close, after the user leaves the video, not when the
                // reward arrives.
                callback.onResult(rewarded[0] ? ARRIVED_SUCCEED : ARRIVED_FAIL);
            }
        });
        ad.showRewardVideoAd(activity);
    }

    public final void release() {
        // A load already in flight is not cancelled; its listener still runs and may play for a
        // waiting callback.
        rewardAd = null;
        loading = false;
    }
}
