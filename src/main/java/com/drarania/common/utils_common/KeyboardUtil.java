/*
 * Soft keyboard helpers. hideInput closes the keyboard for an activity's window. setupUI pads a
 * root view's bottom whenever the visible window area shrinks enough to suggest an open keyboard.
 */
package com.drarania.common.utils_common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    /**
     * 隐藏输入法键盘
     */
    public static void hideInput(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView returns null before the window's decor exists, and then nothing is
            // hidden.
            View v = activity.getWindow().peekDecorView();
            if (v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            DataUtils.showErrorMsg(e);
        }
    }

    public static void setupUI(final View activityRootView, final Activity activity) {
        // The listener is never removed and runs on every layout pass. Each run sets all four
        // paddings, so any left, top or right padding on the view is replaced with 0.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        // With a 2000 px root and the visible bottom at 1200, heightDiff is 800,
                        // above the 300 px threshold, so the view gets 800 px of bottom padding. A
                        // small gap, such as a 120 px bar, falls under the threshold and clears
                        // the padding.
                        int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
                        if (heightDiff > activityRootView.getRootView().getHeight() * 0.15) { //if more than 15% of the screen, its probably a keyboard!...
                            activityRootView.setPadding(0, 0, 0, heightDiff);
                        } else {
                            activityRootView.setPadding(0, 0, 0, 0);
                        }
                    }
                });
    }
}
