/*
 * An inclusive int range first..last whose equality and hash ignore the step. Every empty range
 * equals every other empty range and hashes to -1, and non-empty ranges match on first and last
 * alone.
 */
package app.util;

public final class IntRange extends IntProgression {
      /**
       * 1..0 is empty because first exceeds last.
       */
      public static final IntRange EMPTY = new IntRange(1, 0, 1);

      public IntRange(int start, int endInclusive, int step) {
            super(start, endInclusive, step);
      }
      @Override
      public final boolean equals(Object other) {
            if (!(other instanceof IntRange)) {
                  return false;
            }
            // Checked before comparing bounds, so 5..1 equals 9..3.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                  return true;
            }
            IntRange intRange = (IntRange) other;
            if (this.first != intRange.first) {
                  return false;
            }
            if (this.last != intRange.last) {
                  return false;
            }
            return true;
      }

      @Override
      public final int hashCode() {
            if (isEmpty()) {
                  return -1;
            }
            // For 2..5 the hash is 2*31+5 = 67.
            return (this.first * 31) + this.last;
      }

      @Override
      public final boolean isEmpty() {
            return this.first > this.last;
      }

      @Override
      public final String toString() {
            return this.first + ".." + this.last;
      }
}
