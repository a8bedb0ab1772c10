/*
 * Confirm and cancel handler for the text-entry form of ThicknessDialog: type 0 copies the trimmed
 * entry into a page's density view and closes, and any other type only closes.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.drarania.common.listener.OnNoDoubleClickListener;
import callbacks.ItemClickListener;
import calc.PageHolder;

public final class ConfirmClickListener extends OnNoDoubleClickListener {

    public final int type;
    public final ThicknessDialog dialog;

    public ConfirmClickListener(ThicknessDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                // Blank or whitespace-only input returns without dismissing, so the dialog stays
                // open until something is typed.
                if (((EditText) ((androidx.emoji2.text.FourViewBinding) dialog.binding).d).getText().toString().trim().isEmpty()) {
                    return;
                }
                // In this mode editTarget must be an ItemClickListener. When it is null, the dialog
                // simply closes.
                ItemClickListener extraInfoWriter = (ItemClickListener) dialog.editTarget;
                if (extraInfoWriter != null) {
                    // Read and trimmed again here, so "  7.8 " arrives in the density view as
                    // "7.8".
                    String value = ((EditText) ((androidx.emoji2.text.FourViewBinding) dialog.binding).d).getText().toString().trim();
                    ((PageHolder) extraInfoWriter.target).page.binding.densityView.setText(value);
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
