package color.cam16;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/** A text view waiting for its font: the loaded typeface is applied in the view's style. */
public final class Cam16Holder {
    public final WeakReference<TextView> view;
    public final int style;

    public Cam16Holder(TextView view, int style) {
        this.view = new WeakReference<>(view);
        this.style = style;
    }

    public void applyTypeface(Typeface typeface) {
        TextView textView = view.get();
        if (textView != null) {
            textView.setTypeface(typeface, style);
        }
    }
}
