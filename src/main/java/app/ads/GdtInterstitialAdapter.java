/*
 * Adapts a GDT UnifiedInterstitialAD to the mediation layer: applyFunction takes an int code and a
 * SparseArray of parameters, and per code creates the ad, applies a video option or duration
 * limits, starts loading, or sets extra user data. Every path returns null, and load results reach
 * the mediation side later through loadCallback and adData, which the MultiAdListener built in the
 * constructor reads. The ad must be created first, because the video-setting and load codes do
 * nothing while interstitialAD is null.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Map;
import java.util.function.Function;

import app.ads.tasks.ThreadUtil;
import logging.AdLog;

/**
 * 广点通插屏广告适配：按功能码处理创建、视频参数、加载与用户数据设置。
 */
public final class GdtInterstitialAdapter extends AdnAdapterBaseFunction {

    /** 插屏广告的回调。 */
    public final MultiAdListener listener;
    /** 加载结果的回调。 */
    public Function loadCallback;
    /**
     * The SDK ad object, which stays null until code 40017 runs with an Activity context.
     */
    public UnifiedInterstitialAD interstitialAD;
    /** 加载成功后交给回调的广告包装。 */
    public InterstitialAdData adData;

    public GdtInterstitialAdapter() {
        // Kind 0 with this adapter as target is how MultiAdListener's interstitial callbacks reach
        // loadCallback, interstitialAD and adData.
        this.listener = new MultiAdListener(0, this);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    @Override
    public final Object applyFunction(int function, SparseArray converted, Class failure) {
        if (function == 40017) {
            String posId = MediationValueUtil.objectValue(converted.get(50000), String.class, null);
            Context activity = MediationValueUtil.objectValue(converted.get(10000), Context.class, null);
            AdLog.log();
            // A null or non-Activity context leaves interstitialAD unset, so later setting and
            // load codes become no-ops.
            if (activity instanceof Activity) {
                interstitialAD = new UnifiedInterstitialAD((Activity) activity, posId, listener);
                // Off the thread named gm_t_main, ThreadUtil.checkThread is called with the
                // activity and this class name; either path returns null.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    ThreadUtil.checkThread(activity, GdtInterstitialAdapter.class.getName());
                    return null;
                }
            }
        }

        if (function == 40018) {
            Map adOptions = MediationValueUtil.objectValue(converted.get(50010), Map.class, null);
            AdLog.log();
            // Starting from a default-built option means a missing map or a wrongly typed entry
            // still applies a VideoOption.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (adOptions != null) {
                Object option = adOptions.get("key_gdt_video_option");
                if (option instanceof VideoOption) {
                    videoOption = (VideoOption) option;
                }
            }
            if (interstitialAD != null) {
                interstitialAD.setVideoOption(videoOption);
                return null;
            }
        }

        if (function == 40019) {
            Map adOptions = MediationValueUtil.objectValue(converted.get(50010), Map.class, null);
            AdLog.log();
            if (adOptions != null) {
                Object value = adOptions.get("key_gdt_max_video_duration");
                if (value instanceof Integer) {
                    int maxDuration = (Integer) value;
                    // Zero, negative or non-Integer values (for example a Long) are skipped,
                    // leaving any earlier limit in place.
                    if (maxDuration > 0 && interstitialAD != null) {
                        interstitialAD.setMaxVideoDuration(maxDuration);
                        return null;
                    }
                }
            }
        }

        if (function == 40020) {
            Map adOptions = MediationValueUtil.objectValue(converted.get(50010), Map.class, null);
            AdLog.log();
            if (adOptions != null) {
                Object value = adOptions.get("key_gdt_min_video_duration");
                if (value instanceof Integer) {
                    int minDuration = (Integer) value;
                    if (minDuration > 0 && interstitialAD != null) {
                        interstitialAD.setMinVideoDuration(minDuration);
                        return null;
                    }
                }
            }
        }

        if (function == 40002) {
            Object callback = MediationValueUtil.objectValue(converted.get(10004), Object.class, null);
            AdLog.log();
            if (interstitialAD != null) {
                // Set before loadAD so onADReceive or onNoAD can report through it; a repeated
                // 40002 replaces the earlier callback.
                loadCallback = MediationValueUtil.covertToFunction(callback);
                interstitialAD.loadAD();
            }
        }

        if (function == 40025) {
            Map extraUserData = MediationValueUtil.objectValue(converted.get(50010), Map.class, null);
            AdLog.log();
            if (extraUserData != null) {
                GlobalSetting.setExtraUserData(extraUserData);
            }
        }

        return null;
    }
}
