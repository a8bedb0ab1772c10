package app.json;

/** Global JSON settings. */
public final class FeatureConfig {
    /** Whether Jackson-style annotations are read as well. */
    public static boolean useJacksonAnnotation = true;

    private FeatureConfig() {
    }
}
