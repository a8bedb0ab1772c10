package app.picker;

import adapters.ItemListener;
import listeners.Listener;

/** The picker page's listener of folder and media clicks. */
public final class DoubleUtils implements Listener, ItemListener {
    public final PictureLayout layout;

    public DoubleUtils(PictureLayout layout) {
        this.layout = layout;
    }
}
