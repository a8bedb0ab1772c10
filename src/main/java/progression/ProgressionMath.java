/*
 * Computes the last value a stepped progression reaches without passing end, using a non-negative
 * modulo so that negative operands work.
 */
package progression;

/** The last element a progression reaches from start towards end in whole steps. */
public final class ProgressionMath {
    private ProgressionMath() {
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // For example, start 1, end 10, step 4: mod(10,4)=2 minus mod(1,4)=1 gives 1, so the
            // result is 9 (1, 5, 9).
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
