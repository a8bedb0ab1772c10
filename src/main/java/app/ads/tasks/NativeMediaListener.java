/*
 * Receives the play events of a GDT express native video ad. Every event is ignored except a
 * playback error, which is logged under the ==>GdtNative tag with the SDK's message. The ad field
 * holds the express ad this listener was created for.
 */
package app.ads.tasks;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.drarania.common.utils_common.NLog;

/**
 * GDT 模板视频广告的播放回调，只记录日志。
 */
public final class NativeMediaListener implements NativeExpressMediaListener {
    public final GdtNativeExpressAd ad;

    public NativeMediaListener(GdtNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override public void onVideoInit(NativeExpressADView view) {}
    @Override public void onVideoLoading(NativeExpressADView view) {}
    @Override public void onVideoCached(NativeExpressADView view) {}
    @Override public void onVideoReady(NativeExpressADView view, long duration) {}
    @Override public void onVideoStart(NativeExpressADView view) {}
    @Override public void onVideoPause(NativeExpressADView view) {}
    @Override public void onVideoComplete(NativeExpressADView view) {}

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        // A null error still logs, with an empty detail instead of throwing.
        NLog.e("==>GdtNative", "视频播放失败: " + (error == null ? "" : error.getErrorMsg()));
    }

    @Override public void onVideoPageOpen(NativeExpressADView view) {}
    @Override public void onVideoPageClose(NativeExpressADView view) {}
}
