/*
 * Button handler for MaterialModifyDialog: type 0 checks the name field, reports both entries and
 * closes; any other type just closes.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.drarania.common.listener.OnNoDoubleClickListener;

public final class MaterialModifyClickListener extends OnNoDoubleClickListener {

    public final int type;
    public final MaterialModifyDialog dialog;

    public MaterialModifyClickListener(MaterialModifyDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                // An empty or whitespace-only name blocks confirming and keeps the dialog open;
                // the density field is not checked and may arrive as "".
                if (((EditText) dialog.binding.fourth).getText().toString().trim().isEmpty()) {
                    return;
                }
                MaterialConfirmListener materialConfirmListener;
                if ((materialConfirmListener = dialog.callback) != null) {
                    String trim = ((EditText) dialog.binding.fourth).getText().toString().trim();
                    String trim2 = ((EditText) dialog.binding.third).getText().toString().trim();
                    // Both values are trimmed, so " Steel " is passed as "Steel"; keepUnit is
                    // passed through unchanged from the dialog's constructor.
                    materialConfirmListener.onConfirm(trim, trim2, dialog.keepUnit);
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
