package com.bririvan.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the file its crash log is kept in. */
public final class CrashLogStore {
    public static File getErrorLogFile(Context context) {
        return new File(context.getFilesDir(), "dm_ads_error.log");
    }

    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
