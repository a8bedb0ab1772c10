package compat;

import android.view.KeyEvent;

/** A window host that can dispatch a key event past its own key handling. */
public interface Layout {
    boolean superDispatchKeyEvent(KeyEvent event);
}
