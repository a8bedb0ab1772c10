/*
 * Holds the views of the formula-adding screen (the two text inputs plus the back, save and keypad
 * keys) as final references, each set once by the constructor. The two inputs are exposed again
 * under second names. Both names hold the same EditText objects, so text, focus or listeners set
 * through either show through the other.
 */
package app.identity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of activity_formula_add for FormulaAddActivity: name, content and the keypad. */
public final class ActivityFormulaBinding {
    public final RelativeLayout root;
    /**
     * etFormulaContent is also reachable as formulaContentInput, and etFormulaName as
     * formulaNameInput.
     */
    public final EditText etFormulaContent;
    public final EditText etFormulaName;
    public final ImageView ivFormulaBack;
    /**
     * The TextViews from tvAdd to tvX3 are declared in alphabetical order, and tvFormulaSave sits
     * among the keys, so match them by name rather than by position.
     */
    public final TextView tvAdd;
    public final TextView tvCos;
    public final TextView tvCos1;
    public final TextView tvDivide;
    public final TextView tvFormulaSave;
    public final TextView tvLeft;
    public final TextView tvLg;
    public final TextView tvLn;
    public final TextView tvMultiply;
    public final TextView tvPai;
    public final TextView tvPower;
    public final TextView tvRadical;
    public final TextView tvReduce;
    public final TextView tvRight;
    public final TextView tvSin;
    public final TextView tvSin1;
    public final TextView tvTan;
    public final TextView tvTan1;
    public final TextView tvX2;
    public final TextView tvX3;

    // The two inputs under the names the keypad listener reads.
    public final EditText formulaContentInput;
    public final EditText formulaNameInput;

    /**
     * Arguments are positional and most share the TextView type, so two swapped keys still compile
     * but bind the wrong view. No argument is checked for null, and a null input also leaves its
     * alias null.
     */
    public ActivityFormulaBinding(RelativeLayout root, EditText etFormulaContent,
            EditText etFormulaName, ImageView ivFormulaBack, TextView tvAdd, TextView tvCos,
            TextView tvCos1, TextView tvDivide, TextView tvFormulaSave, TextView tvLeft,
            TextView tvLg, TextView tvLn, TextView tvMultiply, TextView tvPai, TextView tvPower,
            TextView tvRadical, TextView tvReduce, TextView tvRight, TextView tvSin,
            TextView tvSin1, TextView tvTan, TextView tvTan1, TextView tvX2, TextView tvX3) {
        this.root = root;
        this.etFormulaContent = etFormulaContent;
        this.etFormulaName = etFormulaName;
        this.ivFormulaBack = ivFormulaBack;
        this.tvAdd = tvAdd;
        this.tvCos = tvCos;
        this.tvCos1 = tvCos1;
        this.tvDivide = tvDivide;
        this.tvFormulaSave = tvFormulaSave;
        this.tvLeft = tvLeft;
        this.tvLg = tvLg;
        this.tvLn = tvLn;
        this.tvMultiply = tvMultiply;
        this.tvPai = tvPai;
        this.tvPower = tvPower;
        this.tvRadical = tvRadical;
        this.tvReduce = tvReduce;
        this.tvRight = tvRight;
        this.tvSin = tvSin;
        this.tvSin1 = tvSin1;
        this.tvTan = tvTan;
        this.tvTan1 = tvTan1;
        this.tvX2 = tvX2;
        this.tvX3 = tvX3;
        // The aliases are copied from the same parameters as the primary fields, so they can never
        // point at different views than etFormulaContent and etFormulaName.
        this.formulaContentInput = etFormulaContent;
        this.formulaNameInput = etFormulaName;
    }
}
