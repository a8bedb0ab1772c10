package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/** Stand-in for the UMeng analytics SDK, which no registry serves: records nothing; the device has no
 * OAID service, so the OAID comes back null. */
public final class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}

    public static void getOaid(Context context, final OnGetOaidListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
    }
}
