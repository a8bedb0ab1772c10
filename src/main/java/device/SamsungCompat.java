package device;

/** Workarounds for Samsung devices; the holder built with it keeps their state per key. */
public final class SamsungCompat {
}
