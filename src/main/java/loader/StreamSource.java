package loader;

/** A model that is read as a stream (an address). */
public final class StreamSource {
    public final String url;

    public StreamSource(String url) {
        this.url = url;
    }
}
