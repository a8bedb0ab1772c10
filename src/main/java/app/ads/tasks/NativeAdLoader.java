/*
 * Starts a GDT self-rendered native load of one item. The NativeAdLoadListener is given this
 * loader, through which it can reach listener, config and the slot values saved by load.
 */
package app.ads.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

/**
 * GDT 自渲染信息流加载：结果经 {@link NativeAdLoadListener} 交给 listener。
 */
public final class NativeAdLoader {
    public final MediationAdLoaderBaseFunction listener;
    public final Object config;
    public MediationAdSlotValueSet slotValues;

    public NativeAdLoader(MediationAdLoaderBaseFunction listener, Object config) {
        this.listener = listener;
        this.config = config;
    }

    public final void load(Context context, MediationAdSlotValueSet slotValues) {
        // Saved before the request, so the slot values are already set when the asynchronous
        // result arrives.
        this.slotValues = slotValues;
        new NativeUnifiedAD(context, new NativeAdLoadListener(this)).loadData(1);
    }
}
