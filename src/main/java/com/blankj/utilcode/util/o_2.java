package com.blankj.utilcode.util;

import java.util.HashMap;

/** The shared thread pools, by pool type and then by priority. */
public final class o_2 {
    public static final HashMap b = new HashMap();

    private o_2() {
    }
}
