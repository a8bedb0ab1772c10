/*
 * Handles taps in the length unit picker, one instance per view, with action choosing the effect.
 * Actions 0 to 2 select mm, cm or m in the dialog without closing it, 3 cancels, and any other
 * value confirms.
 */
package app.ui.dialog;

import android.view.View;
import com.drarania.common.listener.OnNoDoubleClickListener;

public final class UnitOptionClickListener extends OnNoDoubleClickListener {
    public final int action;
    public final UnitPickerDialog dialog;
    @Override
    public final void onNoDoubleClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.selectUnit("mm");
                return;
            case 1:
                this.dialog.selectUnit("cm");
                return;
            case 2:
                this.dialog.selectUnit("m");
                return;
            case 3:
                this.dialog.cancel();
                return;
            default:
                UnitPickerDialog dialog = this.dialog;
                UnitCallback callback = (UnitCallback) dialog.callback;
                // Confirming with no callback still dismisses. The reported code is whatever unit
                // holds, which is the preset or fallback if nothing was tapped. Cancel (action 3)
                // never reaches the callback.
                if (callback != null) {
                    callback.onValueSelected(dialog.unit);
                }
                dialog.dismiss();
                return;
        }
    }

    public UnitOptionClickListener(UnitPickerDialog dialog, int i) {
        super();
        this.action = i;
        this.dialog = dialog;
    }
}
