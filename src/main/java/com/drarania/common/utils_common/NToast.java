/*
 * Shows short toasts and silently ignores a null context.
 */
package com.drarania.common.utils_common;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class NToast {
    public static void shortToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
