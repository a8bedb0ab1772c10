/*
 * Converts colors between sRGB ARGB ints and CAM16 appearance coordinates. fromInt linearizes the
 * channels, maps them to XYZ and then to cone responses, applies the illuminant discount and
 * nonlinear adaptation of Cam16ViewingConditions.DEFAULT, and derives hue, chroma and lightness.
 * fromJch fills the same field layout directly from lightness, chroma and hue. toInt runs the
 * inverse chain under viewing conditions chosen by the caller and hands the resulting XYZ to
 * ColorUtils. transform offsets a 2D point using the stored fields.
 */
package color.cam16;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16 {

    /**
     * Hue angle in degrees; fromInt normalizes it into [0, 360).
     */
    public float hue;
    public float chroma;
    public float j;
    /**
     * Both factories store 1.7·j / (1 + 0.007·j) here; for j = 50 that is 85 / 1.35 ≈ 62.96.
     */
    public float q;
    /**
     * Both factories store M·cos(hue) here, where M = 43.85965·ln(1 + 0.0228·chroma·flRoot).
     */
    public float m;
    /**
     * Holds M·sin(hue), using the same M as m.
     */
    public float s;


    public Cam16(float hue, float chroma, float j, float q, float m, float s) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.q = q;
        this.m = m;
        this.s = s;
    }

    /**
     * Create a CAM16 color from a color in the sRGB color space.
     *
     * @param argb ARGB representation of a color.
     * @return CAM16 color
     */
    public static Cam16 fromInt(int argb) {
        // The forward conversion always uses DEFAULT, while toInt takes its conditions as a
        // parameter, so a round trip needs DEFAULT passed there to use the same conditions.
        Cam16ViewingConditions viewingConditions = Cam16ViewingConditions.DEFAULT;
        // Transform ARGB int to XYZ
        float red = ColorMatrices.linearized(Color.red(argb));
        float green = ColorMatrices.linearized(Color.green(argb));
        float blue = ColorMatrices.linearized(Color.blue(argb));

        float x = ColorMatrices.SRGB_TO_XYZ[0][0] * red + ColorMatrices.SRGB_TO_XYZ[0][1] * green + ColorMatrices.SRGB_TO_XYZ[0][2] * blue;
        float y = ColorMatrices.SRGB_TO_XYZ[1][0] * red + ColorMatrices.SRGB_TO_XYZ[1][1] * green + ColorMatrices.SRGB_TO_XYZ[1][2] * blue;
        float z = ColorMatrices.SRGB_TO_XYZ[2][0] * red + ColorMatrices.SRGB_TO_XYZ[2][1] * green + ColorMatrices.SRGB_TO_XYZ[2][2] * blue;

        // Transform XYZ to 'cone'/'rgb' responses
        float rT = x * ColorMatrices.XYZ_TO_CAM16RGB[0][0] + y * ColorMatrices.XYZ_TO_CAM16RGB[0][1] + z * ColorMatrices.XYZ_TO_CAM16RGB[0][2];
        float gT = x * ColorMatrices.XYZ_TO_CAM16RGB[1][0] + y * ColorMatrices.XYZ_TO_CAM16RGB[1][1] + z * ColorMatrices.XYZ_TO_CAM16RGB[1][2];
        float bT = x * ColorMatrices.XYZ_TO_CAM16RGB[2][0] + y * ColorMatrices.XYZ_TO_CAM16RGB[2][1] + z * ColorMatrices.XYZ_TO_CAM16RGB[2][2];

        // Discount illuminant
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;

        // Chromatic adaptation
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;

        // auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // hue
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 gives degrees in [-180, 180], so negative angles are shifted up by 360; for
        // example, -90 becomes 270.
        float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;

        // achromatic response to color
        float ac = p2 * viewingConditions.nbb;

        // CAM16 lightness
        float j = 100.0f * (float) Math.pow(ac / viewingConditions.aw,
                (viewingConditions.z * viewingConditions.surroundExponent));
        float jj = (float) Math.sqrt(j / 100);

        // CAM16 chroma and colorfulness
        float huePrime = (hue < 20.14) ? hue + 360f : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * viewingConditions.nc *
                viewingConditions.ncb * (float) Math.sqrt(a * a + b * b);
        // For black, every response is 0, so the 0.305 offset keeps the denominator nonzero and t
        // comes out as 0.
        float t = p1 / (u + 0.305f);
        float ll = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29,
                viewingConditions.backgroundRatio), 0.73);
        // Chroma is ll scaled by sqrt(j/100); at j = 25 it is half of ll.
        float h = ll * (float) Math.sqrt(j / 100.0);
        float cc = h * viewingConditions.flRoot;
        float sqrt = (float) Math.sqrt(ll * viewingConditions.surroundExponent / (viewingConditions.aw + 4f));
        // Colorfulness cc is compressed logarithmically and then split into cos and sin parts by
        // hue, and these become the m and s fields.
        float m = 43.85965f * (float) Math.log(1f + 0.0228f * cc);
        float mm = m * (float) Math.cos(hueRadians);
        float ss = m * (float) Math.sin(hueRadians);

        return new Cam16(hue, h, j, 1.7f *  j / (1f + 0.007f * j), mm, ss);
    }

    /**
     * Create a CAM16 color from lightness, chroma, and hue coordinates.
     *
     * @param j      CAM16 lightness
     * @param chroma CAM16 chroma
     * @param h      CAM16 hue
     */
    public static Cam16 fromJch(float j, float chroma, float h) {
        Cam16ViewingConditions viewingConditions = Cam16ViewingConditions.DEFAULT;
        double sqrt = Math.sqrt(j / 100.0);
        float p1 = (float) Math.sqrt(chroma / (float) Math.sqrt(j / 100.0) * viewingConditions.surroundExponent
                / (viewingConditions.aw + 4f));
        // Colorfulness is chroma scaled by flRoot and goes through the same logarithmic M formula
        // that fromInt uses.
        float cc = chroma * viewingConditions.flRoot;
        float m = (float) Math.log(1.0 + 0.0228 * cc) * 43.85965f;
        // h is in degrees and is converted to radians only for the cos and sin split.
        float huePrime = h * (float) Math.PI / 180f;
        float mm = m * (float) Math.cos(huePrime);
        float ss = m * (float) Math.sin(huePrime);
        return new Cam16(h, chroma, j, 1.7f * j / (1f + 0.007f * j), mm, ss);
    }

    // Shifts the point by this color's values plus a rotation that depends on the signs.
    public void transform(float x1, float x2, int sign1, int sign2, float[] point){
        // Mutates point in place and needs at least two elements; the first element is shifted by
        // j and the second by q.
        point[0] = point[0] + j;
        point[1] = point[1] + q;
        // x1 and x2 are mapped from [0, 1] to [-1, 1]; for example, 0.75 becomes 0.5, which moves
        // the point by half of hue along the first axis.
        float x1Scaled = (x1 - 0.5F) * 2;
        float x2Scaled =  (x2 - 0.5F) * 2;
        float x1Delta = x1Scaled * hue;
        float x2Delta = x2Scaled * chroma;
        point[0] = point[0] + x1Delta;
        point[1] = point[1] + x2Delta;

        // s is used as a rotation angle and m as a scale, both read as degrees; sign1 and sign2
        // flip the direction of each input's contribution.
        float v = (float) (-sign1 * x1Scaled * Math.sin((float) Math.toRadians(s)) - sign2 * x2Scaled * Math.cos((float) Math.toRadians(s))) * (float) Math.toRadians(m);
        float v2 = (float) (sign1 * x1Scaled * Math.cos((float) Math.toRadians(s))
                - sign2 * x2Scaled * Math.sin((float) Math.toRadians(s))) * (float) Math.toRadians(m);
        point[0] = point[0] + v;
        point[1] = point[1] + v2;
    }

    /**
     * Converts this color to an int color in the given viewing conditions.
     */
    public int toInt(Cam16ViewingConditions vc) {
        // alpha is chroma / sqrt(j/100); a zero chroma or lightness short-circuits to 0, so j = 0
        // never causes a division by zero.
        float alpha = (chroma == 0.0 || j == 0.0) ? 0.0f : chroma / (float) Math.sqrt(j / 100.0);
        // Undoes the t^0.9 · (1.64 − 0.29^n)^0.73 step of the forward path by dividing out the
        // second factor and raising to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73), 1.0 / 0.9);
        float hRad = hue * (float) Math.PI / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float p1 = eHue * (50000f / 13f) * vc.nc * vc.ncb;
        // Inverts j = 100·(ac/aw)^(surroundExponent·z), giving ac =
        // aw·(j/100)^(1/(surroundExponent·z)).
        float pj = (float) Math.pow(j / 100.0, 1.0 / vc.surroundExponent / vc.z);
        float ac = vc.aw * pj;

        float p2Nbb = ac / vc.nbb;

        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        // Solves for the magnitude of the (a, b) vector from t, the eccentricity term and the hue
        // direction; a and b then follow as gamma·cos and gamma·sin.
        float gamma = 23f * (p2Nbb + 0.305f) * t / (23f * p1 + 11f * t * hCos + 108f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // These weights invert the opponent-channel formulas back to the adapted cone responses.
        final float rA = (460.0f * p2Nbb + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2Nbb - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2Nbb - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Reverse rgb_a [rgb]c.
        final float rCBase = (float) Math.max(0.0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA)));
        final float rC = Math.signum(rA) * (100.0f / vc.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        final float gCBase = (float) Math.max(0.0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / vc.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        final float bCBase = (float) Math.max(0.0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / vc.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Discount illuminant.
        final float rF = rC / vc.rgbD[0];
        final float gF = gC / vc.rgbD[1];
        final float bF = bC / vc.rgbD[2];

        // Reverse rgb [rgb]d.
        final float x = rF * ColorMatrices.CAM16RGB_TO_XYZ[0][0] + gF * ColorMatrices.CAM16RGB_TO_XYZ[0][1] + bF * ColorMatrices.CAM16RGB_TO_XYZ[0][2];
        final float y = rF * ColorMatrices.CAM16RGB_TO_XYZ[1][0] + gF * ColorMatrices.CAM16RGB_TO_XYZ[1][1] + bF * ColorMatrices.CAM16RGB_TO_XYZ[1][2];
        final float z = rF * ColorMatrices.CAM16RGB_TO_XYZ[2][0] + gF * ColorMatrices.CAM16RGB_TO_XYZ[2][1] + bF * ColorMatrices.CAM16RGB_TO_XYZ[2][2];

        // ColorUtils.XYZToColor converts the XYZ values into an opaque sRGB color int.
        return ColorUtils.XYZToColor(x, y, z);
    }

    /**
     * Leaves every field at 0.
     */
    public Cam16() {}
}
