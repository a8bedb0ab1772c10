package app.text;

/** Index and name tables of the embedded math copy (names hidden, blank). */
public final class FlagTable {
    public static final int[] indexTable = ScalarFunction.identity(1320);
    public static final String[] names = ScalarFunction.blank(1320);

    private FlagTable() {
    }

    /** The label a syntax message starts with: the expression and its options. */
    public static String buildLabel(String expression, String options) {
        return String.valueOf(expression) + options;
    }
}
