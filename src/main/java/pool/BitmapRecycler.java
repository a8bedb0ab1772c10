package pool;

/** Takes back bitmaps that are no longer used. */
public interface BitmapRecycler {
}
