package androidx.appcompat.widget;

import android.view.View;
import android.widget.EditText;

import com.renrebex.metal.ui.part_home.CalcActivity;

/**
 * Focus listener; kind 1 keeps a section parameter of the calculation screen above the keyboard
 * when it gets the focus.
 */
public final class ParamFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public ParamFocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        EditText input = (EditText) target;
        CalcActivity activity = (CalcActivity) input.getContext();
        int keyboardHeight = KeyboardLayoutListener.keyboardHeight(activity);
        if (hasFocus && keyboardHeight > 0) {
            activity.scrollToFocusedField(input, keyboardHeight);
        }
    }
}
