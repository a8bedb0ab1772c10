package com.qq.e.comm.managers.setting;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: global settings. */
public final class GlobalSetting {
    public static Map<String, String> extraUserData;

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData = data;
    }
}
