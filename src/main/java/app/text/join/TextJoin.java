package app.text.join;

/** Appends several values to a builder. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }
}
