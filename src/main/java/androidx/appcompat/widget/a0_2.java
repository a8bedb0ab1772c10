package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The shared drawable manager; d() loads a drawable, null when failIfNotKnown and it is not a known tintable one. */
public final class a0_2 {
    private static a0_2 instance;

    public static synchronized a0_2 a() {
        if (instance == null) {
            instance = new a0_2();
        }
        return instance;
    }

    public Drawable d(Context context, int resId, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown);
    }
}
