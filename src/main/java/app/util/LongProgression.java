/*
 * An inclusive long range first..last that always steps by 1 and iterates through
 * LongProgressionIterator. Like IntRange, it treats every empty range as equal, with hash -1.
 */
package app.util;

import java.util.Iterator;

public final class LongProgression implements Iterable, markers.MutableCollectionMarker {

    public final long first;


    public final long last;


    public final long step;


    public LongProgression(long start, long endInclusive) {

        this.first = start;

        this.last  = endInclusive;

        // Fixed at 1, so iterator() counts upward one at a time.
        this.step = 1;

    }



    @Override
    public final boolean equals(Object other) {

        if (other instanceof LongProgression) {

            if (this.first > this.last && ((LongProgression) other).first > ((LongProgression) other).last) return true;

            return this.first == ((LongProgression) other).first && this.last == ((LongProgression) other).last;

        }

        return false;

    }



    @Override
    public final int hashCode() {

        if (this.first > this.last) return -1;

        // Each long is folded to 32 bits by XORing its high half into its low half, then combined
        // as 31*a+b and cut to int; 2..5 gives 67.
        return (int) (31 * (this.first ^ (this.first >>> 32)) + (this.last ^ (this.last >>> 32)));

    }



    @Override
    public final String toString() {

        return this.first + ".." + this.last;

    }



    @Override
    public final Iterator iterator() {

        return new LongProgressionIterator(this.first, this.last, this.step);

    }
}
