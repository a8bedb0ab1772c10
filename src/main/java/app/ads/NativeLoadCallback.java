/*
 * Builds the failure report for a GDT native load and passes it to the stored mediation callback
 * as a SparseArray keyed by integer codes.
 */
package app.ads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** The GDT native loader's load callback; a failed load is reported as event 60001. */
public final class NativeLoadCallback {
    public Function callback;

    @SuppressWarnings("unchecked")
    public static void notifyError(NativeLoadCallback loadCallback, AdError adError) {
        // With no callback set, the error is dropped without any report.
        if (loadCallback.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60001);
            result.put(-99999985, null);
            result.put(50006, new AdErrorWrapper(adError));
            loadCallback.callback.apply(result);
        }
    }
}
