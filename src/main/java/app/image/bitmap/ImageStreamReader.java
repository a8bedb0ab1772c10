package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads a bitmap, its type and its orientation from one image source. */
public interface ImageStreamReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType imageType() throws IOException;

    int orientation() throws IOException;

    void stopGrowingBuffers();
}
