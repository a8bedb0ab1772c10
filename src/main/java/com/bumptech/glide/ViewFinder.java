package com.bumptech.glide;

import android.view.View;

/** The view look-up of the view bindings under a second name; see c_2.h. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(int id, View rootView) {
        return c_2.h(id, rootView);
    }
}
