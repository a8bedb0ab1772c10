/*
 * Stores one callback for reporters; a null callback is swapped for DefaultHolder.fallback, so
 * baseCallback is never null after construction.
 */
package com.lorradex.base;

import android.util.SparseArray;

import com.lorradex.defaults.DefaultHolder;

import java.util.function.Function;

/**
 * 上报器基类：持有接收 SparseArray 参数的回调。
 */
public class BaseReporter {
    public final Function<SparseArray<Object>, Object> baseCallback;

    public BaseReporter(Function<SparseArray<Object>, Object> callback) {
        this.baseCallback = callback == null ? DefaultHolder.fallback : callback;
    }
}
