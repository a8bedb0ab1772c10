package app.text.builder;

/** String builders. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }
}
