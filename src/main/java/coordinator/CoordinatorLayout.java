package coordinator;

import android.content.Context;
import android.util.AttributeSet;

import insets.WindowInsets;

/** A coordinator layout that keeps the last window insets (n) and whether it draws behind the status bar (o). */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsets n;
    public boolean o;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
