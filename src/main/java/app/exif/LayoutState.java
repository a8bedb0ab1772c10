/*
 * Mutable holder for one owner's drag, selection, scale, offset and velocity; both indexes start
 * at -1.
 */
package app.exif;

public class LayoutState {
    public boolean dragging;
    public final FloatMath owner;
    public int pendingIndex;
    public int selectedIndex = -1;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float velocityX;
    public float velocityY;

    public LayoutState(FloatMath owner) {
        this.owner = owner;
        this.pendingIndex = -1;
    }
}
