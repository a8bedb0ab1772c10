package app.pool.factory;

/** A pooled object that knows whether it has been released. */
public interface PoolableObject {
    StateVerifier stateVerifier();

    /** Released flag of a pooled object. */
    final class StateVerifier {
        public volatile boolean released;
    }
}
