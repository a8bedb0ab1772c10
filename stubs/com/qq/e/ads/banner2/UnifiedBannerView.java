package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: a banner; it never holds an ad. */
public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public boolean isValid() {
        return false;
    }
}
