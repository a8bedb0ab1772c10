package app.registry;

/** Tells the registered listener that the state changed. */
public interface Registry {
    void notifyListener();
}
