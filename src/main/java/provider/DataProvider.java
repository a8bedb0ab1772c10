package provider;

/** Creates a new empty list for each caller. */
public interface DataProvider {
    Object newEmptyList();
}
