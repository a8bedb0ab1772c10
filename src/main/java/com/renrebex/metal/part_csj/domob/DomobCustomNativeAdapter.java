/*
 * Serves feed ads from DMAdSdk to the mediation layer as self-rendered native ads. load reads the
 * slot id from the service config and asks DMAdSdk for a feed ad. On success it keeps the returned
 * DMNativeAd in nativeAd and passes a one-element list holding a DomobNativeAdWrapper to
 * callLoadSuccess. SDK failures and thrown exceptions go to callLoadFail. The wrapper copies text,
 * images, size and bid price into the mediation ad, and forwards clicks, impressions, bid results
 * and destruction to that same DMNativeAd. As a result, bid results and destroy can reach it
 * through either the loader or the wrapper.
 */
package com.renrebex.metal.part_csj.domob;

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
import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.platform.DMAdSdk;
import com.bririvan.sdk.platform.interfaces.nativead.DMFeedMaterial;
import com.bririvan.sdk.platform.interfaces.nativead.DMLoadNativeAdListener;
import com.bririvan.sdk.platform.interfaces.nativead.DMNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多盟 Feed 自定义渲染 Adapter
 * <p>
 * 流程：
 * 1. 实现 MediationCustomNativeLoader.load() 方法
 * 2. 使用 DMAdConfig 配置广告请求
 * 3. 调用 DMAdSdk.getInstance().loadFeedNativeAd() 加载广告
 * 4. 在 DMLoadNativeAdListener.onSuccess() 回调中解析 DMNativeAd 数据
 * 5. 封装为 MediationCustomNativeAd 返回
 */
public class DomobCustomNativeAdapter extends MediationCustomNativeLoader {

    private static final String TAG = "==>DomobNative";

    /**
     * 持有加载到的 DMNativeAd 对象，用于回传竞价结果和销毁
     */
    private DMNativeAd nativeAd;

    /**
     * 加载自定义 Feed 广告
     *
     * @param context                      上下文
     * @param adSlot                       广告位信息
     * @param mediationCustomServiceConfig 包含 ADNNetworkSlotId（即多盟广告位 ID）
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        NLog.d(TAG, "多盟 信息流广告开始加载");

        // ========== 1. 获取多盟广告位 ID ==========
        String codeId = mediationCustomServiceConfig.getADNNetworkSlotId();

        try {
            // ========== 2. 创建多盟广告配置 ==========
            DMAdConfig config = new DMAdConfig();
            config.setCodeId(codeId);

            // ========== 3. 调用多盟 SDK 加载信息流广告 ==========
            DMAdSdk.getInstance().loadFeedNativeAd(context, config, new DMLoadNativeAdListener() {

                /**
                 * 加载失败回调
                 *
                 * @param code 错误码
                 * @param msg 错误信息
                 */
                @Override
                public void onFailed(int code, String msg) {
                    NLog.e(TAG, "多盟 信息流广告加载失败: code=" + code + ", msg=" + msg);
                    // The SDK's own code and message are passed through unchanged; code -1 is used
                    // only for exceptions caught in this class.
                    callLoadFail(code, msg);
                }

                /**
                 * 加载成功回调
                 *
                 * @param dmNativeAd 多盟广告数据
                 */
                @Override
                public void onSuccess(DMNativeAd dmNativeAd) {
                    // The field is assigned before the wrapper is built, so the loader's onDestroy
                    // and receiveBidResult still act on this ad even when wrapping fails and
                    // callLoadFail is sent.
                    nativeAd = dmNativeAd;
                    try {
                        // Wrapper construction has its own try, so a failure while copying ad
                        // fields becomes callLoadFail with code -1 instead of escaping the
                        // listener.
                        List<MediationCustomNativeAd> adList = new ArrayList<>();

                        // 解析信息流广告数据
                        MediationCustomNativeAd customNativeAd = new DomobNativeAdWrapper(dmNativeAd);
                        adList.add(customNativeAd);

                        // 回传加载成功
                        callLoadSuccess(adList);

                    } catch (Exception e) {
                        NLog.e(TAG, "多盟 信息流广告数据解析异常: " + e.getMessage());
                        callLoadFail(-1, "多盟 信息流广告数据解析异常: " + e.getMessage());
                    }
                }
            });

        } catch (Exception e) {
            NLog.e(TAG, "多盟 信息流广告加载异常: " + e.getMessage());
            callLoadFail(-1, "多盟 信息流广告加载异常: " + e.getMessage());
        }
    }

    /**
     * 多盟 SDK 信息流广告数据包装类
     * 封装 DMNativeAd，继承 MediationCustomNativeAd
     */
    public static class DomobNativeAdWrapper extends MediationCustomNativeAd {

        private final DMNativeAd ad;

        public DomobNativeAdWrapper(DMNativeAd ad) {
            this.ad = ad;

            // 设为非模版广告
            setExpressAd(false);

            // 设置竞价价格
            if (ad.getBidPrice() > 0) {
                setBiddingPrice(ad.getBidPrice());
            }

            // 获取原生物料
            DMFeedMaterial nativeAd = ad.getNativeResponse();
            // Without material the wrapper is still built, but it carries no title, description,
            // source, images or size.
            if (nativeAd != null) {
                setTitle(nativeAd.getTitle());
                setDescription(nativeAd.getDesc());
                setSource(nativeAd.getAdSource());

                List<String> imgUrls = nativeAd.getImgUrlList();
                // The first URL becomes the main image and the whole list becomes the image list;
                // a null or empty list sets neither.
                if (imgUrls != null && !imgUrls.isEmpty()) {
                    setImageUrl(imgUrls.get(0));
                    setImageList(imgUrls);
                }
                // Width and height are copied whenever material exists, even when there are no
                // image URLs.
                setImageWidth(nativeAd.getWidth());
                setImageHeight(nativeAd.getHeight());
            }
        }

        @Override
        public void onDestroy() {
            try {
                // Any exception from destroy is swallowed, so tearing down the mediation ad never
                // throws. The loader's onDestroy can destroy the same DMNativeAd too.
                ad.destroy();
            } catch (Exception ignored) {
            }
        }

        @Override
        public void receiveBidResult(boolean win, double winnerPrice, int winnerLevel, Map<String, Object> map) {
            if (ad != null) {
                try {
                    // The winner price is cast to long, which drops any fraction: 12.9 is reported
                    // as 12.
                    if (win) {
                        ad.biddingSuccess(
                                (long) winnerPrice);
                    } else {
                        // winnerLevel 2 maps to TIMEOUT, and any other level maps to
                        // FLOOR_PRICE_OVERSHOOT.
                        ad.biddingFailed(
                                (long) winnerPrice,
                                winnerLevel == 2 ? DMAdBiddingCode.TIMEOUT : DMAdBiddingCode.FLOOR_PRICE_OVERSHOOT);
                    }
                } catch (Exception e) {
                    NLog.e(TAG, "多盟 信息流广告竞价回传异常: " + e.getMessage());
                }
            }
        }

        @Override
        public void registerView(Activity activity, ViewGroup viewGroup, List<View> list, List<View> list1, List<View> list2, MediationViewBinder mediationViewBinder) {
            // Without an ad or a container nothing is registered, so no click or show events will
            // be reported for this ad.
            if (ad != null && viewGroup != null) {
                // Uses the Activity when one is given, otherwise the container's own context.
                Context context = activity == null ? viewGroup.getContext() : activity;
                // A null click-view list becomes an empty one before it reaches the SDK; list1,
                // list2 and the view binder are not passed on.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // 注册广告交互
                ad.registerNativeAdInteraction(context, viewGroup, list, new DMNativeAd.NativeAdListener() {
                    @Override
                    public void onAdClick() {
                        callAdClick();
                    }

                    @Override
                    public void onAdShow() {
                        callAdShow();
                    }
                });
            }
        }
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        // Clears the field after destroying, so a second onDestroy or a late bid result finds
        // nothing and does nothing. The base class cleans up afterwards.
        if (nativeAd != null) {
            try {
                nativeAd.destroy();
            } catch (Exception ignored) {
            }
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * 竞价信息回传
     *
     * @param isWin       是否竞胜
     * @param winnerPrice 胜者竞价价格
     * @param winnerLevel 为 2 时按超时回传，否则按价格未超底价回传
     * @param ext         其他扩展字段
     */
    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int winnerLevel, Map<String, Object> ext) {
        NLog.d(TAG, "多盟 信息流广告竞价结果: win=" + isWin + ", winnerPrice=" + winnerPrice);
        // Uses the same price cast and winnerLevel mapping as the wrapper, but acts on the ad held
        // by the loader, and only while onDestroy has not cleared it.
        if (nativeAd != null) {
            try {
                if (isWin) {
                    // 竞胜，回调竞胜消息
                    nativeAd.biddingSuccess(
                            (long) winnerPrice);
                } else {
                    // 竞败，回调竞败消息及竞胜方价格
                    // 根据 winnerLevel 判断失败原因
                    nativeAd.biddingFailed(
                            (long) winnerPrice,
                            winnerLevel == 2 ? DMAdBiddingCode.TIMEOUT : DMAdBiddingCode.FLOOR_PRICE_OVERSHOOT);
                }
            } catch (Exception e) {
                NLog.e(TAG, "多盟 信息流竞价回传异常: " + e.getMessage());
            }
        }
    }
}
