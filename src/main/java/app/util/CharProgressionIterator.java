/*
 * Yields chars from first towards last, moving by step on each next() call, and rejects remove.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import reflect.Intrinsics;
import markers.MutableCollectionMarker;

public final class CharProgressionIterator implements Iterator, MutableCollectionMarker {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean inRange = step > 0 ? Intrinsics.compare(first, last) <= 0
                : Intrinsics.compare(first, last) >= 0;
        this.hasNext = inRange;
        // For an empty range next is set to last, so the first next() call finds finalElement with
        // hasNext already false and throws.
        this.next = !this.hasNext ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        int value = this.next;
        // Trace for 'a'..'c' with step 1: 'a' and 'b' each advance next. 'c' equals finalElement,
        // so it clears hasNext and is returned. One more call throws NoSuchElementException.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return (char) value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
