/*
 * Stores and reads string values in one private preferences file through a lazily created
 * process-wide instance.
 */
package com.drarania.common.utils_common;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in the app's shared preferences under a tag. */
public class PreferencesUtils {
    private static PreferencesUtils instance;
    private final SharedPreferences preferences;

    private PreferencesUtils(Context context) {
        // Uses the application context, so the singleton does not hold on to the activity or
        // service that created it.
        preferences = context.getApplicationContext().getSharedPreferences("common_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context passed on
     * later calls is ignored.
     */
    public static synchronized PreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtils(context);
        }
        return instance;
    }

    public String getStringTag(String tag) {
        // A missing tag reads as an empty string, never null.
        return preferences.getString(tag, "");
    }

    public void saveStringTag(String tag, String value) {
        // apply writes asynchronously, but the new value is visible to reads at once.
        preferences.edit().putString(tag, value).apply();
    }
}
