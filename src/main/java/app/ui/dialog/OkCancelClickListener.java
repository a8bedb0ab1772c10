package app.ui.dialog;

import android.view.View;

import listener.BaseClickListener;

/**
 * Confirm calls onConfirm and cancel calls onCancel. Either button then dismisses, even when no
 * listener is set.
 */
public final class OkCancelClickListener extends BaseClickListener {
    // 0 = confirm button, anything else = cancel button
    public final int type;
    public final OkCancelDialog dialog;

    public OkCancelClickListener(OkCancelDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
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
