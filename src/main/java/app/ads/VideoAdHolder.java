package app.ads;

import android.util.SparseArray;

import java.util.function.Function;

import app.events.EventArrays;

/** The video of a GDT native ad; callback receives its play events. */
public final class VideoAdHolder {
    public Function callback;

    /** Reports a click on the video (event 60004). */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray array = new SparseArray<>();
            EventArrays.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
