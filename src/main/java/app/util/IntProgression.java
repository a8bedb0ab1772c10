/*
 * Iterable range of ints built from a start, an end and a non-zero step. The constructor stores
 * first, works out last with ProgressionMath.lastElement, and keeps step. iterator hands these
 * three values to an IntProgressionIterator.
 */
package app.util;

import java.util.Iterator;

import markers.MutableCollectionMarker;
import progression.ProgressionMath;

/** Ints from first to last in steps of step; last is the last one actually reached. */
public class IntProgression implements Iterable, MutableCollectionMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        // A zero step would never advance, so it is refused before any field is set.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = ProgressionMath.lastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        // With step 1, first 5 and last 3 the range is empty; with step -1 the same values are
        // not.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
