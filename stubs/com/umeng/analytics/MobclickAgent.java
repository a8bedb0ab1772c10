package com.umeng.analytics;

import android.content.Context;

/** Stand-in for the UMeng analytics SDK, which no registry serves: records nothing. */
public final class MobclickAgent {
    public static void onResume(Context context) {}
    public static void onPause(Context context) {}
}
