/*
 * Hands out a new unbounded, cached thread pool on each call.
 */
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates the cached thread pool. */
public final class CachedThreadPools {
    private CachedThreadPools() {
    }

    public static ExecutorService create() {
        // Idle threads are reused, and new ones are created as needed.
        return Executors.newCachedThreadPool();
    }
}
