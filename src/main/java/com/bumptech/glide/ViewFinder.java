package com.bumptech.glide;

import android.view.View;

/** The view look-up of the view bindings under a second name; see ViewLookup.findChildViewById. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}
