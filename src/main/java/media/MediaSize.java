package media;

/** Width and height of an image or video, in pixels; 0 when unknown. */
public final class MediaSize {
    public int width;
    public int height;
}
