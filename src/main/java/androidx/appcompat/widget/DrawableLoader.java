package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The shared drawable manager; getDrawable() loads a drawable, null when failIfNotKnown and it is not a known tintable one. */
public final class DrawableLoader {
    private static DrawableLoader instance;

    public static synchronized DrawableLoader get() {
        if (instance == null) {
            instance = new DrawableLoader();
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown);
    }
}
