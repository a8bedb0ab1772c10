/*
 * Reports a banner status code as a Callable result, choosing by mode between checking the host's
 * loaded banner directly and delegating to the host's own status query.
 */
package app.ads.tasks;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerStateCallable implements Callable {

    public final               int        mode;
    public final  BannerHost host;

    public BannerStateCallable(final BannerHost bannerHost, final int n) {
        mode = n;
        host = bannerHost;
    }

    // 2 while the loaded banner is still valid, 4 otherwise.
    static Object call0(final BannerHost bannerHost) {
        final UnifiedBannerView banner = bannerHost.banner;
        int n;
        if (banner != null && banner.isValid()) {
            n = 2;
        } else {
            n = 4;
        }
        return n;
    }

    @Override
    public final Object call() {
        
        // Mode 0 checks the banner locally; every other mode value falls through to queryStatus.
        switch (mode) {
            default:return host.queryStatus();
            case 0:return call0(host);
        }
        
    }
    
}
