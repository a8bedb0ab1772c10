/*
 * Wrapper around platform window insets. Impl holds the platform object and returns new wrappers
 * from its operations. Equality and hashing go through the wrapped platform insets.
 */
package app.viewcompat;

import java.util.Objects;

/** Window insets, wrapping the platform insets. */
public final class WindowInsets {
    /** The operations on the wrapped platform insets. */
    public static final class Impl {
        public final android.view.WindowInsets platform;

        public Impl(android.view.WindowInsets platform) {
            this.platform = platform;
        }

        public WindowInsets consumeSystemWindowInsets() {
            // The platform call returns new insets, which are wrapped again rather than changing
            // this wrapper.
            return new WindowInsets(platform.consumeSystemWindowInsets());
        }
    }

    public final Impl impl;

    public WindowInsets(android.view.WindowInsets platform) {
        this.impl = new Impl(platform);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their platform insets are equal; Objects.equals also makes
        // two null platform insets equal.
        return other instanceof WindowInsets && Objects.equals(impl.platform, ((WindowInsets) other).impl.platform);
    }

    @Override
    public int hashCode() {
        // Hashes the same value that equals compares, so equal wrappers give equal hashes.
        return Objects.hashCode(impl.platform);
    }
}
