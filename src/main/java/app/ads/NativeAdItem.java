package app.ads;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import app.dispatch.Action;
import app.events.EventArrays;

/** One loaded GDT native ad; callback receives its events. */
public final class NativeAdItem {
    public boolean exposed;
    public Action action;
    public NativeUnifiedADData data;
    public Function callback;

    /** Reports a click (event 60004). */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
