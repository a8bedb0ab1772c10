package com.evvolin.ssp.ad.core.utils;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves: display helpers. */
public final class DisplayUtils {
    private static final DisplayUtils INSTANCE = new DisplayUtils();

    public static DisplayUtils getInstance() {
        return INSTANCE;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public double getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
