package com.bririvan.sdk.f;

import android.content.Context;

import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a channel load, which this stand-in does not start. */
public final class c_2 {
    public static void a(c_2 loader, Context context, DMAdConfig config, com.bririvan.sdk.e.c_2 callback) {
        SdkLogger.info("channel load skipped: " + (config == null ? null : config.getCodeId()));
    }
}
