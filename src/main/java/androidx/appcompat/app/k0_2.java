package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import actionmode.ActionModeHandle;

/**
 * The window side of an activity's action mode: A the decor content, l the window, n the
 * activity callback, u the running mode, v its bar view, w the popup showing it (or null), x the
 * runnable that shows the popup, y the bar's running fade.
 */
public class k0_2 {
    public ViewGroup A;
    public Window l;
    public Object n;
    public ActionModeHandle u;
    public View v;
    public PopupWindow w;
    public Runnable x;
    public ViewPropertyAnimatorCompat y;

    /** Updates the window's back handling once the action mode is gone; nothing to update here. */
    public void I() {
    }
}
