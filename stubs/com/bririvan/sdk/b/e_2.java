package com.bririvan.sdk.b;

import com.bririvan.sdk.c.b_2;
import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a load result handed on, which this stand-in drops. */
public final class e_2 {
    public static void e(e_2 loader, b_2 result) {
        SdkLogger.info("load result dropped");
    }
}
