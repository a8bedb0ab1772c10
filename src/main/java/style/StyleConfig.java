package style;

/** Look of the picture selector; kind 0 is the default. */
public final class StyleConfig {
    public final int kind;

    public StyleConfig(int kind) {
        this.kind = kind;
    }
}
