/*
 * Builds a fresh SparseArray per call and hands it to the callback. reportWithPayload puts user
 * and the SendCallback at keys 0 and 1. reportMessage passes level and message to a_2.v with keys
 * 0 and 1. Both then add fixed entries with ErrorReporter.putCodeAndType, and the two methods
 * differ only in their code.
 */
package com.lorradex.report;

import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.defaults.DefaultHolder;
import report.ErrorReporter;

/**
 * 把调用参数打包为 SparseArray 交给回调。
 */
@com.lorradex.meta.VersionInfo(value = {0, 1, 907, 27})
public class ReportSender {

    public final Function<SparseArray<Object>, Object> callback;

    public ReportSender(Function<SparseArray<Object>, Object> callback) {
        // A null callback is replaced with DefaultHolder.fallback, so the send methods need no
        // null check.
        this.callback = callback == null ? DefaultHolder.fallback : callback;
    }

    public void reportWithPayload(String user, com.lorradex.callback.SendCallback name) {
        SparseArray<Object> vo = new SparseArray<Object>(4);
        vo.put(0, user);
        vo.put(1, name);
        ErrorReporter.putCodeAndType(270026, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void reportMessage(int level, String message) {
        SparseArray<Object> vo = new SparseArray<Object>(4);
        com.huawei.hms.adapter.a_2.v(level, vo, 0, 1, message);
        ErrorReporter.putCodeAndType(270027, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }
}
