package app.reveal;

import android.graphics.Canvas;

/** A view that a circular reveal draws: its own content, and whether that content is opaque. */
public interface RevealView {
    void drawContent(Canvas canvas);

    boolean isContentOpaque();
}
