/*
 * Click handler for UnitPickerDialog offering per-unit choices: types 0 to 2 call selectUnit with
 * "/g", "/kg" or "/t", type 3 cancels, and any other type passes the dialog's current unit to its
 * callback and dismisses.
 */
package app.ui.dialog;

import android.view.View;

import com.drarania.common.listener.OnNoDoubleClickListener;

public final class PerUnitClickListener extends OnNoDoubleClickListener {

    public final int type;
    public final UnitPickerDialog dialog;

    public PerUnitClickListener(UnitPickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onNoDoubleClick(View v) {
        switch (type) {
            case 0:
                dialog.selectUnit("/g");
                break;
            case 1:
                dialog.selectUnit("/kg");
                break;
            case 2:
                dialog.selectUnit("/t");
                break;
            case 3:
                dialog.cancel();
                break;
            default:
                UnitPickerDialog unitPickerDialog = dialog;
                // The callback is cast to StringCallback, so this listener fits only a dialog
                // whose callback implements it; WeightUnitClickListener casts the same field to
                // WeightUnitCallback.
                if (unitPickerDialog.callback != null) ((StringCallback) unitPickerDialog.callback).onValueSelected(unitPickerDialog.unit);
                unitPickerDialog.dismiss();
                break;
        }
    }
}
