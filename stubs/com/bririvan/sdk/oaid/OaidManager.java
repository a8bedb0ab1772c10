package com.bririvan.sdk.oaid;

import android.content.Context;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the device has no OAID service, so a
 * request finds none. */
public final class OaidManager {
    public static void requestOaid(Context context) {}
}
