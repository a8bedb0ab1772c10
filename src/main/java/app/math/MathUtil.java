package app.math;

import com.google.android.material.math.MathUtils;

/** Geometry helpers of the reveal. */
public final class MathUtil {
    private MathUtil() {
    }

    /** The distance from (x, y) to the farthest corner of a width x height box at the origin. */
    public static float farthestCornerDistance(float x, float y, float width, float height) {
        return MathUtils.distanceToFurthestCorner(x, y, 0f, 0f, width, height);
    }
}
