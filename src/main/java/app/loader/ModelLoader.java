package app.loader;

/** Loads the data of an image model. */
public interface ModelLoader {
}
