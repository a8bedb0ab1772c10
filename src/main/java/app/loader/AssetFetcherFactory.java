package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Creates the fetcher that reads one asset path. */
public interface AssetFetcherFactory {
    DataFetcher buildFetcher(AssetManager manager, String path);
}
