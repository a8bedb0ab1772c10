package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;
import java.util.Map;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: one ad a custom feed adapter loaded,
 * with the material it sets. */
public abstract class MediationCustomNativeAd {
    public String title;
    public String description;
    public String source;
    public String actionText;
    public String packageName;
    public String iconUrl;
    public String imageUrl;
    public List<String> imageList;
    public int imageWidth;
    public int imageHeight;
    public boolean expressAd;
    public double biddingPrice;
    public MediationCustomBaseLoader.EventListener events;

    public final void setTitle(String title) { this.title = title; }
    public final void setDescription(String description) { this.description = description; }
    public final void setSource(String source) { this.source = source; }
    public final void setActionText(String actionText) { this.actionText = actionText; }
    public final void setPackageName(String packageName) { this.packageName = packageName; }
    public final void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public final void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public final void setImageList(List<String> imageList) { this.imageList = imageList; }
    public final void setImageWidth(int width) { this.imageWidth = width; }
    public final void setImageHeight(int height) { this.imageHeight = height; }
    public final void setExpressAd(boolean express) { this.expressAd = express; }
    public final void setBiddingPrice(double price) { this.biddingPrice = price; }
    public final boolean isExpressAd() { return expressAd; }

    public final void callAdShow() { if (events != null) events.onEvent("show", null); }
    public final void callAdClick() { if (events != null) events.onEvent("click", null); }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public View getVideoView() {
        return null;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
