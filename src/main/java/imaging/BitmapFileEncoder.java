package imaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import encoding.EncodeOptions;

/** Writes a bitmap to a file in the options' format and quality. */
public class BitmapFileEncoder {
    public boolean encode(BitmapHolder holder, File file, EncodeOptions options) {
        try (OutputStream out = new FileOutputStream(file)) {
            return holder.bitmap.compress(options.format, options.quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
