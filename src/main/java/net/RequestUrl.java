package net;

/** The parts of a request URL that select its cookies. */
public final class RequestUrl {
    public final boolean https;
    public final String host;
    public final String path;

    public RequestUrl(boolean https, String host, String path) {
        this.https = https;
        this.host = host;
        this.path = path;
    }
}
