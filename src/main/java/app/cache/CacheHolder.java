/*
 * Abstract Cacheable base whose static HashMap and lock object are shared by every subclass.
 */
package app.cache;

import java.util.HashMap;

import app.storage.Cacheable;

public abstract class CacheHolder implements Cacheable {
    public static final HashMap cache = new HashMap();
    public static final Object lock = new Object();
}
