package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import binding.InputBinding;
import listener.BaseClickListener;

/**
 * Confirm with blank or whitespace-only text does nothing, and the dialog stays open. Cancel
 * dismisses without calling back.
 */
public final class InputClickListener extends BaseClickListener {
    // 0 = confirm button, anything else = cancel button
    public final int type;
    public final UnitPickerDialog dialog;

    public InputClickListener(UnitPickerDialog dialog, int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                boolean isEmpty = ((EditText) ((InputBinding) dialog.binding).container).getText().toString().trim().isEmpty();
                if (!isEmpty) {
                    // dialog.callback must be null or an InputListener, or this cast throws
                    // ClassCastException.
                    InputListener callback = (InputListener) dialog.callback;
                    if (callback != null) {
                        // Text is trimmed before delivery: "  12 " becomes "12".
                        callback.onInput(((EditText) ((InputBinding) dialog.binding).container).getText().toString().trim());
                    }
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
