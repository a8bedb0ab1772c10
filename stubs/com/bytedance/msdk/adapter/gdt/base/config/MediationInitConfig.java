package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: a network's init settings
 * and the callback its init events are reported to (none unless one is set). */
public class MediationInitConfig {
    public Function<SparseArray<Object>, Object> initCallback;

    public Function<SparseArray<Object>, Object> getInitCallback() {
        return initCallback;
    }
}
