/*
 * Starts a GDT express native load of one ad and hands the result to a GdtNativeAdListener built
 * around this host. nativeAds is a single static map shared by every host.
 */
package app.ads.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressAD;

import java.util.HashMap;

/**
 * GDT 模板信息流加载：加载结果交给 {@link GdtNativeAdListener}，广告视图与其包装登记在 nativeAds 中。
 */
public final class GdtAdLoaderHost {
    public static final HashMap nativeAds = new HashMap();
    public final GdtNativeLoader nativeLoader;
    public boolean bidding;

    public GdtAdLoaderHost(GdtNativeLoader nativeLoader) {
        this.nativeLoader = nativeLoader;
        // Bidding is on only when the loader's biddingType is exactly 2.
        this.bidding = nativeLoader.biddingType == 2;
    }

    public final void attach(Context context, MediationAdSlotValueSet slotValues) {
        // Requests one ad; the result arrives later through the listener, not from this call.
        new NativeExpressAD(context, new GdtNativeAdListener(this)).loadAD(1);
    }
}
