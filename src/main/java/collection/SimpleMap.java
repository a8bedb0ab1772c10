package collection;

import androidx.collection.SimpleArrayMap;

/** A small map kept in two arrays. */
public final class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
