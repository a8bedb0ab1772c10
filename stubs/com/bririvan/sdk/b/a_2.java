package com.bririvan.sdk.b;

import android.content.Context;

import com.bririvan.sdk.common.proto.DMAdsApi;
import com.bririvan.sdk.log.SdkLogger;

/** Stand-in for a shrunk class of the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: an ad request to the Domob server, which this stand-in does not send. */
public final class a_2 {
    public static void a(a_2 request, Context context, DMAdsApi.RTBAdsRequest.Impression impression, String codeId) {
        SdkLogger.info("ad request skipped: " + codeId);
    }
}
