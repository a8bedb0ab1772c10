package app.flow.marker;

/** Marks a slot that no value has reached yet. */
public final class EmptyMarker {
    public static final Object VALUE = new Object();

    private EmptyMarker() {
    }
}
