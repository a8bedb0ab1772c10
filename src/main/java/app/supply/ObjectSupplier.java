package app.supply;

/** Creates a new object for a pool. */
public interface ObjectSupplier {
    Object create();
}
