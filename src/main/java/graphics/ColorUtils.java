/*
 * Static wrappers that pass colour arguments straight to AndroidX ColorUtils and return its packed
 * ARGB int.
 */
package graphics;

/** Colour helpers, handed on to AndroidX's ColorUtils; tempArray is a per-thread scratch buffer. */
public final class ColorUtils {
    /**
     * ThreadLocal gives each thread its own array, so concurrent callers never share scratch
     * space; each thread sees null until it sets one.
     */
    public static final ThreadLocal<double[]> tempArray = new ThreadLocal<>();

    private ColorUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int XYZToColor(double x, double y, double z) {
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
