package app.image.bitmap;

import android.graphics.Bitmap;

import app.image.engine.ResourceRef;
import app.image.pool.BitmapReusePool;

/** A bitmap together with the pool it goes back to. */
public final class PooledBitmapResource implements ResourceRef {
    public final Bitmap bitmap;
    public final BitmapReusePool pool;

    private PooledBitmapResource(Bitmap bitmap, BitmapReusePool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** Null when there is no bitmap. */
    public static PooledBitmapResource obtain(Bitmap bitmap, BitmapReusePool pool) {
        if (bitmap == null) {
            return null;
        }
        return new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
