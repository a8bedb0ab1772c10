/*
 * Steps through longs from first to last, inclusive, by a fixed step, handing each value out from
 * next boxed as a Long. The constructor decides once whether any value exists. next returns the
 * value equal to end as the final one and then clears more.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongProgressionIterator implements Iterator, markers.MutableCollectionMarker {
      public final long step;
      public final long end;
      public boolean more;
      public long nextValue;

      public LongProgressionIterator(long first, long last, long step) {
            this.step = step;
            this.end = last;
            boolean z = true;
            if (step <= 0 ? first < last : first > last) {
                  z = false;
            }
            this.more = z;
            this.nextValue = !z ? last : first;
      }

      @Override
      public final boolean hasNext() {
            return this.more;
      }

      @Override
      public final Object next() {
            long j = this.nextValue;
            // Reaching end while more is already false means the sequence is used up, so a further
            // call throws.
            if (j == this.end) {
                  if (!this.more) {
                        throw new NoSuchElementException();
                  }
                  this.more = false;
            } else {
                  this.nextValue = this.step + j;
            }
            return (long) j;
      }

      @Override
      public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
}
