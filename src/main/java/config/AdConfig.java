package config;

/**
 * 广告开关：开屏前初始化结果与信息流是否已开启。
 */
public final class AdConfig {
    /** Set by the splash screen's SDK start callback. */
    public static volatile boolean initSuccess = false;
    /** Set once the calc screen's feed ad may load. */
    public static volatile boolean enabled = false;

    /**
     * Opens InfoShowActivity on a page: style "1" user agreement, "2" privacy policy, "3" the
     * notice with the given id, "4" member agreement.
     */
    public static void openPage(long id, String style) {
        router.ARouterHelper.build("/app/my/InfoShowActivity").withString("style", style).withLong("id", id).navigation();
    }
}
