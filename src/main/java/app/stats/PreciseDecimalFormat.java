/*
 * Extends DecimalFormat with only a pattern-and-symbols constructor, plus a one-element MAX_DIGITS
 * array holding 340.
 */
package app.stats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class PreciseDecimalFormat extends DecimalFormat {
    public static final int[] MAX_DIGITS = {340};

    public PreciseDecimalFormat(String pattern, DecimalFormatSymbols symbols) {
        super(pattern, symbols);
    }
}
