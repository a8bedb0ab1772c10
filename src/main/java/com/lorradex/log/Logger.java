/*
 * Thin static wrappers that pass tag and message to Android's Log at info or error level.
 */
package com.lorradex.log;

import android.util.Log;

/**
 * 组件日志。
 */
public final class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
