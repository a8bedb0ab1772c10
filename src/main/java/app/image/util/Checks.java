/*
 * Throws a NullPointerException with the caller's message, or returns the value unchanged for
 * inline use.
 */
package app.image.util;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
