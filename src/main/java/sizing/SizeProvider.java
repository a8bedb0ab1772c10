package sizing;

import android.view.ViewGroup;

/** The size a button takes in one of its states. */
public interface SizeProvider {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
