/*
 * Same packing as ReportSender, with codes 270029 and 270030 and a ReportCallback instead of a
 * SendCallback: arguments go at keys 0 and 1, fixed entries are added by
 * ErrorReporter.putCodeAndType, then callback.apply is made once per call.
 */
package com.lorradex.report;

import android.util.SparseArray;

import java.util.function.Function;

import com.lorradex.defaults.DefaultHolder;
import report.ErrorReporter;

/**
 * 把调用参数打包为 SparseArray 交给回调。
 */
@com.lorradex.meta.VersionInfo(value = {0, 1, 907, 25})
public class Reporter {

    public final Function<SparseArray<Object>, Object> callback;

    public Reporter(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback == null ? DefaultHolder.fallback : callback;
    }

    public void reportWithPayload(String user, com.lorradex.callback.ReportCallback name) {
        SparseArray<Object> vo = new SparseArray<Object>(4);
        // Key 0 holds the user string and key 1 the ReportCallback; null values are stored as is.
        vo.put(0, user);
        vo.put(1, name);
        ErrorReporter.putCodeAndType(270029, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }

    public void reportMessage(int level, String message) {
        SparseArray<Object> vo = new SparseArray<Object>(4);
        com.huawei.hms.adapter.a_2.v(level, vo, 0, 1, message);
        ErrorReporter.putCodeAndType(270030, vo, -99999987, -99999985, Void.class);
        callback.apply(vo);
    }
}
