package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: a loaded feed ad. Backed by the ad a
 * custom adapter loaded (self-rendered), or with none by a template that renders an empty view. */
public final class TTFeedAd implements TTNativeAd {
    private final Context context;
    private MediationCustomNativeAd custom;
    private MediationExpressRenderListener renderListener;
    private View templateView;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, MediationCustomNativeAd custom) {
        this.context = context;
        this.custom = custom;
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager(custom == null || custom.isExpressAd());
    }

    /** Kept for the ad's dislike menu, which this stand-in's ads do not have. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Renders the template: an empty view, reported rendered, then shown. */
    public void render() {
        templateView = new FrameLayout(context);
        if (renderListener != null) {
            renderListener.onRenderSuccess(templateView, -1, 0, true);
            renderListener.onAdShow();
        }
    }

    public View getAdView() {
        return custom != null ? custom.getVideoView() : templateView;
    }

    public String getTitle() { return custom != null ? custom.title : null; }
    public String getDescription() { return custom != null ? custom.description : null; }
    public String getButtonText() { return custom != null ? custom.actionText : null; }

    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        if (custom != null && custom.imageUrl != null) {
            images.add(new TTImage(custom.imageWidth, custom.imageHeight, custom.imageUrl));
        }
        return images;
    }

    /** Hands the views to the adapter's ad; its show and click reach the listener. */
    public void registerViewForInteraction(final ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (custom == null) {
            if (listener != null) listener.onAdShow(this);
            return;
        }
        custom.events = (event, arg) -> {
            if (listener == null) return;
            if ("show".equals(event)) listener.onAdShow(this);
            else if ("click".equals(event)) listener.onAdClicked(container, this);
        };
        Activity activity = context instanceof Activity ? (Activity) context : null;
        custom.registerView(activity, container, clickViews, creativeViews, null, null);
    }

    @Override
    public void destroy() {
        if (custom != null) {
            custom.onDestroy();
            custom = null;
        }
    }
}
