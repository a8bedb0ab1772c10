/*
 * Reads the SDK-wide show-log flag from the SdkConfig singleton.
 */
package com.bririvan.sdk.log;

import com.bririvan.sdk.core.SdkConfig;

public class DebugLog {

    public static void refreshLogSwitch(String adPlatform) {

        boolean sdkLogEnable = SdkConfig.getInstance().isShowLog();
    }
}
