package app.image.pool;

/** Pool of bitmaps for reuse. */
public interface BitmapReusePool {
}
