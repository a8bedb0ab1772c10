package app.picker;

/** Told when the preview page starts playing an audio file. */
public interface Callback {
    void onPlay(String path);
}
