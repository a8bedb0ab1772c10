package app.ads.tasks;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * 一条 GDT 横幅广告。
 */
public final class BannerHost {
    public UnifiedBannerView banner;

    /** 2 when the banner holds an ad, else 4. */
    public final int queryStatus() {
        return banner != null && banner.isValid() ? 2 : 4;
    }
}
