package loader;

/** A loader that reads its model through a stream loader. */
public final class ByteLoaderFactory implements Loader {
    public final Loader streamLoader;
    public final int kind;

    public ByteLoaderFactory(Loader streamLoader, int kind) {
        this.streamLoader = streamLoader;
        this.kind = kind;
    }
}
