package app.image.request;

/** Receives the result of an image load. */
public interface RequestCallback {
}
