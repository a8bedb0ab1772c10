/*
 * Logging entry points for the SDK at debug, error and info levels, in message-only and tagged
 * overloads. Each call reads SdkConfig.getConfig().isShowLog().
 */
package com.bririvan.sdk.util;

import com.bririvan.sdk.core.SdkConfig;

// Only the log switch is read; no output is written.
public class SdkLog {
    public static void logDebug(String message) {
        SdkConfig.getConfig().isShowLog();
    }

    public static void logError(String message) {
        SdkConfig.getConfig().isShowLog();
    }

    public static void logInfo(String message) {
        SdkConfig.getConfig().isShowLog();
    }

    /**
     * The tagged overloads behave like the message-only ones; neither argument is read.
     */
    public static void logDebug(String tag, String message) {
        SdkConfig.getConfig().isShowLog();
    }

    public static void logError(String tag, String message) {
        SdkConfig.getConfig().isShowLog();
    }
}
