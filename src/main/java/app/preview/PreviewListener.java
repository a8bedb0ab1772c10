package app.preview;

/** Told about the media of the preview page; a playing audio item reports through Callback. */
public interface PreviewListener {
}
