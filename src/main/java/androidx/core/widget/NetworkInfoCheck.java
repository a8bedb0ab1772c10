package androidx.core.widget;

/** Tells whether an object is network state (or absent). */
public interface NetworkInfoCheck {
    Boolean isNetworkOrNull(Object networkInfo);
}
