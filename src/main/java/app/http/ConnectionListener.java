package app.http;

/** Hears connection events; NONE ignores them. */
public class ConnectionListener {
    public static final ConnectionListener NONE = new ConnectionListener();
}
