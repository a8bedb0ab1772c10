package app.pool.factory;

/** Clears an object before it goes back to the pool. */
public interface ObjectResetter {
    void reset(Object obj);
}
