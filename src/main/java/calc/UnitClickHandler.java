package calc;

import com.renrebex.metal.ui.part_home.CalcActivity;

/** The unit pickers of the calculation screen. */
public final class UnitClickHandler {
    public final CalcActivity activity;

    public UnitClickHandler(CalcActivity activity) {
        this.activity = activity;
    }
}
