package views;

import java.util.WeakHashMap;

/** State kept per view, held weakly so that a view can still be collected. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
