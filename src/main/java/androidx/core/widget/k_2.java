package androidx.core.widget;

/** Tells whether an object is network state (or absent). */
public interface k_2 {
    Boolean isNetworkOrNull(Object networkInfo);
}
