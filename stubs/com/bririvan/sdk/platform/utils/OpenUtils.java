package com.bririvan.sdk.platform.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: small helpers. */
public final class OpenUtils {
    public static boolean checkActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isVertical(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static UnionTracker.UnionDspTracker createChannelTracker(ChannelAdTracker tracker, String message) {
        return new UnionTracker.UnionDspTracker(tracker == null ? null : tracker.getChannelCodeId(), message);
    }
}
