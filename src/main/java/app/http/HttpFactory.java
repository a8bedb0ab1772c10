package app.http;

/** Creates the parts of the HTTP client; kind selects which. */
public final class HttpFactory {
    public final int kind;

    public HttpFactory(int kind) {
        this.kind = kind;
    }
}
