package app.exif;

/** The owner a LayoutState belongs to. */
public class FloatMath {
}
