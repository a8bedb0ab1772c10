package app.identity;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding shared by the three unit layouts of UnitPickerDialog (dialog_unit_length,
 * dialog_unit_weight, dialog_unit_weight_price). The option slots keep the order the dialog passes
 * them in; which unit each slot stands for depends on the layout.
 */
public final class UnitBinding {
    public final LinearLayout root;
    public final TextView cancelView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView titleView;

    public UnitBinding(LinearLayout root, TextView cancelView, TextView secondView,
            TextView thirdView, TextView fourthView, TextView fifthView, TextView titleView) {
        this.root = root;
        this.cancelView = cancelView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.titleView = titleView;
    }
}
