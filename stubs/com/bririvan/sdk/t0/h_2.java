package com.bririvan.sdk.t0;

import android.content.Context;

import com.bririvan.sdk.log.SdkLogger;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a channel event report, only logged. */
public final class h_2 {
    public static void a(Context context, ChannelAdTracker tracker, String event, String message) {
        SdkLogger.info(event + " " + message);
    }
}
