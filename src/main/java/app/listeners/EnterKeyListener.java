/*
 * Claims Enter key-down events (key code 66, action 0) so the view skips them; other keys pass
 * through.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return keyCode == 66 && keyEvent.getAction() == 0;
    }
}
