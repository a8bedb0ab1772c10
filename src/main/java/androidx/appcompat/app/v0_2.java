package androidx.appcompat.app;

/** Twilight state: whether it is night and when that was last worked out. */
public final class v0_2 {
    public boolean isNight;
    public long nextUpdate;
}
