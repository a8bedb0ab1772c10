package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: its log. */
public final class MediationApiLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
