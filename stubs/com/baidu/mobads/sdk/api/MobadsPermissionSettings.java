package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK, which no registry serves: keeps the privacy switches the app sets. */
public final class MobadsPermissionSettings {
    public static boolean appUpdate, appList, runningApp, readDeviceId, location, storage, deviceInfo, oaid;

    public static void setPermissionAppUpdate(boolean on) { appUpdate = on; }
    public static void setPermissionAppList(boolean on) { appList = on; }
    public static void setPermissionRunningApp(boolean on) { runningApp = on; }
    public static void setPermissionReadDeviceID(boolean on) { readDeviceId = on; }
    public static void setPermissionLocation(boolean on) { location = on; }
    public static void setPermissionStorage(boolean on) { storage = on; }
    public static void setPermissionDeviceInfo(boolean on) { deviceInfo = on; }
    public static void setPermissionOAID(boolean on) { oaid = on; }
}
