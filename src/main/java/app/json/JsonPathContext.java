package app.json;

/** State of one JSON path evaluation: whether a value was set. */
public class JsonPathContext {
    public boolean updated;
}
