package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry
 * serves: base of an ad handed to the bridge, which it reports to through {@link #mGMAd}; it keeps
 * the last show or click it is told. */
public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    public String lastEvent;

    public void notifyOnShowAd() { lastEvent = "show"; }
    public void notifyOnClickAd() { lastEvent = "click"; }
}
