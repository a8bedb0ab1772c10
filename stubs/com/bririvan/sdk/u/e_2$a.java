package com.bririvan.sdk.u;

import android.content.Context;

import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: an upload, which this stand-in does not send. */
public final class e_2$a {
    public static void a(Context context, String url, byte[] body, a_2 callback) {
        SdkLogger.info("upload skipped: " + url);
    }
}
