/*
 * A shared no-op callback that ignores its argument and returns null.
 */
package com.lorradex.defaults;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 回调为空时使用的默认回调：接收参数，不做任何事。
 */
public final class DefaultHolder {
    public static final Function<SparseArray<Object>, Object> fallback = vo -> null;
}
