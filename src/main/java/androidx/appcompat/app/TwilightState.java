package androidx.appcompat.app;

/** Twilight state: whether it is night and when that was last worked out. */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
