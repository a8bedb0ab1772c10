package bitmap;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and takes them back. */
public interface BitmapStore {
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
