package me.jessyan.autosize.utils;

import android.util.Log;

/** Stand-in for AutoSize's logger (AutoSize has no registry): debug lines to logcat. */
public final class AutoSizeLog {
    private static final String TAG = "AutoSize";

    private AutoSizeLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
