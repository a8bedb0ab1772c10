package com.bririvan.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the device values it caches. */
public final class DeviceStore {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("dm_ads_device", Context.MODE_PRIVATE);
    }

    public static String getAndroidId(Context context) { return sp(context).getString("android_id", null); }
    public static void saveAndroidId(Context context, String id) { sp(context).edit().putString("android_id", id).apply(); }
    public static String getImei(Context context) { return sp(context).getString("imei", null); }
    public static void saveImei(Context context, String imei) { sp(context).edit().putString("imei", imei).apply(); }
    public static String getOaid(Context context) { return sp(context).getString("oaid", null); }
    public static int getStatusBarHeight(Context context) { return sp(context).getInt("status_bar_height", 0); }
    public static void saveStatusBarHeight(Context context, int height) { sp(context).edit().putInt("status_bar_height", height).apply(); }
}
