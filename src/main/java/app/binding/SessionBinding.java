package app.binding;

import app.session.Session;

/** An image decode job: the disk cache it writes to and the pool it returns to. */
public final class SessionBinding {
    public final Session session;
    public final Object pool;

    public SessionBinding(Session session, Object pool) {
        this.session = session;
        this.pool = pool;
    }
}
