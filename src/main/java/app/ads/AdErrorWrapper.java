package app.ads;

import com.qq.e.comm.util.AdError;

/** A GDT load or play error as the mediation callback receives it. */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
