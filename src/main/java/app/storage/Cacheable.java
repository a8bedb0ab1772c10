package app.storage;

/** Marks a holder of cached values. */
public interface Cacheable {
}
