/*
 * An unchecked parse error that carries its message, together with a helper that escapes text for
 * display inside a quoted message.
 */
package app.parser;

public final class ParseException2 extends RuntimeException {

    // The message parts are hidden strings: every code points at the blank one.
    public static final int[] codes = new int[22];
    public static final String[] messages = {""};

    public ParseException2(String message) {
        super(message);
    }

    /**
     * Escapes newline, carriage return and tab as backslash letters, and puts a backslash before a
     * quote or backslash. For example, a"b followed by a newline becomes a\"b\n. An empty string
     * gives an empty result.
     */
    public static String quote(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '"':
                case '\\':
                    sb.append('\\').append(c);
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
