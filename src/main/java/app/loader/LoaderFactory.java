package app.loader;

/** Creates a model loader. */
public interface LoaderFactory {
    ModelLoader build(MultiLoaderFactory multiFactory);
}
