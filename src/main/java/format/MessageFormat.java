package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The string and number helpers the shrinker split out of their callers, under one name.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    /** Appends each part in turn and hands the builder on, so a caller may append more. */
    public static StringBuilder concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** A value followed by its unit, e.g. "12 ms". */
    public static String concat(long value, String unit, StringBuilder sb) {
        return sb.append(value).append(unit).toString();
    }

    /** The prefix with the exception's message after it ("null" when it has none). */
    public static String appendError(Throwable e, StringBuilder prefix) {
        return prefix.append(e.getMessage()).toString();
    }

    public static String format(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }

    /** Where digit i (counted from the last one) of a number of length digits starting at pos goes. */
    public static int index(int pos, int length, int i) {
        return pos + length - i - 1;
    }

    /** The value divided exactly, rounded to scale places. */
    public static double divide(double value, BigDecimal divisor, int scale, RoundingMode mode) {
        return new BigDecimal(value).divide(divisor, scale, mode).doubleValue();
    }

    public static String subText(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    /** The text less its first begin characters and its last fromEnd ones. */
    public static String substring(String text, int fromEnd, int begin) {
        return text.substring(begin, text.length() - fromEnd);
    }
}
