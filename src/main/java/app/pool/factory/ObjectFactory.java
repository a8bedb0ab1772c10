package app.pool.factory;

/** Creates an object when the pool is empty. */
public interface ObjectFactory {
    Object create();
}
