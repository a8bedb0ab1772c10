package com.bririvan.sdk.common.bean;

import android.app.Activity;
import android.view.ViewGroup;

import com.bririvan.sdk.common.code.DMAdBiddingCode;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;

import java.util.List;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: the template ad a channel fills in;
 * it reports rendered once it is ready and rendering was asked for. */
public abstract class TemplateAd implements DMTemplateAd {
    public Runnable onRendered;
    private long bidPrice;
    private boolean ready;
    private boolean renderAsked;

    public void setBidPrice(long price) { this.bidPrice = price; }
    @Override public long getBidPrice() { return bidPrice; }

    public void setReady(boolean ready) {
        this.ready = ready;
        rendered();
    }

    @Override
    public void startRender() {
        renderAsked = true;
        rendered();
    }

    private void rendered() {
        Runnable r = onRendered;
        if (ready && renderAsked && r != null) {
            onRendered = null;
            r.run();
        }
    }

    @Override public void setRewardAdListener(RewardAdListener listener) {}
    @Override public void setSplashAdListener(SplashAdListener listener) {}
    @Override public void showRewardVideoAd(Activity activity) {}
    @Override public void showSplashAd(ViewGroup container) {}
    @Override public void biddingSuccess(long price) {}
    @Override public void biddingFailed(long price, DMAdBiddingCode code) {}

    public void biddingFailedPrivate(List<UnionTracker.UnionDspTracker> trackers, ChannelAdTracker tracker,
                                     long price, DMAdBiddingCode code) {}

    @Override public void destroy() {}
}
