/*
 * Turns a File into a content Uri through the androidx FileProvider, using an authority built from
 * the app's package name.
 */
package com.bririvan.sdk.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil {

    public static Uri getFileUri(Context context, File file) {
        // A null context returns null instead of a Uri.
        if (null != context) {
            return buildUriForFile(context, file);
        }
        return null;

    }

    public static Uri buildUriForFile(Context context, File file) {
        String authority = FileProviderUtil.getAuthority(context);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this provider.
        return FileProvider.getUriForFile(context, authority, file);
    }

    public static String getAuthority(Context context) {

        // Must match the authority of a FileProvider declared in the app's manifest.
        return context.getPackageName() + ".domob.sdk.fileProvider";
    }
}
