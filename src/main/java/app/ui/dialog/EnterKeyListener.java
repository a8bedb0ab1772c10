/*
 * Key listener that consumes only the down event of the Enter key (code 66, action 0), letting
 * every other key event through.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {

    public EnterKeyListener() {
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode == 66 && event.getAction() == 0;
    }
}
