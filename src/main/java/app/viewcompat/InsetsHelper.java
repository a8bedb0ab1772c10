package app.viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

/** Controls the system bars of a window from API 30 on, through its insets controller. */
public final class InsetsHelper {
    public final int kind;
    public View view;
    public WindowInsetsController controller;

    public InsetsHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
        if (view != null) {
            this.controller = view.getWindowInsetsController();
        }
    }
}
