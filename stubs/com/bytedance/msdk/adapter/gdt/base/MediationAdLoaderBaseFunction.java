package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.List;
import java.util.function.Function;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: base of a network's ad loader; its
 * results go to the mediation bridge. */
public abstract class MediationAdLoaderBaseFunction {
    public Function<SparseArray<Object>, Object> bridge = values -> null;
    public int biddingType;
    public List<?> loadedAds;
    public int errorCode;
    public String errorMsg;

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return bridge;
    }

    public void notifyAdSuccess(List<?> ads) {
        loadedAds = ads;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad, Object config) {
        loadedAds = java.util.Collections.singletonList(ad);
    }

    public void notifyAdFailed(int code, String msg) {
        errorCode = code;
        errorMsg = msg;
    }
}
