package mime;

import com.luck.picture.lib.config.PictureMimeType;

/** MIME type and path checks of the media scan, handed on to PictureSelector's PictureMimeType. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isContent(String path) {
        return PictureMimeType.isContent(path);
    }

    public static boolean isNetworkPath(String path) {
        return PictureMimeType.isHasHttp(path);
    }

    public static boolean isImage(String mimeType) {
        return PictureMimeType.isHasImage(mimeType);
    }

    public static boolean isVideo(String mimeType) {
        return PictureMimeType.isHasVideo(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return PictureMimeType.isHasAudio(mimeType);
    }

    /** True for a type that is no image, video or audio, which a media list leaves out. */
    public static boolean isExcluded(String mimeType) {
        return !isImage(mimeType) && !isVideo(mimeType) && !isAudio(mimeType);
    }
}
