package app.text;

/** Shared index tables of the embedded math copy; reading one initializes them. */
public final class DecoderTable {
    public static final int[] indexes = ScalarFunction.identity(8);
    public static final int[] values = ScalarFunction.identity(8);

    private DecoderTable() {
    }
}
