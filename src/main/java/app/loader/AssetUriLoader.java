/*
 * Holds an asset manager, an int kind and the factory that builds one fetcher per asset path, all
 * as final public fields for the loading code to read.
 */
package app.loader;

import android.content.res.AssetManager;

/** Loads asset files through the fetchers that factory builds. */
public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assetManager, int kind, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }
}
