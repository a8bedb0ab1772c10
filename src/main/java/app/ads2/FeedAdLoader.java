/*
 * Loads one TT SDK feed ad for the calculator screen and shows it in a FrameLayout. loadFeedAd2
 * builds the slot from the container width and passes this loader and the container to a
 * FeedAdLoadListener. bindView attaches the rendered view and registers a DislikeCallback. The
 * active and activity checks gate both steps.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_home.CalcActivity;

/**
 * 计算页信息流广告加载器：加载、渲染并放入容器，会员不加载。
 */
public final class FeedAdLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CalcActivity activity;
    public boolean active = true;
    public boolean loading;
    public int retryCount;
    public TTFeedAd feedAd;
    public TTNativeAd nativeAd;

    public FeedAdLoader(CalcActivity activity) {
        this.activity = activity;
    }

    public final void loadFeedAd2(FrameLayout container) {
        // Returns without loading for a VIP user, a missing or finishing activity, an inactive
        // loader, or a load already running.
        if (!active || loading || activity == null || activity.isFinishing() || UserInfoModel.isVip()) return;
        loading = true;
        float density = activity.getResources().getDisplayMetrics().density;
        // Before layout the container width is 0, so the screen width is used instead.
        int widthPx = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        // Express width is in dp. On a 1080 px screen at density 3 it is 360, with height 0. The
        // image size is 1080 by 607, since 1080*9/16 = 607.5 is truncated.
        AdSlot slot = new AdSlot.Builder().setCodeId("")
                .setExpressViewAcceptedSize(widthPx / density, 0)
                .setImageAcceptedSize(widthPx, (int) (widthPx * 9 / 16f))
                .setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new FeedAdLoadListener(this, container));
    }

    /** Puts the ad view into the container; height in dp, 0 for wrap content. */
    public final void bindView(FrameLayout container, TTFeedAd ad, View view, float height) {
        if (!active || activity == null || activity.isFinishing() || view == null) return;
        nativeAd = ad;
        ad.setDislikeCallback(activity, new DislikeCallback(this, container));
        // A view still inside another parent must be detached first, or addView throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Adding 0.5 rounds to the nearest pixel. For example, 100 dp at density 2.625 is 262.5,
        // plus 0.5 gives 263 px.
        int h = height > 0 ? (int) (height * activity.getResources().getDisplayMetrics().density + 0.5f)
                : FrameLayout.LayoutParams.WRAP_CONTENT;
        // Clearing first keeps only one ad in the container.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
        container.setVisibility(View.VISIBLE);
    }
}
