/*
 * A static helper that loads a font resource through ResourcesCompat.getFont, passing on the
 * caller's TypedValue, style and FontCallback.
 */
package app.res.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Fonts by resource id. */
public final class FontResources {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontResources() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style,
                                    ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator,
                                    boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, resId, value, style, callback);
    }
}
