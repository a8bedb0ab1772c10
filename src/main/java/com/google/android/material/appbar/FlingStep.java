package com.google.android.material.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * One frame of a header's fling. HeaderBehavior and its scroller are package-private in Material,
 * so the step is taken from inside that package, with the behaviour's own methods.
 */
public final class FlingStep {
    private FlingStep() {
    }

    /**
     * Applies the scroller's current offset and reposts the frame until the fling ends, then
     * settles the layout once. A null layout or scroller does nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void run(Object behavior, CoordinatorLayout parent, View layout, Runnable frame) {
        HeaderBehavior headerBehavior = (HeaderBehavior) behavior;
        if (layout != null && headerBehavior.scroller != null) {
            if (headerBehavior.scroller.computeScrollOffset()) {
                headerBehavior.setHeaderTopBottomOffset(parent, layout, headerBehavior.scroller.getCurrY());
                layout.postOnAnimation(frame);
            } else {
                headerBehavior.onFlingFinished(parent, layout);
            }
        }
    }
}
