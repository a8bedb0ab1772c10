package app.cache;

/** Receives a pinch zoom step: the scale factor, its focus and the pan since the last step. */
public interface GestureCallback {
    void onScale(float scaleFactor, float focusX, float focusY, float dx, float dy);
}
