package com.bririvan.sdk.platform.base;

import android.content.Context;

import com.bririvan.sdk.log.SdkLogger;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: base of a channel's ad; reports are
 * only logged. */
public abstract class ChannelBaseAd {
    /** The bid price: the channel's price times the tracker's ratio in percent. */
    public static long getPrice(int ecpm, int ratio) {
        return ratio <= 0 ? ecpm : (long) ecpm * ratio / 100;
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static void platformAdShowReport(Context context, ChannelAdTracker tracker, String msg) { SdkLogger.info(msg); }
    public static void platformAdClickReport(Context context, ChannelAdTracker tracker, String msg) { SdkLogger.info(msg); }
    public static void platformAdBiddingSuccessReport(Context context, ChannelAdTracker tracker, String msg) { SdkLogger.info(msg); }
    public static void platformAdBiddingFailedReport(Context context, ChannelAdTracker tracker, String msg) { SdkLogger.info(msg); }
}
