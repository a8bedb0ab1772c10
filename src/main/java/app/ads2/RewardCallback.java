package app.ads2;

/**
 * 激励视频结果回调：奖励到账时为 {@link RewardVideoManager#ARRIVED_SUCCEED}。
 */
public interface RewardCallback {
    void onResult(String result);
}
