/*
 * When the user picks a dislike reason on a feed ad, empties and hides the container and resets
 * the FeedAdLoader state that the load and render listeners also use; onCancel and onShow do
 * nothing.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * 信息流广告不喜欢弹窗回调。
 * <p>
 * 用户选择不喜欢原因 {@code onSelected} 时，移除广告视图、销毁广告对象。
 * </p>
 */
public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final FeedAdLoader manager;
    public final FrameLayout container;

    public DislikeCallback(FeedAdLoader manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        manager.loading = false;
        // Removing all pending handler messages drops any queued retry from FeedAdLoadListener, so
        // a dismissed ad is not reloaded. Destroy errors are swallowed and the reference is
        // cleared either way.
        manager.handler.removeCallbacksAndMessages(null);
        if (manager.feedAd != null) {
            try { manager.feedAd.destroy(); } catch (Exception ignored) {}
            manager.feedAd = null;
        }
    }

    @Override public final void onCancel() {}
    @Override public final void onShow() {}
}
