package layout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** The wrap-content size of an extended floating action button: its measured size. */
public final class IndexedListener {
    public final ExtendedFloatingActionButton button;

    public IndexedListener(ExtendedFloatingActionButton button) {
        this.button = button;
    }

    public int getWidth() {
        return button.getMeasuredWidth();
    }
}
