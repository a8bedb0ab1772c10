/*
 * Precomputes double constants from square roots of 2, 3, 5 and pi and from powers of e. Several
 * of them are derived from SQRT_2 or SQRT_3, so those two must stay declared above the constants
 * that use them during static initialisation.
 */
package app.stats;

public abstract class MathConstants {
    public static final int ZERO_INDEX = 0;

    public static final double SQRT_2 = Math.sqrt(2);

    public static final double SQRT_PI = DoubleUtils.squareRoot(Math.PI);

    public static final double E_NEG_E = Math.pow(Math.E, -Math.E);

    public static final double E_NEG_ROOT_E = Math.pow(Math.E, -Math.sqrt(Math.E));

    public static final double SQRT_SQRT_2 = DoubleUtils.squareRoot(SQRT_2);

    public static final double HALF_SQRT_2 = SQRT_2 / 2;

    public static final double SQRT_3 = Math.sqrt(3);

    public static final double HALF_SQRT_3 = SQRT_3 / 2;

    public static final double TWO_OVER_SQRT_3 = 2 / SQRT_3;

    public static final double SQRT_3_OVER_3 = SQRT_3 / 3;

    public static final double SQRT_5 = Math.sqrt(5);
}
