package app.connect;

/** A result shared by several clients, counting how many hold it. */
public final class SharedResource {
    public final Object value;
    public int holders;

    public SharedResource(Object value) {
        this.value = value;
    }

    /** One more client holds the result. */
    public synchronized void start() {
        holders++;
    }
}
