package com.bririvan.sdk.b;

import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: an ad of a server answer, which this stand-in never gets. */
public final class f {
    public static void e(f loader, DMAdsApi.RTBAdsResponseInfo.Seat.Ad ad) {
        SdkLogger.info("ad dropped");
    }
}
