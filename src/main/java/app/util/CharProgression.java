/*
 * Holds an ascending char progression whose step is fixed at 1. last is computed once by
 * ProgressionMath.lastElement, and each iterator() call returns a new CharProgressionIterator over
 * first, last and step.
 */
package app.util;

import java.util.Iterator;

import markers.MutableCollectionMarker;

import progression.ProgressionMath;

public abstract class CharProgression implements Iterable, MutableCollectionMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char startVal, char endVal) {
        this.first = startVal;
        this.last = (char) ProgressionMath.lastElement(startVal, endVal, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        char c = this.first;
        char c2 = this.last;
        int i = this.step;
        return new CharProgressionIterator(c, c2, i);
    }
}
