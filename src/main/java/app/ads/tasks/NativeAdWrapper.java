/*
 * Wraps one loaded GDT native item for the mediation bridge, keeping the loader, the SDK data, the
 * slot values and the config it was loaded with.
 */
package app.ads.tasks;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 一条 GDT 自渲染信息流广告及其加载参数。
 */
public final class NativeAdWrapper extends MediationBaseAdBridge {
    public final NativeAdLoader loader;
    public final NativeUnifiedADData unifiedAd;
    public final MediationAdSlotValueSet slotValues;
    public final Object config;

    public NativeAdWrapper(NativeAdLoader loader, NativeUnifiedADData unifiedAd, MediationAdSlotValueSet slotValues, Object config) {
        this.loader = loader;
        this.unifiedAd = unifiedAd;
        this.slotValues = slotValues;
        this.config = config;
        // mGMAd comes from the loader's listener, so both loader and loader.listener must be
        // non-null or construction throws NullPointerException.
        this.mGMAd = loader.listener.getGMBridge();
    }

    public final double getCpm() {
        // A null item reports a price of 0.
        return unifiedAd == null ? 0d : unifiedAd.getECPM();
    }
}
