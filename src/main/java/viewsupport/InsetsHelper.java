package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Asks for the window insets to be dispatched to a view again. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void requestInsets(View view) {
        if (view != null) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
