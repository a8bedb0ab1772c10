/*
 * Rejects a repeated call with the same id inside a time window, using static state shared by all
 * callers.
 */
package com.bririvan.sdk.util;

public class ClickThrottle {
    public static long lastClickTime;
    public static int lastClickId = -1;
    public static long minInterval = 500;

    public static boolean isRepeatClick(int id) {
        return isRepeatClick(id, 500L);
    }

    public static boolean isRepeatClick(int id, long millisInterval) {
        long currClickTime = System.currentTimeMillis();
        long lastClickTime = ClickThrottle.lastClickTime;
        // With a 500 ms window, id 3 is accepted at t=1000 and rejected at 1300. A rejection keeps
        // the old time, so a call at 1600 passes. A new id, or a first call while the stored time
        // is still 0, always passes.
        if (lastClickId == id && lastClickTime > 0 && currClickTime - lastClickTime < millisInterval) {
            SdkLog.logInfo("短时间内按钮或接口多次执行无效");
            return true;
        }
        ClickThrottle.lastClickTime = currClickTime;
        lastClickId = id;
        return false;
    }

}
