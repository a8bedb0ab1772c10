package app.cache;

/** Reads a string resource by key. */
public interface ResourcesReader {
    String getString(String key, String defaultValue);
}
