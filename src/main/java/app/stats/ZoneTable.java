/*
 * Builds, when the class loads, a fixed table of trigonometric values at every multiple of pi/6
 * and pi/4 from -4 pi to 6 pi, and indexes part of it for reverse lookup. The static block fills
 * indexMap first and then constructs each zone. Each constructor call stores the zone's six values
 * and a narrow angle window. As a side effect, it appends value-to-angle Bounds to the span lists
 * whenever its angle lies in the principal range of the matching inverse function. cellAt maps an
 * angle in radians back to its zone, and findSpan scans one span list for the entry whose interval
 * holds a value.
 */
package app.stats;

import java.util.ArrayList;

/**
 * Exact sine, cosine, tangent, cotangent, secant and cosecant values at the
 * multiples of pi/6 and pi/4 between -4 pi and 6 pi, together with lookup
 * lists that map those values back to their angles.
 */
public final class ZoneTable {

    /**
     * Holds 81 entries: 16 angles in [0, 2) in multiples of pi, each repeated at the same angle
     * plus 2, minus 2, plus 4 and minus 4 with identical values because all six functions have
     * period 2 pi, followed by one final entry at 6. A value that is undefined at an angle, such
     * as tangent at pi/2, is stored as NaN.
     */
    public static final ZoneTable[] zones;
    // tangent values for angles within [-pi/2, pi/2]
    public static ArrayList eSpans;
    // sine values for angles within [-pi/2, pi/2]
    public static ArrayList dSpans;
    // cosecant values for angles within [-pi/2, pi/2]
    public static ArrayList bSpans;
    // cotangent values for angles within [0, pi]
    public static ArrayList cSpans;
    // cosine values for angles within [0, pi]
    public static ArrayList fSpans;
    // secant values for angles within [0, pi]
    public static ArrayList hSpans;

    /**
     * Within this class only element 0 is read, and its value is 0: the constructor passes it to
     * DoubleUtils.round and cellAt uses it as the first index of its scan.
     */
    public static final int[] indexMap;

    static {
        // This assignment must stay ahead of the zones array, because every ZoneTable constructor
        // reads indexMap[0]. Reversing the order would throw a NullPointerException during class
        // initialisation, and the class would fail to load.
        indexMap = new int[] { 0, 81,
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38,
            39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56,
            57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74,
            75, 76, 77, 78, 79, 80 };

        // The row order here sets the order of entries in every span list, since each constructor
        // appends as it runs. For example, dSpans ends up with the angles 0, pi/6, pi/4, pi/3,
        // pi/2, then -pi/2, -pi/3, -pi/4, -pi/6.
        zones = new ZoneTable[] {
            new ZoneTable(0.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN),
            new ZoneTable(2.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN),
            new ZoneTable(-2.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN),
            new ZoneTable(4.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN),
            new ZoneTable(-4.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN),
            new ZoneTable(0.16666666666666666, 0.5, MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(2.1666666666666665, 0.5, MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(-1.8333333333333333, 0.5, MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(4.166666666666667, 0.5, MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(-3.8333333333333335, 0.5, MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(0.25, MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, 1.0, 1.0, MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(2.25, MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, 1.0, 1.0, MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(-1.75, MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, 1.0, 1.0, MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(4.25, MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, 1.0, 1.0, MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(-3.75, MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, 1.0, 1.0, MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(0.3333333333333333, MathConstants.HALF_SQRT_3, 0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, 2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(2.3333333333333335, MathConstants.HALF_SQRT_3, 0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, 2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-1.6666666666666667, MathConstants.HALF_SQRT_3, 0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, 2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(4.333333333333333, MathConstants.HALF_SQRT_3, 0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, 2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-3.6666666666666665, MathConstants.HALF_SQRT_3, 0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, 2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(0.5, 1.0, 0.0, Double.NaN, 0.0, Double.NaN, 1.0),
            new ZoneTable(2.5, 1.0, 0.0, Double.NaN, 0.0, Double.NaN, 1.0),
            new ZoneTable(-1.5, 1.0, 0.0, Double.NaN, 0.0, Double.NaN, 1.0),
            new ZoneTable(4.5, 1.0, 0.0, Double.NaN, 0.0, Double.NaN, 1.0),
            new ZoneTable(-3.5, 1.0, 0.0, Double.NaN, 0.0, Double.NaN, 1.0),
            new ZoneTable(0.6666666666666666, MathConstants.HALF_SQRT_3, -0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, -2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(2.6666666666666665, MathConstants.HALF_SQRT_3, -0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, -2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-1.3333333333333333, MathConstants.HALF_SQRT_3, -0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, -2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(4.666666666666667, MathConstants.HALF_SQRT_3, -0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, -2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-3.3333333333333335, MathConstants.HALF_SQRT_3, -0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, -2.0, MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(0.75, MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, -1.0, -1.0, -MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(2.75, MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, -1.0, -1.0, -MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(-1.25, MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, -1.0, -1.0, -MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(4.75, MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, -1.0, -1.0, -MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(-3.25, MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, -1.0, -1.0, -MathConstants.SQRT_2, MathConstants.SQRT_2),
            new ZoneTable(0.8333333333333334, 0.5, -MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(2.8333333333333335, 0.5, -MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(-1.1666666666666667, 0.5, -MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(4.833333333333333, 0.5, -MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(-3.1666666666666665, 0.5, -MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, 2.0),
            new ZoneTable(1.0, 0.0, -1.0, 0.0, Double.NaN, -1.0, Double.NaN),
            new ZoneTable(3.0, 0.0, -1.0, 0.0, Double.NaN, -1.0, Double.NaN),
            new ZoneTable(-1.0, 0.0, -1.0, 0.0, Double.NaN, -1.0, Double.NaN),
            new ZoneTable(5.0, 0.0, -1.0, 0.0, Double.NaN, -1.0, Double.NaN),
            new ZoneTable(-3.0, 0.0, -1.0, 0.0, Double.NaN, -1.0, Double.NaN),
            new ZoneTable(1.1666666666666667, -0.5, -MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(3.1666666666666665, -0.5, -MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(-0.8333333333333334, -0.5, -MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(5.166666666666667, -0.5, -MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(-2.8333333333333335, -0.5, -MathConstants.HALF_SQRT_3, MathConstants.SQRT_3_OVER_3, MathConstants.SQRT_3, -MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(1.25, -MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, 1.0, 1.0, -MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(3.25, -MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, 1.0, 1.0, -MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(-0.75, -MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, 1.0, 1.0, -MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(5.25, -MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, 1.0, 1.0, -MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(-2.75, -MathConstants.HALF_SQRT_2, -MathConstants.HALF_SQRT_2, 1.0, 1.0, -MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(1.3333333333333333, -MathConstants.HALF_SQRT_3, -0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, -2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(3.3333333333333335, -MathConstants.HALF_SQRT_3, -0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, -2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-0.6666666666666666, -MathConstants.HALF_SQRT_3, -0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, -2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(5.333333333333333, -MathConstants.HALF_SQRT_3, -0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, -2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-2.6666666666666665, -MathConstants.HALF_SQRT_3, -0.5, MathConstants.SQRT_3, MathConstants.SQRT_3_OVER_3, -2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(1.5, -1.0, 0.0, Double.NaN, 0.0, Double.NaN, -1.0),
            new ZoneTable(3.5, -1.0, 0.0, Double.NaN, 0.0, Double.NaN, -1.0),
            new ZoneTable(-0.5, -1.0, 0.0, Double.NaN, 0.0, Double.NaN, -1.0),
            new ZoneTable(5.5, -1.0, 0.0, Double.NaN, 0.0, Double.NaN, -1.0),
            new ZoneTable(-2.5, -1.0, 0.0, Double.NaN, 0.0, Double.NaN, -1.0),
            new ZoneTable(1.6666666666666667, -MathConstants.HALF_SQRT_3, 0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, 2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(3.6666666666666665, -MathConstants.HALF_SQRT_3, 0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, 2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-0.3333333333333333, -MathConstants.HALF_SQRT_3, 0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, 2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(5.666666666666667, -MathConstants.HALF_SQRT_3, 0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, 2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(-2.3333333333333335, -MathConstants.HALF_SQRT_3, 0.5, -MathConstants.SQRT_3, -MathConstants.SQRT_3_OVER_3, 2.0, -MathConstants.TWO_OVER_SQRT_3),
            new ZoneTable(1.75, -MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, -1.0, -1.0, MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(3.75, -MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, -1.0, -1.0, MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(-0.25, -MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, -1.0, -1.0, MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(5.75, -MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, -1.0, -1.0, MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(-2.25, -MathConstants.HALF_SQRT_2, MathConstants.HALF_SQRT_2, -1.0, -1.0, MathConstants.SQRT_2, -MathConstants.SQRT_2),
            new ZoneTable(1.8333333333333333, -0.5, MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(3.8333333333333335, -0.5, MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(-0.16666666666666666, -0.5, MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(5.833333333333333, -0.5, MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(-2.1666666666666665, -0.5, MathConstants.HALF_SQRT_3, -MathConstants.SQRT_3_OVER_3, -MathConstants.SQRT_3, MathConstants.TWO_OVER_SQRT_3, -2.0),
            new ZoneTable(6.0, 0.0, 1.0, 0.0, Double.NaN, 1.0, Double.NaN)
        };
    }

    // --- Per-zone values: sine, cosine, tangent, cotangent, secant and
    // --- cosecant of the zone's angle.

    public final double coordA, coordB, coordC, coordD, coordE, coordF;
    /**
     * The window lets an angle computed elsewhere still match even though Math.PI times degOffset
     * carries rounding error. Neighbouring zones are at least pi/12 apart, so no two windows
     * overlap.
     */
    public final double minBound, maxBound;        // angle in radians -/+ 1e-13

    /**
     * Constructing a zone also changes shared static state, since it appends to the span lists.
     * Creating extra instances outside the static block would therefore add duplicate entries to
     * those lists.
     */
    public ZoneTable(double degOffset,
                     double sin, double cos, double tan, double cot,
                     double sec, double csc) {

        // degOffset is the angle as a multiple of pi
        double rad = Math.PI * degOffset;
        // The angle is also kept in degrees for the Bounds entries, rounded through
        // DoubleUtils.round with indexMap[0], which is 0, as the second argument. The product can
        // land slightly off a whole number, as with 180 times 0.16666666666666666.
        double degrees = DoubleUtils.round(180.0 * degOffset, indexMap[0]);

        // The arguments are stored in the order sine, cosine, tangent, cotangent, secant,
        // cosecant, so callers must pass them in that order.
        coordA = sin; coordB = cos; coordC = tan;
        coordD = cot; coordE = sec; coordF = csc;
        // For example, degOffset 0.25 gives rad 0.7853981633974483, so any x within 1e-13 of that
        // matches this zone in cellAt.
        minBound = rad - 1e-13;
        maxBound = rad + 1e-13;

        // principal range of arcsin, arctan and arccsc
        if (-1.5707963267949965 <= rad && rad <= 1.5707963267949965) {
            // The static lists have no initialisers, so the first zone whose angle qualifies
            // creates them. The bound checked above is about pi/2 plus 1e-13, which keeps both
            // plus and minus pi/2 even with rounding in rad; nine zones pass.
            if (dSpans == null) dSpans = new ArrayList();
            if (eSpans == null) eSpans = new ArrayList();
            if (bSpans == null) bSpans = new ArrayList();
            // Each Bounds pairs a function value with its angle in radians and degrees. The NaN
            // values, such as the tangent at plus or minus pi/2, are added as well.
            dSpans.add(new Bounds(sin, rad, degrees));
            eSpans.add(new Bounds(tan, rad, degrees));
            bSpans.add(new Bounds(csc, rad, degrees));
        }
        // principal range of arccos, arccot and arcsec
        if (-1e-13 <= rad && rad <= 3.141592653589893) {
            // This range runs from -1e-13 to about pi plus 1e-13, so 0 and pi are both included
            // despite rounding. The nine zones from 0 to pi in sixths and quarters qualify.
            if (fSpans == null) fSpans = new ArrayList();
            if (cSpans == null) cSpans = new ArrayList();
            if (hSpans == null) hSpans = new ArrayList();
            // These lists cover the same nine angles in array order: 0, pi/6, pi/4, pi/3, pi/2,
            // 2pi/3, 3pi/4, 5pi/6, pi.
            fSpans.add(new Bounds(cos, rad, degrees));
            cSpans.add(new Bounds(cot, rad, degrees));
            hSpans.add(new Bounds(sec, rad, degrees));
        }
    }

    // --- Lookup: findSpan(x, spans) returns the first span whose interval
    // --- contains x; cellAt(x) returns the first zone whose tolerance
    // --- interval contains the angle x.

    public static Bounds findSpan(double x, ArrayList spans) {
        // A NaN or infinite value skips the scan entirely and returns null.
        if (!Double.isNaN(x) && !Double.isInfinite(x)) {
            // The cast is unchecked, so a list holding anything other than Bounds fails here with
            // a ClassCastException. The scan is linear in insertion order, so when intervals
            // overlap the earliest added span wins.
            for (Bounds sp : (ArrayList<Bounds>) spans) {
                if (sp.lower <= x && x <= sp.upper) return sp;
            }
        }
        // Null is also returned when no interval contains x, so callers must check for it.
        return null;
    }

    /**
     * Accepts an angle in radians and returns the zone whose plus-or-minus 1e-13 window contains
     * it.
     */
    public static ZoneTable cellAt(double x) {
        // NaN would fail every comparison and infinities lie outside every window, so these two
        // checks only return null before the scan begins.
        if (Double.isNaN(x)) return null;
        if (Double.isInfinite(x)) return null;
        // The scan starts at 0, so it covers the whole array. Because the windows never overlap,
        // the first match is the only one. For example, x = Math.PI / 6 lands in the entry at
        // index 5 with degOffset 0.16666666666666666.
        for (int i = indexMap[0], n = zones.length; i < n; i++)
            if (zones[i].minBound <= x && x <= zones[i].maxBound) return zones[i];
        // Any angle that is not on the grid, such as 1.0 radian, returns null.
        return null;
    }

}
