/*
 * Click handler for the buttons of an OkCancelDialog: type 0 reports confirm, any other type
 * reports cancel, and both then close the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.drarania.common.listener.OnNoDoubleClickListener;

public final class OkCancelClickListener extends OnNoDoubleClickListener {
    // 0 = confirm button, anything else = cancel button
    public final int type;
    public final OkCancelDialog dialog;

    public OkCancelClickListener(OkCancelDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                // The listener runs before dismiss, while the dialog is still showing; with no
                // listener set, the click only closes the dialog.
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                }
                dialog.dismiss();
                break;
            default:
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                dialog.dismiss();
                break;
        }
    }
}
