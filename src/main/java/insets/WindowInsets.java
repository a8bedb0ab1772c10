/*
 * Wraps platform window insets in a WindowInsetsImpl; equality and hash both follow the wrapped
 * platform object, so two wrappers of equal platform insets compare equal.
 */
package insets;

import java.util.Objects;

/** Window insets handed to a view. */
public final class WindowInsets {
    public final WindowInsetsImpl impl;

    public WindowInsets(android.view.WindowInsets platform) {
        this.impl = new WindowInsetsImpl(platform);
    }

    public int getTopInset() {
        return impl.platform.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsets && Objects.equals(impl.platform, ((WindowInsets) other).impl.platform);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.platform);
    }
}
