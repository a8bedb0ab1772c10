package app.loader;

/** Builds model loaders that delegate to other loaders. */
public class MultiLoaderFactory {
}
