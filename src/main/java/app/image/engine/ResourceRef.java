package app.image.engine;

/** A decoded resource: a bitmap, a drawable or bytes. */
public interface ResourceRef {
    Object get();
}
