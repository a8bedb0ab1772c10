/*
 * Packs an int payload, through ErrorReporter.putArgAndCode with fixed numeric codes, plus a
 * Void.class entry into a SparseArray and passes it to the callback, which is replaced by
 * DefaultHolder.fallback when null.
 */
package com.lorradex.report;

import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.defaults.DefaultHolder;
import report.ErrorReporter;

/**
 * 把调用参数打包为 SparseArray 交给回调。
 */
@com.lorradex.meta.VersionInfo(value = {0, 1, 907, 52})
public class EventDispatcher {

    public final Function<SparseArray<Object>, Object> callback;

    public EventDispatcher(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? DefaultHolder.fallback : callback;
    }

    public void dispatch(int payload) {
        SparseArray<Object> vo = new SparseArray<Object>(3);
        ErrorReporter.putArgAndCode(payload, vo, 0, 270025, -99999987);
        vo.put(-99999985, Void.class);
        callback.apply(vo);
    }
}
