/*
 * Adapts ubix native ads to the mediation SDK's custom native loader. load creates a
 * UBiXNativeManager and requests ads for the slot id from the config. Each returned NativeAd is
 * wrapped in UbixNativeAdWrapper, which copies its text, image and price fields, and the wrappers
 * are passed to callLoadSuccess. The same wrappers are kept in loadedAds, so a bid result received
 * by the loader reaches each ad. Each wrapper also handles its own bid result, view registration,
 * exposure and click callbacks, and destruction.
 */
package com.renrebex.metal.part_csj.ubix;

import format.MessageFormat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.drarania.common.utils_common.NLog;
import com.evvolin.ssp.open.AdError;
import com.evvolin.ssp.open.UBiXAdLossInfo;
import com.evvolin.ssp.open.manager.UBiXAdManager;
import com.evvolin.ssp.open.nativee.NativeAd;
import com.evvolin.ssp.open.nativee.UBiXImage;
import com.evvolin.ssp.open.nativee.UBiXNativeAdListener;
import com.evvolin.ssp.open.nativee.UBiXNativeInteractionListener;
import com.evvolin.ssp.open.nativee.UBiXNativeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ubix + 穿山甲 自定义信息流广告适配器
 *
 * <p><b>机制说明：</b></p>
 * <ul>
 *   <li>{@link #load(Context, AdSlot, MediationCustomServiceConfig)} 由 ubix SDK 完成广告加载</li>
 *   <li>加载失败：调用 {@link #callLoadFail(int, String)}</li>
 *   <li>加载成功：调用 {@link #callLoadSuccess(List)} 将广告对象交给穿山甲</li>
 * </ul>
 *
 * <p><b>广告数据流：</b></p>
 * <pre>
 *   load → ubix.loadNativeAd → 回调封装为 UbixNativeAdWrapper（继承 MediationCustomNativeAd）
 *         → callLoadSuccess(wrapperList)
 * </pre>
 */
public class MerakCustomNativeAdapter extends MediationCustomNativeLoader {

    private static final String TAG = "==>MerakNative";

    /**
     * Holds the manager created by the latest load; cleared in onDestroy.
     */
    private UBiXNativeManager nativeManager;

    // 已加载的广告，用于回传竞价结果
    private List<UbixNativeAdWrapper> loadedAds;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        NLog.d(TAG, "ubix 信息流广告开始加载");
        // The slot id comes from the mediation config, not from adSlot.
        String adnSlotId = config.getADNNetworkSlotId();
        try {
            nativeManager = UBiXAdManager.createNativeAd();
            nativeManager.loadNativeAd(context, adnSlotId, new UBiXNativeAdListener() {
                @Override
                public void onAdLoadSucceed(List<NativeAd> list) {
                    // A null or empty list is treated as a load failure with code -1, so
                    // callLoadSuccess never receives an empty list.
                    if (list == null || list.isEmpty()) {
                        callLoadFail(-1, "ubix 信息流广告列表为空");
                        return;
                    }
                    List<UbixNativeAdWrapper> wrappers = new ArrayList<>();
                    // loadedAds is replaced, not appended to, so bid results reach only the ads
                    // from the most recent successful load.
                    loadedAds = new ArrayList<>();
                    for (NativeAd ad : list) {
                        UbixNativeAdWrapper wrapper = new UbixNativeAdWrapper(ad);
                        loadedAds.add(wrapper);
                        wrappers.add(wrapper);
                    }
                    // 将广告对象交给穿山甲
                    callLoadSuccess(wrappers);
                }

                @Override
                public void onAdLoadFailed(AdError adError) {
                    final int code = adError != null ? adError.getErrorCode() : -1;
                    final String msg = adError != null ? adError.getErrorMessage() : "unknown error";
                    NLog.e(TAG, MessageFormat.concat("ubix 信息流广告加载失败: code=", code, ", msg=", msg));
                    // The ubix error code and message pass through unchanged; a null AdError
                    // becomes -1 and "unknown error".
                    callLoadFail(code, msg);
                }
            });
        } catch (Exception e) {
            NLog.e(TAG, MessageFormat.appendError(e, new StringBuilder("ubix 信息流广告加载异常: ")));
            // Exceptions thrown while creating the manager or starting the request also end as a
            // load failure with code -1.
            callLoadFail(-1, "ubix 信息流广告加载异常: " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        nativeManager = null;
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason,
                                 Map<String, Object> serializeParams) {
        // Before any successful load, loadedAds is null and the result is only logged. After a
        // load, each wrapper receives the same win flag, price and reason.
        NLog.d(TAG, "ubix 信息流竞价结果: win=" + isWin + ", winnerPrice=" + winnerPrice);
        // 将竞价结果转发给每个广告实例
        if (loadedAds != null) {
            for (UbixNativeAdWrapper ad : loadedAds) {
                ad.notifyBidResult(isWin, winnerPrice, loseReason);
            }
        }
    }

    /**
     * 将 ubix {@link NativeAd} 包装为穿山甲的 {@link MediationCustomNativeAd}。
     */
    public static class UbixNativeAdWrapper extends MediationCustomNativeAd {

        /**
         * Source of all copied fields, and target of bid notices, view registration and destroy.
         */
        private final NativeAd ubixAd;

        public UbixNativeAdWrapper(NativeAd ubixAd) {
            this.ubixAd = ubixAd;
            // 同步基础信息到穿山甲广告对象
            setTitle(ubixAd.getTitle());
            setDescription(ubixAd.getDesc());
            setActionText(ubixAd.getActionButtonText());
            setSource(ubixAd.getAdSource());
            setPackageName(ubixAd.getAppPackageName());
            setIconUrl(ubixAd.getAppIcon());
            setExpressAd(false);

            // 竞价价格
            setBiddingPrice(ubixAd.getPrice());

            // 封面图：优先取 getImageUrl()，空时取图片列表中第一个有效地址
            String coverUrl = ubixAd.getImageUrl();
            // A non-empty getImageUrl() is kept as the cover. The image list below sets the cover
            // only when this value was null or empty.
            if (coverUrl != null && !coverUrl.isEmpty()) {
                setImageUrl(coverUrl);
            }
            List<UBiXImage> images = ubixAd.getImageList();
            if (images != null && !images.isEmpty()) {
                ArrayList<String> imgList = new ArrayList<>();
                for (UBiXImage img : images) {
                    // Null URLs are skipped. For example, with three images where the second has
                    // no URL, the list has two entries and the first becomes the fallback cover.
                    if (img.getUrl() != null) {
                        imgList.add(img.getUrl());
                    }
                }
                if (!imgList.isEmpty()) {
                    setImageList(imgList);
                    if (coverUrl == null || coverUrl.isEmpty()) {
                        setImageUrl(imgList.get(0));
                    }
                }
                // 以第一张图尺寸作为图片宽高
                UBiXImage first = images.get(0);
                // Width and height come from images.get(0), even when that image had no URL and
                // was skipped above.
                setImageWidth(first.getWidth());
                setImageHeight(first.getHeight());
            }
        }

        @Override
        public View getVideoView() {
            try {
                // Any exception from getMediaView yields null, so callers get no video view rather
                // than a crash.
                return ubixAd.getMediaView();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * 将竞胜/竞败结果回传给 ubix
         */
        public void notifyBidResult(boolean isWin, double winnerPrice, int loseReason) {
            if (ubixAd == null) return;
            try {
                // The long cast truncates the double price toward zero on both branches, so 12.9
                // is reported as 12.
                if (isWin) {
                    // 竞胜：向 ubix 报告价格
                    ubixAd.winNotice((long) winnerPrice);
                } else {
                    // 竞败：向 ubix 报告竞败信息
                    UBiXAdLossInfo lossInfo = new UBiXAdLossInfo();
                    lossInfo.winPrice = (long) winnerPrice;
                    // The int lose reason is sent as its decimal string, so 2 becomes "2".
                    lossInfo.lossReason = String.valueOf(loseReason);
                    ubixAd.lossNotice(lossInfo);
                }
            } catch (Exception e) {
                // Exceptions from the ubix notice calls are logged and dropped, so one failing ad
                // does not end the loop in the loader's receiveBidResult.
                NLog.e(TAG, MessageFormat.appendError(e, new StringBuilder("ubix 信息流竞价回传异常: ")));
            }
        }

        /**
         * 销毁时释放 ubix 广告对象。
         */
        @Override
        public void onDestroy() {
            try {
                ubixAd.destroy();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason,
                                     Map<String, Object> serializeParams) {
            // A bid result delivered to the ad object itself takes the same path as one forwarded
            // by the loader.
            notifyBidResult(isWin, winnerPrice, loseReason);
        }

        @Override
        public void registerView(Activity activity,
                                 ViewGroup bindView,
                                 List<View> clickViews,
                                 List<View> creativeViews,
                                 List<View> mediaViews,
                                 MediationViewBinder mediationViewBinder) {
            // With no container nothing is registered, so no exposure or click callbacks can fire.
            if (ubixAd == null || bindView == null) return;
            // 将 ubix NativeAd 注册到容器及交互视图
            List<View> clickRoots = clickViews != null ? clickViews : new ArrayList<>();
            // Missing creative views fall back to the click views, and missing click views to an
            // empty list. When no creative views are given, exposure is tracked on the click
            // views.
            List<View> exposeRoots = creativeViews != null ? creativeViews : clickRoots;
            // mediaViews and mediationViewBinder are not passed on; the fourth argument is null.
            ubixAd.registerViews(bindView, clickRoots, exposeRoots, null,
                    new UBiXNativeInteractionListener() {
                        @Override
                        public void onAdExposed() {
                            // Exposure reported by ubix becomes the show event for the mediation
                            // SDK. An exposure failure is only logged.
                            UbixNativeAdWrapper.this.callAdShow();
                        }

                        @Override
                        public void onAdExposeFailed(AdError adError) {
                            NLog.e(TAG, "ubix 信息流曝光失败");
                        }

                        @Override
                        public void onAdClicked(View view) {
                            // Clicks are forwarded as click events; status changes and close need
                            // no handling.
                            UbixNativeAdWrapper.this.callAdClick();
                        }

                        @Override
                        public void onAdStatusChanged() {
                            // 无需处理
                        }

                        @Override
                        public void onAdClosed() {
                            // 无需处理
                        }
                    });
        }
    }
}
