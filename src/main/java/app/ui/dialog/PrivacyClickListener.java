/*
 * Click handler for the buttons of a PrivacyTipDialog: type 0 calls the dialog's confirm listener,
 * if one is set, then dismisses; any other type only dismisses, so cancel reports nothing.
 */
package app.ui.dialog;

import android.view.View;

import com.drarania.common.listener.OnNoDoubleClickListener;

public final class PrivacyClickListener extends OnNoDoubleClickListener {
    // 0 = confirm button, anything else = cancel button
    public final int type;
    public final PrivacyTipDialog dialog;

    public PrivacyClickListener(PrivacyTipDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                // Runs before dismiss, so the listener sees the dialog still showing.
                if (dialog.confirmListener != null) {
                    dialog.confirmListener.onConfirm();
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
