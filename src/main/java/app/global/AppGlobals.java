package app.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

/** The application context and device id for SDK code that has no context of its own. */
public final class AppGlobals {
    private static AppGlobals instance;

    public Context context;

    public static synchronized AppGlobals get() {
        if (instance == null) {
            instance = new AppGlobals();
            instance.context = Utils.getApp();
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    public String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
