package app.viewcompat;

import java.util.WeakHashMap;

/** View helpers; viewMap keeps the running animator of each view. */
public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }
}
