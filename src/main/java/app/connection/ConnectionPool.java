/*
 * Holds idle connections in a concurrent queue that several threads may use at once, along with
 * the task runner, time unit, listener and factory given at construction; this class itself adds
 * or removes no connection.
 */
package app.connection;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import app.concurrent.TaskRunner;
import app.http.ConnectionListener;
import app.http.HttpFactory;

/** The idle connections kept for reuse. */
public final class ConnectionPool {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;
    public final ConnectionListener listener;
    public final HttpFactory factory;
    public final ConcurrentLinkedQueue<Connection> connections = new ConcurrentLinkedQueue<>();

    public ConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit, ConnectionListener listener, HttpFactory factory) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
        this.listener = listener;
        this.factory = factory;
    }
}
