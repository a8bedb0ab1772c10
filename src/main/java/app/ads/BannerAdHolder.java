package app.ads;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** A GDT banner being loaded for the mediation layer. */
public final class BannerAdHolder {
    public Function loadCallback;
    public UnifiedBannerView bannerView;
    public BannerResult result;

    /** Reports a failed load (event 60001) with the error under key 50006. */
    public static void notifyError(BannerAdHolder holder, AdError error) {
        if (holder.loadCallback != null) {
            SparseArray array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdErrorWrapper(error));
            holder.loadCallback.apply(array);
        }
    }
}
