package com.bririvan.sdk.platform.interfaces.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bririvan.sdk.common.code.DMAdBiddingCode;

import java.util.List;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a loaded feed ad; registering its
 * views reports it shown. */
public final class DMNativeAd {
    public interface NativeAdListener {
        void onAdShow();
        void onAdClick();
    }

    private final DMFeedMaterial material;
    private final long bidPrice;

    public DMNativeAd(DMFeedMaterial material, long bidPrice) {
        this.material = material;
        this.bidPrice = bidPrice;
    }

    public DMFeedMaterial getNativeResponse() { return material; }
    public long getBidPrice() { return bidPrice; }

    public void registerNativeAdInteraction(Context context, ViewGroup container, List<View> clickViews,
                                            final NativeAdListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        container.post(listener::onAdShow);
    }

    public void biddingSuccess(long price) {}
    public void biddingFailed(long price, DMAdBiddingCode code) {}
    public void destroy() {}
}
