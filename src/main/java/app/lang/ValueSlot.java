package app.lang;

/** A mutable slot holding the last value a flow collector passed on. */
public final class ValueSlot {
    public Object value;

    public ValueSlot(Object value) {
        this.value = value;
    }
}
