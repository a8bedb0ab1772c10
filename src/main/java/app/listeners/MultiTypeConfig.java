package app.listeners;

import android.os.Handler;
import android.util.SparseIntArray;

import app.ui.dialog.TimedDialog;

/**
 * One role per kind: 3 the layout of each item view type of a list (layoutMap), 4 the shared
 * payment state with its main-thread handler (instance), 5 the timeout callback of the progress
 * dialog (target: the holder of its activity), 17 the window insets controller of a view before
 * API 30 (target: the view). holder is the view holder a kind works on, if any.
 */
public final class MultiTypeConfig {
    public static volatile MultiTypeConfig instance;

    public final int kind;
    public Object target;
    public Object holder;
    public Handler handler;
    public SparseIntArray layoutMap;

    public MultiTypeConfig(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTypeConfig(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 5: the progress dialog still showing when its time is up is closed. */
    public void onTimeout() {
        TimedDialog dialog = TimedDialog.current;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
