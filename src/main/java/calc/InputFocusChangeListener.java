/*
 * When one of the calculation screen's four inputs gains focus while the keyboard height is not 0,
 * the activity is asked to scroll that input, given the keyboard height. The index chosen at
 * construction picks the field: 0 length, 1 number, 2 weight, and anything else price. The field
 * is fetched from the binding at each focus change, not stored.
 */
package calc;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.KeyboardLayoutListener;

import com.renrebex.metal.ui.part_home.CalcActivity;

/**
 * Keeps one of the calculation screen's inputs (0 length, 1 number, 2 weight, 3 price) above the
 * keyboard when it gets the focus.
 */
public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final CalcActivity activity;
    public final int index;

    public InputFocusChangeListener(CalcActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int keyboardHeight = KeyboardLayoutListener.keyboardHeight(activity);
        // Losing focus, or a keyboard height of 0, leaves the layout as it is.
        if (!hasFocus || keyboardHeight == 0) {
            return;
        }
        EditText input;
        switch (index) {
            case 0:
                input = activity.binding.etOtherLength;
                break;
            case 1:
                input = activity.binding.etOtherNumber;
                break;
            case 2:
                input = activity.binding.etOtherWeight;
                break;
            // Any index other than 0, 1 or 2 falls to the price field.
            default:
                input = activity.binding.etOtherPrice;
                break;
        }
        activity.scrollToFocusedField(input, keyboardHeight);
    }
}
