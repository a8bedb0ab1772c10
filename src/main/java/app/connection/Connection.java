package app.connection;

/** An open connection to a server that calls can use. */
public class Connection {
    public final String host;
    public final int port;

    public Connection(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
