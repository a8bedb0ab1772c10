package app.ads;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** A loaded GDT banner handed to the mediation layer; callback receives its show events. */
public final class BannerResult {
    public final int kind;
    public UnifiedBannerView view;
    public Function callback;

    public BannerResult(int kind) {
        this.kind = kind;
    }
}
