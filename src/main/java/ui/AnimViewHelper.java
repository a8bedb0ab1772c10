package ui;

import android.view.View;

import app.core.GenericHolder;

/** Sets a view up before its animator starts: it is shown so the animation can be seen. */
public final class AnimViewHelper {
    private AnimViewHelper() {
    }

    public static void apply(View view, GenericHolder holder) {
        view.setVisibility(View.VISIBLE);
    }
}
