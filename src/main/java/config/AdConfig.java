package config;

/**
 * 广告开关：开屏前初始化结果与信息流是否已开启。
 */
public final class AdConfig {
    /** Set by the splash screen's SDK start callback. */
    public static volatile boolean initSuccess = false;
    /** Set once the calc screen's feed ad may load. */
    public static volatile boolean enabled = false;
}
