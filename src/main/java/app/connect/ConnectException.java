package app.connect;

/** A failure of a client's callback while it was told a result. */
public final class ConnectException extends RuntimeException {
    public ConnectException(Throwable cause) {
        super(cause);
    }
}
