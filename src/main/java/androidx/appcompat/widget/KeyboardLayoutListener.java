package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.renrebex.metal.ui.part_home.CalcActivity;

/**
 * Layout listener; kind 7 keeps the focused input of the calculation screen above the keyboard.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public KeyboardLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        CalcActivity activity = (CalcActivity) target;
        int keyboardHeight = keyboardHeight(activity);
        if (keyboardHeight > 0) {
            scrollToFocused(activity, keyboardHeight);
        }
    }

    /** The keyboard's height, or 0 while it covers less than 15% of the screen (not shown). */
    public static int keyboardHeight(CalcActivity activity) {
        View root = activity.binding.rootView;
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight() - visible.bottom;
        return height > root.getRootView().getHeight() * 0.15 ? height : 0;
    }

    /** Scrolls to whichever input has the focus: the four inputs, then the section parameters. */
    public static void scrollToFocused(CalcActivity activity, int keyboardHeight) {
        if (activity.scrollToFocusedField(activity.binding.etOtherLength, keyboardHeight)
                || activity.scrollToFocusedField(activity.binding.etOtherNumber, keyboardHeight)
                || activity.scrollToFocusedField(activity.binding.etOtherWeight, keyboardHeight)
                || activity.scrollToFocusedField(activity.binding.etOtherPrice, keyboardHeight)) {
            return;
        }
        for (int i = 0; i < activity.binding.llParams.getChildCount(); i++) {
            View input = activity.binding.llParams.getChildAt(i).findViewById(com.renrebex.metal.R.id.et_value);
            if (input instanceof android.widget.EditText
                    && activity.scrollToFocusedField((android.widget.EditText) input, keyboardHeight)) {
                return;
            }
        }
    }
}
