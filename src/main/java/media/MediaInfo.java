package media;

/** Size, rotation and duration read from an image, audio or video file. */
public final class MediaInfo {
    public int width;
    public int height;
    /** The rotation as the file states it; null when it states none. */
    public String orientation;
    public long duration;
}
