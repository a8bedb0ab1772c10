package app.pool.core;

/** A pool of reusable objects. */
public interface ObjectPool {
    /** An object from the pool, or null when it is empty. */
    Object acquire();

    /** False when the pool is full. */
    boolean release(Object obj);
}
