package com.bririvan.sdk.log;

import android.util.Log;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: its log. */
public final class SdkLogger {
    public static void info(String msg) { Log.i("DMAdSdk", msg); }
    public static void error(String msg) { Log.e("DMAdSdk", msg); }
}
