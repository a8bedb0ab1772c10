package app.viewcompat;

import android.view.View;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
