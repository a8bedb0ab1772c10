package calc;

import com.renrebex.metal.ui.part_home.CalcActivity;

/** Holds the calculation screen whose density field the density dialog fills. */
public final class PageHolder {
    public final CalcActivity page;

    public PageHolder(CalcActivity page) {
        this.page = page;
    }
}
