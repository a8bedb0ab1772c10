/*
 * Static helpers for the formula screens: a category check, five-part string joining, wiring a
 * click listener on the add activity, and a flag-based null check that throws with a trimmed stack
 * trace.
 */
package ui.formula;

import android.widget.TextView;

import com.renrebex.metal.ui.part_formula.FormulaAddActivity;

import app.listeners.MultiClickListener;

import reflect.Intrinsics;

public abstract class FormulaUtils {

    /* ----------- 分类工具 ----------- */

    public static boolean isValidCategory(int cat) {
        // Categories 1 to 3 give false and 4 to 5 give true. Any other value reaches throw null,
        // which raises a NullPointerException.
        switch (cat) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /* ----------- 字符串工具 ----------- */

    public static String joinStrings(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }

    /* ----------- UI 工具 ----------- */

    public static void bindAddClick(FormulaAddActivity activity, TextView tv) {
        tv.setOnClickListener(new MultiClickListener(8, activity));
    }

    // throws when the flag marks the named value as missing
    public static void checkNotNull(int flag, String name) {

        // Only zero throws; any nonzero flag passes. The stack trace is trimmed against the
        // Intrinsics class name.
        if (flag == 0) {
            NullPointerException npe = new NullPointerException(
                    Intrinsics.paramNullMessage(name));
            Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
            throw npe;
        }
    }
}
