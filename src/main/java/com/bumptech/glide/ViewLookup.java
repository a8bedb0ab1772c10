package com.bumptech.glide;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/** Small static helpers: the view look-up of the view bindings, and a few others. */
public final class ViewLookup {

    private ViewLookup() {
    }

    /**
     * The child view of rootView with the given id, searched below rootView's direct children
     * (rootView itself is not matched), or null.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Logs an exception that a caller catches and goes on from. */
    public static void logIgnored(Throwable th) {
        if (th != null) {
            Log.w("c_2", th);
        }
    }

    /** value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** Whether the device runs Android 10 (Q) or later. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
