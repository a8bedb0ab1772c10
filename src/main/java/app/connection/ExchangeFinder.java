package app.connection;

/** Finds a connection for a call. */
public interface ExchangeFinder {
    Connection find();

    RoutePlanner getRoutePlanner();
}
