package store;

/** A loaded resource. */
public interface ResourceHolder {
    Object get();
}
