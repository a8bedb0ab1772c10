/*
 * Immutable pair; the constructor checks neither value, so either may be null.
 */
package app.entry;

/** A pair of values. */
public final class EntryHolder {
    public final Object first;
    public final Object second;

    public EntryHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
