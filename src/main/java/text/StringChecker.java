package text;

import android.os.Environment;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Blank, empty and storage checks, and the encoding a log text is uploaded in. */
public final class StringChecker {
    private StringChecker() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The text as Base64 of its UTF-8 bytes. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
