package com.bririvan.sdk.b;

import android.content.Context;

import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a pending report, which this stand-in does not send. */
public final class d_2 {
    public static void g(d_2 report, Context context) {
        SdkLogger.info("report skipped");
    }
}
