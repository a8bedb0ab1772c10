package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK, which no registry serves: a reward video load returns one ad,
 * then reports it downloaded. */
public final class KsLoadManager {
    public interface RewardVideoAdListener {
        void onError(int code, String msg);
        void onRewardVideoResult(List<KsRewardVideoAd> ads);
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRewardVideoResult(ads));
        main.post(() -> listener.onRewardVideoAdLoad(ads));
    }
}
