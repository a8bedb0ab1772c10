package app.ads;

import java.util.function.Function;

/** A GDT native ad load for the mediation layer; callback receives the loaded items. */
public final class NativeAdHolder {
    public Function callback;
}
