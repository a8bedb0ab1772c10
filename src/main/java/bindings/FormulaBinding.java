/*
 * Holds the views of the formula page so the fragment can reach them without looking each one up.
 * These are the root layout, the add icon, the formula list, the title bar and a top divider line.
 * Every field is final and is set once in the constructor.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_formula for FormulaFragment. */
public final class FormulaBinding {
    public final RelativeLayout root;
    public final ImageView ivFormulaAdd;
    public final RecyclerView rvFormula;
    public final RelativeLayout titleLayout;
    public final View topLine;

    public FormulaBinding(RelativeLayout root, ImageView ivFormulaAdd, RecyclerView rvFormula,
            RelativeLayout titleLayout, View topLine) {
        this.root = root;
        this.ivFormulaAdd = ivFormulaAdd;
        this.rvFormula = rvFormula;
        this.titleLayout = titleLayout;
        this.topLine = topLine;
    }
}
