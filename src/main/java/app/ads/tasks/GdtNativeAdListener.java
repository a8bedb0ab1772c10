/*
 * Receives the ad SDK's native express callbacks for one loader host and turns each loaded view
 * into a GdtNativeExpressAd that the mediation loader can use. onADLoaded builds the wrapper,
 * fills a SparseArray of ad values from the view's bound data and records the pair in the static
 * nativeAds map, keyed by view. Click, exposure, render and close callbacks later look the view up
 * in that same map to notify the matching wrapper, so nothing is notified for a view that was
 * never registered there. Load results and errors go back through the host's nativeLoader.
 */
package app.ads.tasks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class GdtNativeAdListener implements NativeExpressAD.NativeExpressADListener {

    public final GdtAdLoaderHost loader;
    public GdtNativeAdListener(final GdtAdLoaderHost gdtAdLoaderHost) {
        super();
        loader = gdtAdLoaderHost;
    }

    @Override
    public final void onADClicked(final NativeExpressADView nativeExpressADView) {
        final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
        if (nativeAds != null) {
            final GdtNativeExpressAd gdtNativeExpressAd = (GdtNativeExpressAd)nativeAds.get(nativeExpressADView);
            if (gdtNativeExpressAd != null) {
                gdtNativeExpressAd.notifyOnClickAd();
            }
        }
    }

    @Override
    public final void onADClosed(final NativeExpressADView nativeExpressADView) {
        final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
        if (nativeAds != null) {
            final GdtNativeExpressAd gdtNativeExpressAd = (GdtNativeExpressAd)nativeAds.get(nativeExpressADView);
            if (gdtNativeExpressAd != null) {
                // The close callback gives no reason, so a fixed reason text is reported, and -1
                // is passed to notifyDislikeSelect.
                gdtNativeExpressAd.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap());
                gdtNativeExpressAd.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
            }
            // The view is unregistered and destroyed only after the dislike notices, so later
            // callbacks for it find no wrapper; a view missing from the map is still destroyed.
            nativeAds.remove(nativeExpressADView);
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public final void onADExposure(final NativeExpressADView nativeExpressADView) {
        final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
        if (nativeAds != null) {
            final GdtNativeExpressAd gdtNativeExpressAd = (GdtNativeExpressAd)nativeAds.get(nativeExpressADView);
            if (gdtNativeExpressAd != null) {
                gdtNativeExpressAd.notifyOnShowAd();
            }
        }
    }

    @Override
    public final void onADLeftApplication(final NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(final List list) {
        
        
        // A null or empty list reports failure code 80001; a non-empty list always reports
        // success, even if every view is skipped and the delivered list ends up empty.
        if (list != null && list.size() != 0) {
            final ArrayList list2 = new ArrayList();
            Function<SparseArray<Object>, Object> gmBridge;
            for (final NativeExpressADView nativeExpressADView : (List<NativeExpressADView>) list) {
                // Views without bound data are skipped, since all ad values below are read from
                // it.
                if (nativeExpressADView != null && nativeExpressADView.getBoundData() != null) {
                    gmBridge = this.loader.nativeLoader.getGMBridge();
                    final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
                    final GdtAdLoaderHost loader = this.loader;
                    final GdtNativeLoader nativeLoader = loader.nativeLoader;
                    final boolean bidding = loader.bidding;
                    final GdtNativeExpressAd value = new GdtNativeExpressAd(nativeLoader, (Function)gmBridge);
                    // The wrapper is flagged live and linked to this view, to the host as registry
                    // and to the host's bidding flag before any values are pushed to it.
                    value.destroyed = false;
                    final NativeMediaListener mediaListener = new NativeMediaListener(value);
                    value.expressView = nativeExpressADView;
                    value.registry = loader;
                    value.serverBidding = bidding;
                    final SparseArray<Object> map = new SparseArray<Object>();
                    final AdData boundData = nativeExpressADView.getBoundData();
                    Integer value2;
                    // Maps the bound data's pattern type to the value stored under 8060: type 2
                    // gets 5 and also gets a media listener, type 3 gets 4, and types 1, 4 and any
                    // other get 3.
                    if (boundData.getAdPatternType() == 2) {
                        nativeExpressADView.setMediaListener(mediaListener);
                        value2 = 5;
                    }
                    else if (boundData.getAdPatternType() == 4) {
                        value2 = 3;
                    }
                    else if (boundData.getAdPatternType() == 1) {
                        value2 = 3;
                    }
                    else {
                        value2 = 3;
                        if (boundData.getAdPatternType() == 3) {
                            value2 = 4;
                        }
                    }
                    map.put(8060, value2);
                    map.put(8033, true);
                    map.put(8045, boundData.getTitle());
                    map.put(8046, boundData.getDesc());
                    // If any getter here throws, the remaining entries are left out, so 8564 may
                    // be missing while 8075 is already set.
                    try {
                        map.put(8075, boundData.getExtraInfo());
                        final HashMap hashMap = new HashMap();
                        ExtraInfoWriter.addInfo(hashMap, 1001, (int)boundData.getAdPatternType());
                        ExtraInfoWriter.addInfo(hashMap, 1009, (int)boundData.getVideoDuration());
                        ExtraInfoWriter.addInfo(hashMap, 1012, boundData.getECPMLevel());
                        map.put(8564, hashMap);
                    }
                    catch (Throwable t) {
                        // Extra info is optional; the ad is still delivered without it.
                    }
                    map.put(8059, 3);
                    // Client bidding is checked first, so a wrapper that is both client and multi
                    // bidding sends only the ECPM value; a negative ECPM such as -1.0 is clamped
                    // to 0.0.
                    if (value.isClientBidding()) {
                        map.put(8016, Math.max(boundData.getECPM(), 0.0));
                    }
                    else if (value.isMultiBidding()) {
                        map.put(8058, boundData.getECPMLevel());
                    }
                    map.put(8033, true);
                    // Values are pushed before the wrapper is registered in nativeAds and added to
                    // the success list.
                    value.notifyNativeValue((SparseArray)map);
                    nativeAds.put(nativeExpressADView, value);
                    list2.add(value);
                }
            }
            this.loader.nativeLoader.notifyAdSuccess(list2);
        }
        else {
            this.loader.nativeLoader.notifyAdFailed(80001, "list is empty");
        }
    }

    @Override
    public final void onNoAD(final AdError adError) {
        final GdtAdLoaderHost loader = this.loader;
        // A null error still reports failure, with code 80001 and a fixed message.
        if (adError != null) {
            loader.nativeLoader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        }
        else {
            loader.nativeLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onRenderFail(final NativeExpressADView nativeExpressADView) {
        final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
        if (nativeAds != null) {
            final GdtNativeExpressAd gdtNativeExpressAd = (GdtNativeExpressAd)nativeAds.get(nativeExpressADView);
            if (gdtNativeExpressAd != null) {
                // Render failure is reported with code 80003 and a fixed message, without removing
                // the view from the map.
                gdtNativeExpressAd.notifyRenderFail(nativeExpressADView, 80003, "渲染失败");
            }
        }
    }

    @Override
    public final void onRenderSuccess(final NativeExpressADView nativeExpressADView) {
        final HashMap nativeAds = GdtAdLoaderHost.nativeAds;
        if (nativeAds != null) {
            final GdtNativeExpressAd gdtNativeExpressAd = (GdtNativeExpressAd)nativeAds.get(nativeExpressADView);
            if (gdtNativeExpressAd != null) {
                gdtNativeExpressAd.notifyRenderSuccess(-1.0f, -2.0f);
            }
        }
    }
}
