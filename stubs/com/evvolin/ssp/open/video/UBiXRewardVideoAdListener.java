package com.evvolin.ssp.open.video;

import com.evvolin.ssp.open.AdError;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public interface UBiXRewardVideoAdListener {
    void onAdLoadSucceed();
    void onError(AdError error);
    void onAdClosed();
    void onAdExposed();
    void onVideoClicked();
    void onVideoCached();
    void onVideoRewarded();
    void onVideoSkipped();
    void onVideoPlayStarted();
    void onVideoPlayCompleted();
    void onVideoRewardVerify(boolean isReward, UBiXRewardInfo rewardInfo);
}
