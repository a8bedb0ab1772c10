package encoding;

/** Options of an encode: the compress format and quality. */
public final class EncodeOptions {
    public android.graphics.Bitmap.CompressFormat format = android.graphics.Bitmap.CompressFormat.PNG;
    public int quality = 90;
}
