/*
 * Finishes an activity unless it is null or already finishing, so a second call does nothing.
 */
package com.lorradex.ui;

import android.app.Activity;

/**
 * 关闭仍在运行的页面。
 */
public final class ActivityCloser {
    public static void close(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
