package app.files;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Status bar style of the screens, and the pay result text when the pay page never opened. */
public final class FileUtils {
    private FileUtils() {
    }

    /** A transparent status bar over the edge-to-edge content, with dark icons on the light pages. */
    public static void applyStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    /** The pay result when the pay page was never created: not paid, cancelled (6001). */
    public static String getTag() {
        return "resultStatus={6001};memo={};result={}";
    }
}
