package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: base of a network adapter the bridge
 * calls by function code. */
public abstract class AdnAdapterBaseFunction {
    public abstract SparseArray get();

    public abstract Object applyFunction(int function, SparseArray values, Class cls);
}
