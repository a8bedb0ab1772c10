package app.config;

/** Holds a value that a task hands over. */
public final class ConfigHolder {
    public Object value;
}
