package app.adconfig;

/**
 * 广告 SDK 状态。
 */
public final class AdConfig {
    /** Set once TTAdSdk.start has reported success, cleared when it fails. */
    public static volatile boolean sdkStarted = false;
}
