package app.text;

/** Shared values of the embedded math copy (text hidden, blank). */
public final class StringTable2 {
    public static final int[] indexes = {0};
    public static final String value = "";

    private StringTable2() {
    }
}
