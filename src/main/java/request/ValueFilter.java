package request;

/** Says whether a value is accepted. */
public interface ValueFilter {
    Boolean apply(Object object);
}
