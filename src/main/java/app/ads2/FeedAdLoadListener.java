/*
 * Handles the result of one feed ad request for a container owned by a FeedAdLoader. An error
 * hides the container and, for three specific codes, schedules a delayed retry through the
 * loader's handler. A successful load keeps only the first ad and destroys the previous one.
 * Express ads then go to an ExpressRenderListener and render. Any other ad has a native layout
 * inflated, filled from the ad, registered for clicks and bound through FeedAdLoader.bindView.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import format.MessageFormat;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.R;
import com.renrebex.metal.ui.part_home.CalcActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告加载监听器。
 * <p>
 * 处理 onError / onFeedAdLoad 回调，error 时自动重试（限流重试）。
 * </p>
 */
public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    public final FeedAdLoader manager;
    public final FrameLayout container;

    public FeedAdLoadListener(FeedAdLoader manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public final void onError(int code, String message) {
        manager.loading = false;
        NLog.e("==>FeedAdUtils", MessageFormat.concat("信息流加载失败 code=", code, " msg=", message));
        container.setVisibility(View.GONE);

        // Only codes 40006, 20005 and -2 are retried, and only while retryCount is below 10. Each
        // retry increments the count and is posted one second later. Nothing in this class resets
        // the count.
        if ((code == 40006 || code == 20005 || code == -2) && manager.retryCount < 10) {
            manager.retryCount++;
            manager.handler.postDelayed(
                    new androidx.appcompat.app.FeedAdRetryTask(this, 25, container),
                    1000);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> ads) {
        // A null or empty list clears loading without touching the container's visibility.
        if (ads == null || ads.isEmpty()) {
            manager.loading = false;
            NLog.e("==>FeedAdUtils", "信息流加载成功但列表为空");
            return;
        }

        TTFeedAd ad = ads.get(0);
        // The previous ad is destroyed before it is replaced, so the loader holds one live feed
        // ad; destroy errors are ignored.
        if (manager.feedAd != null) {
            try {
                manager.feedAd.destroy();
            } catch (Exception ignored) {
            }
            manager.feedAd = null;
        }
        manager.feedAd = ad;

        MediationNativeManager mediationManager = ad.getMediationManager();
        // A missing mediation manager is treated as a self-rendered ad.
        boolean isExpress = mediationManager != null && mediationManager.isExpress();
        NLog.d("==>FeedAdUtils", "信息流加载成功 isExpress=" + isExpress);

        // For express ads, loading stays true until ExpressRenderListener reports render success
        // or failure.
        if (isExpress) {
            ad.setExpressRenderListener(new ExpressRenderListener(manager, ad, container));
            ad.render();
            return;
        }

        // 自渲染广告
        manager.loading = false;
        CalcActivity multi = manager.activity;
        // When the activity is gone or finishing, nothing is inflated, although loading is already
        // cleared and the ad stays in feedAd.
        if (multi != null && !multi.isFinishing()) {
            View adView = LayoutInflater.from(multi).inflate(
                    R.layout.layout_feed_native, container, false);
            TextView titleText = (TextView) adView.findViewById(R.id.feed_native_title);
            TextView descText = (TextView) adView.findViewById(R.id.feed_native_desc);
            TextView cta = (TextView) adView.findViewById(R.id.feed_native_cta);
            ImageView imageView = (ImageView) adView.findViewById(R.id.feed_native_image);
            FrameLayout mediaContainer = (FrameLayout) adView.findViewById(R.id.feed_native_media);

            titleText.setText(ad.getTitle());
            descText.setText(ad.getDescription());
            // Without button text from the ad, the CTA keeps the text from the layout.
            if (!DataUtils.stringIsEmpty(ad.getButtonText())) {
                cta.setText(ad.getButtonText());
            }

            // When the SDK supplies a media view, it is shown and the image view is hidden.
            // Otherwise the first image URL, if any, is loaded with Glide.
            View sdkAdView = ad.getAdView();
            if (sdkAdView != null) {
                mediaContainer.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                // A view can have only one parent, so it is detached first; otherwise addView
                // would throw IllegalStateException.
                ViewGroup parent = (ViewGroup) sdkAdView.getParent();
                if (parent != null) {
                    parent.removeView(sdkAdView);
                }
                // Converts 160 dp to pixels with rounding: at density 2.75, 160 × 2.75 + 0.5 =
                // 440.5, which is cast to 440 px.
                int h = (int) (160 * multi.getResources().getDisplayMetrics().density + 0.5f);
                mediaContainer.addView(sdkAdView,
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, h));
            } else {
                List<TTImage> images = ad.getImageList();
                // A null list, an empty list or a null first entry all give a null URL, which
                // leaves the image view as inflated.
                String url = (images != null && !images.isEmpty() && images.get(0) != null)
                        ? images.get(0).getImageUrl() : null;
                if (!DataUtils.stringIsEmpty(url)) {
                    imageView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(multi).load(url).into(imageView);
                }
            }

            // The same list is passed as both the click views and the creative views, so taps on
            // the root, the CTA and the image are all reported to the SDK.
            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(adView);
            clickViews.add(cta);
            clickViews.add(imageView);
            ad.registerViewForInteraction(container, clickViews, clickViews,
                    new NativeAdInteractionListener());
            // Height 0f is passed here, whereas the express path passes the measured height.
            manager.bindView(container, ad, adView, 0f);
        }
    }
}
