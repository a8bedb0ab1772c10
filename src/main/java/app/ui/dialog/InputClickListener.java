/*
 * Click handler for the two buttons of a UnitPickerDialog, with the type given at construction
 * choosing the behaviour. The confirm variant reads the dialog's text field, passes the trimmed
 * text to the dialog's callback and closes the dialog, while the cancel variant only closes it.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import app.identity.OpenIdHelper;
import com.drarania.common.listener.OnNoDoubleClickListener;

public final class InputClickListener extends OnNoDoubleClickListener {
    // 0 = confirm button, anything else = cancel button
    public final int type;
    public final UnitPickerDialog dialog;

    public InputClickListener(UnitPickerDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                // Whitespace-only input counts as empty, so confirming with nothing typed leaves
                // the dialog open and notifies nobody.
                boolean isEmpty = ((EditText) ((OpenIdHelper) dialog.binding).container).getText().toString().trim().isEmpty();
                if (!isEmpty) {
                    InputListener callback = (InputListener) dialog.callback;
                    if (callback != null) {
                        // The text is read and trimmed a second time here, so input "  12 "
                        // reaches the callback as "12".
                        callback.onInput(((EditText) ((OpenIdHelper) dialog.binding).container).getText().toString().trim());
                    }
                    // The dialog is dismissed even when no callback is set.
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
