/*
 * Adapts a native express ad view to a mediation interface through applyFunction, which branches
 * on an integer code to render, return the view, fetch a request id, send win or loss
 * notifications, or destroy the ad. When serverBidding is set, most view calls are handed to main
 * or background threads through ThreadUtil and AdViewTask; otherwise they run directly on
 * expressView. The destroyed flag is set by the destroy branch and read back by another code.
 */
package app.ads.tasks;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.concurrent.StringTask;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeExpressAd extends MediationNativeAd {
    @Override
    public final Object applyFunction(int code, SparseArray sparseArray, Class cls) {
        // If serverBidding is set, rendering is posted to the main thread; otherwise it runs on
        // the calling thread. A null view skips rendering.
        if (code == 6083) {
            if (this.serverBidding) {
                ThreadUtil.postToMain(new AdViewTask(this, 0));
            } else {
                NativeExpressADView nativeExpressADView = this.expressView;
                if (nativeExpressADView != null) {
                    nativeExpressADView.render();
                }
            }
            return MediationValueUtil.checkClassType(cls);
        } else if (code == 6081) {
            // Before the view is returned, it is given its own eCPM as the bid eCPM when server
            // bidding is on.
            if (isServerBidding()) {
                NativeExpressADView view = this.expressView;
                if (view != null) {
                    view.setBidECPM(view.getECPM());
                }
            }
            return this.expressView;
        } else if (code == 8147) {
            if (!this.serverBidding) {
                return getRequestId();
            }
            // Waits at most 500 ms for the background lookup; a timeout, interruption or task
            // failure prints the stack trace and returns null.
            Future submit = ThreadUtil.submit(new StringTask(2, this));
            try {
                return (String) submit.get(500L, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        } else if (code == 8142) {
            // Without a view nothing is sent. Without server bidding the CPM is cast to int, so
            // 12.7 becomes a win price of 12; exceptions are swallowed.
            IBidding iBidding = this.expressView;
            if (iBidding == null) {
                return MediationValueUtil.checkClassType(cls);
            }
            try {
                if (this.serverBidding) {
                    ThreadUtil.runInBackground(new AdViewTask(this, 2));
                } else {
                    iBidding.sendWinNotification((int) getCpm());
                }
                return MediationValueUtil.checkClassType(cls);
            } catch (Exception e) {
                return MediationValueUtil.checkClassType(cls);
            }
        } else if (code != 8144) {
            if (code == 8120) {
                return Boolean.valueOf(this.destroyed);
            }
            if (code == 8135) {
                return Boolean.TRUE;
            }
            if (code == 8109) {
                // Sets the flag before unregistering the view from the shared loader map and
                // posting the teardown to the main looper.
                this.destroyed = true;
                HashMap views = GdtAdLoaderHost.nativeAds;
                if (views != null) {
                    views.remove(this.expressView);
                }
                new Handler(Looper.getMainLooper()).post(new AdViewTask(this, 1));
            }
            return MediationValueUtil.checkClassType(cls);
        } else {
            // Reads the loss details map at key 8006; a missing map or view sends nothing.
            Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
            if (map != null && this.expressView != null) {
                try {
                    int parseReason = BiddingLossParser.parseReason(map.get("bidding_lose_reason"));
                    // A reason that parses to -1 is not reported.
                    if (parseReason == -1) {
                        return MediationValueUtil.checkClassType(cls);
                    }
                    if (this.serverBidding) {
                        ThreadUtil.runInBackground(new androidx.emoji2.text.BidLossTask(parseReason, 7, this));
                    } else {
                        this.expressView.sendLossNotification(0, parseReason, null);
                    }
                } catch (Exception e) {
                    return MediationValueUtil.checkClassType(cls);
                }
            }
            return MediationValueUtil.checkClassType(cls);
        }
    }

    /**
     * Returns the view's "request_id" extra as a string, or null when the view or key is missing
     * or the lookup throws.
     */
    public final String getRequestId() {
        try {
            NativeExpressADView nativeExpressADView = this.expressView;
            if (nativeExpressADView != null) {
                Object obj = nativeExpressADView.getExtraInfo().get("request_id");
                if (obj != null) {
                    return obj.toString();
                }
                return null;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Volatile so that a query from another thread sees the value set by the destroy branch.
     */
    public volatile boolean destroyed;
    public GdtAdLoaderHost registry;
    public NativeExpressADView expressView;
    public boolean serverBidding;

    public GdtNativeExpressAd(MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction, Function function) {
        super(mediationAdLoaderBaseFunction, function);
    }
}
