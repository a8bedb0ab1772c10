/*
 * A one-second click throttle shared by every caller in the process. canClick returns true, and
 * records the time, only when at least 1000 ms have passed since the last true result.
 */
package com.drarania.common.utils_common;

public class ClickUtil {
    private static long sLastClickTime;
    public static boolean canClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - sLastClickTime < 1000) {
            return false;
        }
        sLastClickTime = currentTime;
        return true;
    }
}
