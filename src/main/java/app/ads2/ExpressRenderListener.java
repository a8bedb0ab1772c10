/*
 * Receives render results for a template (express) feed ad created by FeedAdLoadListener. Both
 * outcomes clear the loader's loading flag. A failure hides the container, and a success passes a
 * view and a capped height to FeedAdLoader.bindView. Clicks and impressions are only logged.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import format.MessageFormat;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.drarania.common.utils_common.NLog;

/**
 * 信息流广告模板渲染监听器。
 */
public final class ExpressRenderListener implements MediationExpressRenderListener {

    public final FeedAdLoader manager;
    public final TTFeedAd ad;
    public final FrameLayout container;

    public ExpressRenderListener(FeedAdLoader manager, TTFeedAd ad, FrameLayout container) {
        this.manager = manager;
        this.ad = ad;
        this.container = container;
    }

    @Override
    public final void onAdClick() {
        NLog.d("==>FeedAdUtils", "信息流点击");
    }

    @Override
    public final void onAdShow() {
        NLog.d("==>FeedAdUtils", "信息流展示");
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        manager.loading = false;
        NLog.e("==>FeedAdUtils", MessageFormat.concat("信息流模板渲染失败 code=", code, " msg=", message));
        // The container is null-checked before it is hidden.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height, boolean isExternal) {
        manager.loading = false;
        // view 为空时使用广告自身的视图，高度最多 420
        View bindView = view != null ? view : ad.getAdView();
        // Heights above 420 are clamped: a reported 600 becomes 420f, while 300 passes through
        // unchanged.
        float effectiveHeight = height > 420 ? 420f : height;
        manager.bindView(container, ad, bindView, effectiveHeight);
    }
}
