package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates the cached thread pool. */
public final class m {
    private m() {
    }

    public static ExecutorService a() {
        return Executors.newCachedThreadPool();
    }
}
