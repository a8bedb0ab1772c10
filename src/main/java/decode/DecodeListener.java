package decode;

import android.graphics.Bitmap;

import bitmap.BitmapStore;

/** Told when a bitmap has been decoded; g, h and onResult are the hub's other callbacks, as the shrinker left them. */
public interface DecodeListener {
    void onDecodeComplete(Bitmap bitmap, BitmapStore store);

    void g();

    void h();

    void onResult(Object result);
}
