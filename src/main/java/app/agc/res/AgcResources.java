package app.agc.res;

import android.content.Context;
import android.text.TextUtils;

/** Reads the config strings a package ships as string resources. */
public final class AgcResources {
    private AgcResources() {
    }

    /** The string resource named prefix + key (a leading "/" dropped), or null. */
    public static String read(Context context, String packageName, String prefix, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String name = prefix + (key.startsWith("/") ? key.substring(1) : key);
        String pkg = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        int id = context.getResources().getIdentifier(name, "string", pkg);
        return id == 0 ? null : context.getString(id);
    }
}
