package com.bririvan.sdk.platform.interfaces.channel;

import com.bririvan.sdk.common.bean.TemplateAd;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a channel ad's load result. */
public interface ChannelAdLoadListener {
    void onLoadSuccess(TemplateAd ad, ChannelAdTracker tracker);
    void onLoadFail(ChannelAdTracker tracker, String message);
    void onRenderSuccess(TemplateAd ad, String channel);
    void onRenderFail(int code, String message);
}
