package app.stats;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.text.Cell;
import app.text.ScalarFunction;

/** The plain math helpers the math copy's special functions and numeric routines call. */
public final class DoubleUtils {
    /** Reading the table makes sure the helpers are initialized. */
    public static final int[] values = {0, 1};

    private DoubleUtils() {
    }

    public static double abs(double x) {
        return Math.abs(x);
    }

    public static double sqrt(double x) {
        return Math.sqrt(x);
    }

    public static double squareRoot(double x) {
        return Math.sqrt(x);
    }

    public static double log(double x) {
        return Math.log(x);
    }

    public static double power(double a, double b) {
        return Math.pow(a, b);
    }

    public static boolean isInteger(double x) {
        return !Double.isInfinite(x) && x == Math.rint(x);
    }

    /** n! for a whole n of 0 or more, else NaN. */
    public static double factorial(double n) {
        if (Double.isNaN(n) || n < 0 || !isInteger(n)) {
            return Double.NaN;
        }
        double f = 1.0;
        for (long i = 2; i <= (long) n && !Double.isInfinite(f); i++) {
            f *= i;
        }
        return f;
    }

    /** The rising factorial x (x+1) ... (x+n-1). */
    public static double pochhammer(double x, double n) {
        if (Double.isNaN(x) || Double.isNaN(n) || n < 0 || !isInteger(n)) {
            return Double.NaN;
        }
        double p = 1.0;
        for (long i = 0; i < (long) n; i++) {
            p *= x + i;
        }
        return p;
    }

    /** n over k for a whole k, with n any real number. */
    public static double binomial(double n, double k) {
        if (Double.isNaN(n) || Double.isNaN(k) || k < 0 || !isInteger(k)) {
            return Double.NaN;
        }
        double c = 1.0;
        for (long i = 1; i <= (long) k; i++) {
            c = c * (n - k + i) / i;
        }
        return c;
    }

    /** The value rounded half up to the given number of decimal places. */
    public static double round(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** The tolerance that the ulp-based comparisons allow: a few ulps of the right-hand value. */
    public static double scaleUlp(double ulp) {
        return ulp * 8.0;
    }

    /** fx evaluated with the argument cel set to x. */
    public static double evaluateAt(ScalarFunction fx, Cell cel, double x) {
        cel.setNumber(x);
        return fx.calculate();
    }
}
