package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import actionmode.ActionModeHandle;

/**
 * The window side of an activity's action mode: the decor content, the window, the activity
 * callback (host), the running mode, its bar view, the popup showing it (or null), the runnable
 * that shows the popup and the bar's running fade.
 */
public class ActionModeWindowState {
    public ViewGroup decorContent;
    public Window window;
    public Object host;
    public ActionModeHandle actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;

    /** Updates the window's back handling once the action mode is gone; nothing to update here. */
    public void updateBackHandling() {
    }
}
