package loader;

/** Creates a loader from the loaders a request can build. */
public interface Requester {
    Loader buildLoader(Request request);
}
