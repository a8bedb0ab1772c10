package ads;

import android.content.Context;

/** Small persisted settings of the pay layer (the cashier's statistic record), in SharedPreferences. */
public final class AdConfig {
    static final String DEFAULT_FILE = "alipay_cashier";

    private AdConfig() {
    }

    /** The value under key in the preferences file spName (the default file when null). */
    public static String getString(Context context, String key, String defaultValue, String spName) {
        return context.getSharedPreferences(spName == null ? DEFAULT_FILE : spName, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value, String spName) {
        context.getSharedPreferences(spName == null ? DEFAULT_FILE : spName, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
