package insets;

import android.view.View;

/** Applies window insets to a view and returns them. */
public interface Provider {
    WindowInsets onApplyInsets(View view, WindowInsets insets);
}
