/*
 * A static helper that returns the drawable for a resource id through AppCompatResources; the
 * context comes first, then the id.
 */
package app.res.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Drawables by resource id. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable drawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
