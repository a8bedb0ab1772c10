/*
 * Steps through ints from first to last, inclusive, by a fixed step, returning them as primitives
 * from nextInt or boxed from next. The constructor decides once whether any value exists. nextInt
 * then hands out the value equal to end as the final one and clears more.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, markers.MutableCollectionMarker {
      public final int step;

      public final int end;
      public boolean more;
      public int nextValue;

      public IntProgressionIterator(int first, int last, int step) {
            this.step = step;
            this.end = last;
            boolean z = true;
            // A positive step needs first ≤ last and a non-positive step needs first ≥ last; for
            // example first 5, last 2, step 1 yields nothing.
            if (step <= 0 ? first < last : first > last) {
                  z = false;
            }
            this.more = z;
            this.nextValue = !z ? last : first;
      }
      public final int nextInt() {
            int i = this.nextValue;
            if (i == this.end) {
                  if (!this.more) {
                        throw new NoSuchElementException();
                  }
                  this.more = false;
            } else {
                  this.nextValue = i + this.step;
            }
            return i;
      }

      @Override
      public final boolean hasNext() {
            return this.more;
      }

      @Override
      public final Object next() {
            return nextInt();
      }

      @Override
      public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
}
