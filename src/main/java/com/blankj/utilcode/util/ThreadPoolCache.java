package com.blankj.utilcode.util;

import java.util.HashMap;

/** The shared thread pools, by pool type and then by priority. */
public final class ThreadPoolCache {
    public static final HashMap pools = new HashMap();

    private ThreadPoolCache() {
    }
}
