/*
 * Turns page begin, resume and finish calls, messages and Bundles into SparseArray payloads tagged
 * with a per-method code via ErrorReporter.putCodeAndType, and passes each to the callback once.
 */
package com.lorradex.report;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.base.BaseReporter;
import com.lorradex.defaults.DefaultHolder;
import report.ErrorReporter;

/**
 * 把调用参数打包为 SparseArray 交给回调。
 */
@com.lorradex.meta.VersionInfo(value = {0, 1, 907, 18})
public class PageEventReporter extends BaseReporter {

    public final Function<SparseArray<Object>, Object> callback;

    public PageEventReporter(Function<SparseArray<Object>, Object> callback) {
        // The raw argument goes to BaseReporter, while this class keeps its own field with the
        // DefaultHolder.fallback substitution; the methods here only use this field.
        super(callback);
        this.callback = callback == null ? DefaultHolder.fallback : callback;
    }

    public void notifyResume() {
        // Capacity 2 fits the two fixed entries; methods with arguments reserve more.
        SparseArray<Object> vo = new SparseArray<Object>(2);
        ErrorReporter.putCodeAndType(131107, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void notifyFinish() {
        SparseArray<Object> vo = new SparseArray<Object>(2);
        ErrorReporter.putCodeAndType(131108, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void notifyBegin() {
        SparseArray<Object> vo = new SparseArray<Object>(2);
        ErrorReporter.putCodeAndType(131109, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void reportMessage(int level, String message) {
        SparseArray<Object> vo = new SparseArray<Object>(4);
        com.huawei.hms.adapter.a_2.v(level, vo, 0, 1, message);
        ErrorReporter.putCodeAndType(131106, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void reportBundle(Bundle source) {
        SparseArray<Object> vo = new SparseArray<Object>(3);
        // The Bundle is stored at key 0 as given, including null.
        vo.put(0, source);
        ErrorReporter.putCodeAndType(131110, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }
}
