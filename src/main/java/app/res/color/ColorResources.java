/*
 * A static helper that returns the colour state list for a resource id through AppCompatResources;
 * the id comes first, then the context.
 */
package app.res.color;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Colour state lists by resource id. */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList colorStateList(int resId, Context context) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
