package strings;

import java.util.Arrays;

/**
 * The hidden string table of the formula evaluation: the text replacements that normalise a
 * formula and the error prefix. Its strings are hidden and stay blank here, so the replacements
 * leave the text as it is.
 */
public final class StringTable {
    public static final int[] indexes = new int[34];
    public static final String[] values = new String[34];

    static {
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = i;
        }
        Arrays.fill(values, "");
    }

    private StringTable() {
    }
}
