package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

import java.util.Map;
import java.util.function.Function;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: base of a feed ad handed to the
 * bridge; it keeps the values and events it is told. */
public abstract class MediationNativeAd {
    public final MediationAdLoaderBaseFunction loader;
    public final Function<SparseArray<Object>, Object> bridge;
    public SparseArray<Object> values = new SparseArray<>();
    public String lastEvent;

    public MediationNativeAd(MediationAdLoaderBaseFunction loader, Function<SparseArray<Object>, Object> bridge) {
        this.loader = loader;
        this.bridge = bridge;
    }

    public abstract Object applyFunction(int code, SparseArray<Object> values, Class<?> cls);

    public boolean isClientBidding() { return loader != null && loader.biddingType == 1; }
    public boolean isServerBidding() { return loader != null && loader.biddingType == 2; }
    public boolean isMultiBidding() { return loader != null && loader.biddingType == 3; }

    /** The price set at key 8016 by the loader, 0 when none. */
    public double getCpm() {
        Object cpm = values.get(8016);
        return cpm instanceof Number ? ((Number) cpm).doubleValue() : 0d;
    }

    public void notifyNativeValue(SparseArray<Object> values) { this.values = values; }
    public void notifyOnShowAd() { lastEvent = "show"; }
    public void notifyOnClickAd() { lastEvent = "click"; }
    public void notifyDislikeClick(String reason, Map<String, Object> extra) { lastEvent = "dislike"; }
    public void notifyDislikeSelect(int position, String reason) { lastEvent = "dislike"; }
    public void notifyRenderSuccess(float width, float height) { lastEvent = "render"; }
    public void notifyRenderFail(View view, int code, String msg) { lastEvent = "renderFail"; }
}
