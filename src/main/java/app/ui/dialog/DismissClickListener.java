/*
 * Click handler for MaterialSelectDialog: type 0 dismisses the dialog, and any other type hides
 * the soft keyboard while leaving the dialog open.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.drarania.common.listener.OnNoDoubleClickListener;

public final class DismissClickListener extends OnNoDoubleClickListener {

    public final int type;
    public final MaterialSelectDialog dialog;

    public DismissClickListener(MaterialSelectDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                Window window = dialog.getWindow();
                // The keyboard is hidden only when the window's soft input mode is not 2 and some
                // view has focus, because that view's window token is what hideSoftInputFromWindow
                // needs; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
                if (window.getAttributes().softInputMode != 2 && dialog.getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(dialog.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
        }
    }
}
