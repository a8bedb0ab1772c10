package app.ads;

import android.util.SparseArray;
import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

import report.ErrorReporter;

/** One loaded GDT native ad, its click listener and the callback its events are reported through. */
public final class NativeMediaListener {
    public boolean released;
    public View.OnClickListener clickListener;
    public NativeUnifiedADData adData;
    public Function callback;

    /** Reports a click (event 60004). */
    @SuppressWarnings("unchecked")
    public void handleClick() {
        if (callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            ErrorReporter.putEvent(60004, result, -99999987, -99999985, Void.class);
            callback.apply(result);
        }
    }
}
