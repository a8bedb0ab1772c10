/*
 * Plain mutable holder of export settings (source, target path or URI, size, compression format,
 * quality, MIME type), with no validation or defaults.
 */
package image.export;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 导出配置选项
 */
public final class ExportOptions {
    public Uri sourceUri;
    public String path;
    public Uri outputUri;

    public int width;
    public int height;
    public Bitmap.CompressFormat format;
    public int quality;
    public String mimeType;

}
