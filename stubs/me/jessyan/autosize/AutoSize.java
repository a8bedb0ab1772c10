package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

/** Stand-in for AutoSize, which no registry serves: starts the config; no screen is rescaled. */
public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }
}
