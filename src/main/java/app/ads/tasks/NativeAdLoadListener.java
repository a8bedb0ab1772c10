/*
 * Receives native ad load results and forwards them to the owning loader's listener, wrapping a
 * loaded item together with the loader's slot values and config, or passing on an error code and
 * message.
 */
package app.ads.tasks;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class NativeAdLoadListener implements NativeADUnifiedListener {
    public final NativeAdLoader owner;

    public NativeAdLoadListener(NativeAdLoader ado) {
        this.owner = ado;
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        NativeAdLoader ado = this.owner;
        // Only the first non-null item is wrapped and reported; later items are ignored, and if
        // every entry is null neither callback fires.
        if (list != null && list.size() > 0) {
            for (NativeUnifiedADData gdtAd : list) {
                if (gdtAd != null) {
                    ado.listener.notifyAdSuccess(new NativeAdWrapper(ado, gdtAd, ado.slotValues, ado.config), ado.config);
                    return;
                }
            }
            return;
        }
        // A null or empty list is reported as a failure with code 80001.
        ado.listener.notifyAdFailed(80001, "load list is empty");
    }

    @Override
    public final void onNoAD(AdError adError) {
        NativeAdLoader ado = this.owner;
        // A null error still triggers a failure callback, using code 80001 and a fixed message.
        if (adError != null) {
            ado.listener.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            ado.listener.notifyAdFailed(80001, "error is null");
        }
    }
}
