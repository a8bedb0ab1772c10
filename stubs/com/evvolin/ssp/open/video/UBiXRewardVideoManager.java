package com.evvolin.ssp.open.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvolin.ssp.open.UBiXAdLossInfo;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: a load succeeds; showing reports
 * shown, played, rewarded, then closed. */
public final class UBiXRewardVideoManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UBiXRewardVideoAdListener listener;

    public void loadRewardVideoAd(Context context, String posId, UBiXRewardVideoAdListener listener) {
        this.listener = listener;
        main.post(() -> {
            listener.onAdLoadSucceed();
            listener.onVideoCached();
        });
    }

    public long getPrice() { return 0L; }

    public void showRewardVideo(Activity activity) {
        main.post(() -> {
            UBiXRewardVideoAdListener l = listener;
            if (l == null) return;
            l.onAdExposed();
            l.onVideoPlayStarted();
            l.onVideoPlayCompleted();
            l.onVideoRewarded();
            l.onVideoRewardVerify(true, new UBiXRewardInfo());
            l.onAdClosed();
        });
    }

    public void winNotice(long price) {}
    public void lossNotice(UBiXAdLossInfo info) {}
    public void destroy() { listener = null; }
}
