/*
 * Shows one drawable in both the selected and default states, and tints it with selectedColor
 * (SRC_ATOP) whenever the state set contains state_selected, clearing the filter otherwise.
 * isStateful returns true so the hosting view keeps pushing state changes into onStateChange. The
 * superclass call still runs so the state list updates too.
 */
package app.exif;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectedTintDrawable extends StateListDrawable {

    public final int selectedColor;

    public SelectedTintDrawable(Drawable base, int selectedColor) {
        this.selectedColor = selectedColor;
        addState(new int[]{android.R.attr.state_selected}, base);
        addState(new int[0], base);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean selected = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_selected) {
                selected = true;
                break;
            }
        }
        if (selected) {
            setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }
        return super.onStateChange(stateSet);
    }
}
