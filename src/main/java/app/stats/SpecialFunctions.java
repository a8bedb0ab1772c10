/*
 * Computes special functions in double precision: gamma and log-gamma, beta and log-beta, digamma,
 * error functions and their inverses, the exponential and logarithmic integrals, Lambert W, a
 * hypergeometric series, and regularized incomplete beta and gamma functions, with an inverse for
 * the beta. Each public method first screens NaN, infinities and domain edges, then picks an
 * evaluation path by argument range: closed forms, recurrences, reflection formulas, rational
 * approximations built from NumericUtils coefficient tables, power series or continued fractions.
 * The methods lean on each other: beta and logBeta use gamma and logGamma, erf and erfc share
 * erfSeries, logIntegral feeds expIntegralEi, and incompleteBetaInverse evaluates
 * regularizedIncompleteBeta. All shared state is static: an integer table and two tolerances set
 * once in the static initializer, plus the CryptoUtils.locked flag, which many of the iterative
 * loops check so that a set flag makes them return NaN.
 */
package app.stats;

import app.text.CryptoUtils;

public abstract class SpecialFunctions {
    /**
     * Sixteen small integers used as array indices, loop bounds and 0/1 flags; after the static
     * block index 0 holds 1 and index 1 holds 0, so "intConstants[1] != 0" reads as false and
     * "intConstants[0] != 0" as true throughout.
     */
    public static final int[] intConstants = new int[16];
    /**
     * 2^-53, the convergence bound on the Lentz factor in regularizedIncompleteBeta and the
     * divisor that sets its tiny floor.
     */
    public static final double unitRoundoff;
    /**
     * Ten units in the last place of 1.0, the relative stopping threshold for expIntegralContinued
     * and both loops in expIntegralEi.
     */
    public static final double tolerance;

    static {
        // Slots are filled out of order, but each of the sixteen indices receives exactly one
        // value here, before any method can read the table.
        intConstants[13] = 3;
        intConstants[14] = 100;
        intConstants[2] = 7;
        intConstants[1] = 0;
        intConstants[0] = 1;
        intConstants[7] = 2;
        intConstants[12] = 11;
        intConstants[11] = 9;
        intConstants[10] = 8;
        intConstants[4] = 6;
        intConstants[5] = 4;
        intConstants[6] = 12;
        intConstants[15] = 53;
        intConstants[9] = 10;
        intConstants[3] = 5;
        intConstants[8] = 50000;
        tolerance = 10.0 * Math.ulp(1.0);
        unitRoundoff = Math.pow(2.0, -53.0);
    }

    /**
     * The product of three gamma values is used only when both arguments are 99 or less and the
     * gamma of their sum is finite; otherwise it works through logBeta.
     */
    public static double beta(double left, double right) {
        if (Double.isNaN(left)) {
            return Double.NaN;
        }
        if (Double.isNaN(right)) {
            return Double.NaN;
        }
        if (left <= 0.0 || right <= 0.0) {
            return Double.NaN;
        }
        if (left > 99.0 || right > 99.0) {
            return Math.exp(logBeta(left, right));
        }
        // Example: beta(2, 3) takes this route; gamma gives 1, 2 and 24 through gammaInteger, so
        // the result is 2 / 24 ≈ 0.0833.
        double gammaLeft = gamma(left);
        double gammaRight = gamma(right);
        double gammaSum = gamma(left + right);
        // Gamma of the sum can overflow while both factors are still finite; switching to the
        // logarithmic form keeps the quotient from collapsing to 0 or NaN.
        if (Double.isInfinite(gammaSum)) {
            return Math.exp(logBeta(left, right));
        }
        return (gammaLeft * gammaRight) / gammaSum;
    }

    /**
     * Evaluates a continued fraction from successive convergents: (p0, q0) is the previous
     * convergent and (p1, q1) the current one, starting from p1 = e^x and q1 = 1 − x. Each pass
     * builds the next pair from a partial numerator and a denominator that grows by 2, and once
     * two convergents agree the result is −p1/q1. expIntegralEi uses it for arguments below −5 and
     * from 50 upward.
     */
    public static double expIntegralContinued(double arg) {
        double expVal = Math.exp(arg);
        double bTerm = -arg + 1.0;
        double p0 = 0.0;
        double p1 = expVal * 1.0 + bTerm * 0.0;
        double q1 = expVal * 0.0 + bTerm * 1.0;
        int counter = intConstants[0];
        double q0 = 1.0;
        while (true) {
            // Comparing p1·q0 with p0·q1 checks p1/q1 against p0/q0 without dividing by either
            // denominator.
            double cross = p0 * q1;
            // stop once two successive convergents agree
            if (!(Math.abs(p1 * q0 - cross) > Math.abs(cross) * tolerance)) {
                return -p1 / q1;
            }
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            double tempA;
            double tempC;
            // When |q1| exceeds 1, both the previous and current pairs are divided by q1 before
            // the step. The ratios p/q stay the same, q0 becomes exactly 1, and the values stay in
            // range over many passes.
            if (Math.abs(q1) > 1.0) {
                tempA = p0 / q1;
                p0 = p1 / q1;
                tempC = q0 / q1;
                q0 = 1.0;
            } else {
                tempC = q0;
                q0 = q1;
                tempA = p0;
                p0 = p1;
            }
            // For counter k the partial numerator is −k², starting at k = 1. The first recurrence
            // step therefore uses −1 with denominator term 3 − x.
            double partial = -counter * counter;
            bTerm += 2.0;
            counter++;
            p1 = tempA * partial + bTerm * p0;
            q1 = partial * tempC + bTerm * q0;
        }
    }

    /**
     * Computes digamma by reflection for negative arguments and a short expansion for tiny
     * positive ones. Other arguments are raised to at least 12 by recurrence, and an asymptotic
     * series is applied there.
     */
    public static double digamma(double argument) {
        double result = 0.0;
        if (Double.isNaN(argument) || argument == Double.NEGATIVE_INFINITY) {
            return Double.NaN;
        }
        // Zero and negative integers are poles, so they return NaN instead of entering the
        // reflection.
        if (argument <= 0.0) {
            if (DoubleUtils.isInteger(argument)) {
                return Double.NaN;
            }
        }
        // Reflection ψ(x) = ψ(1 − x) + π/tan(−πx); the recursive call receives an argument above
        // 1, so it recurses only once.
        if (argument < 0.0) {
            double A1 = -Math.PI;
            return digamma(1.0 - argument) + Math.PI / Math.tan(argument * A1);
        }
        // Tiny positive arguments use the leading terms of the expansion at zero: −1/x, a
        // constant, and a term linear in x.
        if (argument <= 1E-6) {
            double A2 = -0.5772156649015329 - (1.0 / argument);
            double multiplier = argument * 1.6449340668482264;
            return A2 + multiplier;
        }
        double z = argument;
        // Uses ψ(z) = ψ(z + 1) − 1/z, subtracting each reciprocal into result. For example,
        // starting at 2.5 it subtracts 1/2.5 through 1/11.5 and stops at z = 12.5.
        while (z < 12.0) {
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            result -= 1.0 / z;
            z += 1.0;
        }
        // Asymptotic form log z − 1/(2z), minus a polynomial in 1/z² (coefOfMuch) written in
        // nested Horner form, plus the reciprocals gathered by the loop.
        if (z >= 12.0) {
            double muchPart = 1.0 / z;
            double coefOfMuch = muchPart * muchPart;
            double tmp1 = 0.5 * muchPart;
            tmp1 = Math.log(z) - tmp1;
            return tmp1 + result - (0.08333333333333333 - (0.008333333333333333 - (0.003968253968253968
                    - (0.004166666666666667 - 0.007575757575757576 * coefOfMuch) * coefOfMuch) * coefOfMuch)
                    * coefOfMuch) * coefOfMuch;
        }
        return result;
    }

    /**
     * NaN, zero and the infinities are answered directly; every other argument goes to erfSeries
     * with the complement flag false.
     */
    public static double erf(double argument) {
        if (Double.isNaN(argument)) {
            return Double.NaN;
        } else if (argument == 0.0) {
            return 0.0;
        } else if (argument == Double.POSITIVE_INFINITY) {
            return 1.0;
        } else if (argument == Double.NEGATIVE_INFINITY) {
            return -1.0;
        } else {
            return erfSeries(intConstants[1] != 0, argument);
        }
    }

    /**
     * Returns erf(x) when isSign is false and erfc(x) when it is true. Negative arguments are
     * mapped to positive ones by symmetry, and below 0.5 erf comes from a rational approximation.
     * From 0.5 up the code computes the complementary value and flips the flag, so the final 1 −
     * result step yields whichever function was requested.
     */
    public static double erfSeries(boolean isSign, double argument) {
        int complement = isSign ? 1 : 0;
        double result = 0.0;

        // erf is odd, so erf(−x) = −erf(x); for erfc the code uses erfc(−x) = 2 − erfc(x) below
        // −0.5 and erfc(−x) = 1 + erf(x) between −0.5 and 0.
        if (argument < 0.0) {
            if (complement == 0) {
                return -erfSeries(intConstants[1] != 0, -argument);
            } else if (argument < -0.5) {
                return (2.0 - erfSeries(intConstants[0] != 0, -argument));
            } else {
                return erfSeries(intConstants[1] != 0, -argument) + 1.0;
            }
        } else if (argument < 0.5) {
            // Below 1e-10 the rational part is reduced to its linear term, a constant times the
            // argument.
            if (argument < 1.0E-10) {
                result = argument * 0.0033791670955125737;
            } else {
                result = NumericUtils.evaluatePolynomial(argument, NumericUtils.seriesCoeff02) * argument
                        / NumericUtils.evaluatePolynomial(argument, NumericUtils.seriesCoeff03);
            }
            // The 1.125·x term is added in both sub-branches, so the rational part carries only
            // the remainder of erf.
            result += 1.125 * argument;
        } else if (!(argument < 110.0) && (!(argument < 110.0) || complement == 0)) {
            // the tail is negligible here, only the complement flag flips
            if (complement == 0) {
                // Reached for any argument of 110 or more: result stays 0.0, so after this flip
                // erf ends as 1 − 0 = 1 and erfc as 0.
                complement = intConstants[0];
            } else {
                complement = intConstants[1];
            }
        } else {
            // Flipping the flag makes the interval formulas below always yield erfc(x); when erf
            // was asked for, the closing step returns 1 − erfc(x). Example: erf(2.0) enters with
            // flag 0, the flag becomes 1, the 1.25–2.25 interval gives erfc(2), and 1 − erfc(2) is
            // returned.
            if (complement == 0) {
                complement = intConstants[0];
            } else {
                complement = intConstants[1];
            }

            double R;
            double Bigbase;
            // Thirteen intervals between 0.5 and 110, each with its own numerator/denominator
            // coefficient pair and constant. Each interval evaluates at the offset from its left
            // end, so 2.0 uses offset 0.75 in the third interval.
            if (argument < 0.75) {
                double shifted = argument - 0.5;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff04) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff05);
                Bigbase = 0.3440242111682892;
            } else if (argument < 1.25) {
                double shifted = argument - 0.75;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff06) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff07);
                Bigbase = 0.4199909269809723;
            } else if (argument < 2.25) {
                double shifted = argument - 1.25;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff08) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff09);
                Bigbase = 0.48986250162124634;
            } else if (argument < 3.5) {
                double shifted = argument - 2.25;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff10) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff11);
                Bigbase = 0.5317370891571045;
            } else if (argument < 5.25) {
                double shifted = argument - 3.5;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff12) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff13);
                Bigbase = 0.5489973425865173;
            } else if (argument < 8.0) {
                double shifted = argument - 5.25;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff14) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff15);
                Bigbase = 0.5571740865707397;
            } else if (argument < 11.5) {
                double shifted = argument - 8.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff16) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff17);
                Bigbase = 0.5609807968139648;
            } else if (argument < 17.0) {
                double shifted = argument - 11.5;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff18) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff19);
                Bigbase = 0.5626493692398071;
            } else if (argument < 24.0) {
                double shifted = argument - 17.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff20) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff21);
                Bigbase = 0.5634598135948181;
            } else if (argument < 38.0) {
                double shifted = argument - 24.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff22) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff23);
                Bigbase = 0.5638477802276611;
            } else if (argument < 60.0) {
                double shifted = argument - 38.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff24) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff25);
                Bigbase = 0.5640528202056885;
            } else if (argument < 85.0) {
                double shifted = argument - 60.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff26) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff27);
                Bigbase = 0.5641309022903442;
            } else {
                double shifted = argument - 85.0;
                R = NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff28) / NumericUtils.evaluatePolynomial(shifted, NumericUtils.seriesCoeff29);
                Bigbase = 0.5641584396362305;
            }
            // The complement is built as exp(−x²)/x times the interval constant plus the rational
            // correction R.
            double exponent = -argument * argument;
            int state = DoubleUtils.values[0];
            double xmulti = (Double.isNaN(exponent) ? Double.NaN : Math.exp(exponent)) / argument;
            result = Bigbase * xmulti + xmulti * R;
        }

        if (complement != 0) {
            return (1.0 - result);
        } else {
            return result;
        }
    }

    /**
     * Values at or beyond ±1 return ±infinity. Otherwise the sign is split off, and |argument| and
     * its complement 1 − |argument| are passed to erfInverseTail, which picks an approximation
     * using either one.
     */
    public static double erfInverse(double argument) {
        if (argument == 0.0) {
            return 0.0;
        } else if (argument >= 1.0) {
            return Double.POSITIVE_INFINITY;
        } else if (argument <= -1.0) {
            return Double.NEGATIVE_INFINITY;
        } else {
            double sign;
            double y, t;
            if (argument < 0.0) {
                sign = -1.0;
                y = -argument;
                t = 1 - y;
            } else {
                sign = 1.0;
                y = argument;
                t = 1.0 - argument;
            }

            return erfInverseTail(y, t, sign);
        }
    }

    /**
     * Shared by erfInverse and erfcInverse: y is the erf value and t = 1 − y its complement, both
     * for the positive half, and sign restores the side. Taking t as its own parameter lets
     * erfcInverse pass a small complement directly, without rebuilding it as 1 − y and losing its
     * low digits.
     */
    public static double erfInverseTail(double y, double t, double sign) {
        double r;
        double x, z;
        // For y up to 0.5 a rational function in y is scaled by x = y(y + 10).
        if (y <= 0.5) {
            x = (10.0 + y) * y;
            r = x * (NumericUtils.evaluatePolynomial(y, NumericUtils.seriesCoeff30) / NumericUtils.evaluatePolynomial(y, NumericUtils.seriesCoeff31))
                    + 0.08913147449493408 * x;
        } else if (t >= 0.25) {
            // This range covers y in (0.5, 0.75] (t ≥ 0.25); it divides sqrt(−2·log t) by a
            // rational function in t − 0.25 plus a constant.
            x = DoubleUtils.sqrt(DoubleUtils.log(t) * -2.0);
            z = t - 0.25;
            r = x / (NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff32) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff33) + 2.249481201171875);
        } else {
            // Small complements t < 0.25 use x = sqrt(−log t), split into five ranges of x. For
            // example, t = 0.01 gives x ≈ 2.146, which lands in the first range with z ≈ 1.021.
            x = DoubleUtils.sqrt(-DoubleUtils.log(t));
            double localR;
            double base;
            if (x < 3.0) {
                z = x - 1.125;
                localR = NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff34) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff35);
                base = 0.807220458984375;
            } else if (x < 6.0) {
                z = x - 3.0;
                localR = NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff36) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff37);
                base = 0.9399557113647461;
            } else if (x < 18.0) {
                z = x - 6.0;
                localR = NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff38) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff39);
                base = 0.9836282730102539;
            } else if (x < 44.0) {
                z = x - 18.0;
                localR = NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff40) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff41);
                base = 0.9971456527709961;
            } else {
                z = x - 44.0;
                localR = NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff42) / NumericUtils.evaluatePolynomial(z, NumericUtils.seriesCoeff43);
                base = 0.9994134902954102;
            }
            r = base * x + localR * x;
        }
        return sign * r;
    }

    /**
     * Same special-value handling as erf but mirrored, and the flag passed to erfSeries is true,
     * so the complement is returned.
     */
    public static double erfc(double argument) {
        if (Double.isNaN(argument)) {
            return Double.NaN;
        } else if (argument == 0.0) {
            return 1.0;
        } else if (argument == Double.POSITIVE_INFINITY) {
            return 0.0;
        } else if (argument == Double.NEGATIVE_INFINITY) {
            return 2.0;
        } else {
            return erfSeries(intConstants[0] != 0, argument);
        }
    }

    /**
     * Arguments are taken in (0, 2), and values above 1 are reflected with erfc⁻¹(x) = −erfc⁻¹(2 −
     * x), so erfInverseTail always receives a complement in (0, 1]. Example: 1.5 becomes sign −1,
     * x = 0.5, y = 0.5, which takes the y ≤ 0.5 branch; 1.0 gives y = 0 and returns 0.
     */
    public static double erfcInverse(double x) {
        if (x <= 0.0) {
            return Double.POSITIVE_INFINITY;
        } else if (x >= 2.0) {
            return Double.NEGATIVE_INFINITY;
        } else {
            double sign = 1.0;
            double y = 1.0 - x;
            if (x > 1.0) {
                sign = -1.0;
                x = 2.0 - x;
                y = 1.0 - x;
            }
            return erfInverseTail(y, x, sign);
        }
    }

    /**
     * Chooses by range: the continued fraction below −5 and from 50 up, a power series on (−5,
     * 6.8), and on [6.8, 50) an expansion about the nearest integer that adds a tabulated value.
     * Zero returns −Double.MAX_VALUE in place of the logarithmic pole.
     */
    public static double expIntegralEi(double arg) {
        if (Double.isNaN(arg)) {
            return Double.NaN;
        } else if (arg < -5.0) {
            return expIntegralContinued(arg);
        } else if (arg == 0.0) {
            return -Double.MAX_VALUE;
        } else if (arg < 6.8) {
            // The series is log|x| plus a constant minus e^x·S, where S sums H_m·(−x)^m/m! for m ≥
            // 1. Here F_m is the harmonic number H_m, term holds (−x)^m, and result starts at the
            // m = 1 term, −x.
            double negArg = -arg;
            if (arg == 0.0) {
                return -1.7976931348623157E308;
            }
            double resultOld = 0.0;
            double m = 1.0;
            double m_fact = 1.0;
            double F_m = 1.0;
            double result = negArg;
            double term = result;
            while (true) {
                // Summation stops when the newest partial sum differs from the previous one by at
                // most tolerance relative to that previous one.
                if (!(Math.abs(result - resultOld) > Math.abs(resultOld) * tolerance)) {
                    return Math.log(Math.abs(arg)) + 0.5772156649015329 - Math.exp(arg) * result;
                }
                if (CryptoUtils.locked) {
                    return Double.NaN;
                }
                m += 1.0;
                term *= negArg;
                m_fact *= m;
                F_m = 1.0 / m + F_m;
                resultOld = result;
                result = F_m * term / m_fact + result;
            }
        } else if (arg < 50.0) {
            // n is arg rounded half up, so the offset x lies in [−0.5, 0.5); arg = 10.3 gives n =
            // 10 and x ≈ 0.3.
            int n = (int) (0.5 + arg);
            int m = intConstants[1];
            double nValue = n;
            double x = arg - nValue;
            double exp = Math.exp(x);
            // result starts at (e^x − 1)/n. Pass m adds (e^x·F_m − 1)·m!/n^(m+1), where F_m sums
            // (−x)^k/k! for k up to m. term starts at MAX_VALUE so the loop runs at least once.
            double result = (exp - 1.0) / nValue;
            double term = Double.MAX_VALUE;
            double nPower = nValue;
            double m_fact = 1.0;
            double term_x_m = 1.0;
            double F_m = 1.0;
            while (Math.abs(term) > Math.abs(result) * tolerance) {
                if (CryptoUtils.locked) {
                    return Double.NaN;
                }
                m++;
                m_fact *= (double) m;
                nPower *= nValue;
                term_x_m *= -x;
                F_m = term_x_m / m_fact + F_m;
                term = (exp * F_m - 1.0) * m_fact / nPower;
                result += term;
            }
            // tabulated value at the nearest integer
            double tableValue = NumericUtils.seriesCoeff44[n - intConstants[2]];
            // intConstants[2] is 7, so n from 7 (arg 6.8) to 50 (arg just under 50) reads table
            // indices 0 to 43, and arg = 10.3 reads index 3. The answer is e^n times the summed
            // expansion plus that entry.
            return Math.exp(nValue) * result + tableValue;
        } else {
            return expIntegralContinued(arg);
        }
    }

    /**
     * Arguments within 1e-14 of an integer go to gammaInteger with the integer's sign restored;
     * all others go to gammaLanczos. For example, −3.0 calls gammaInteger(−3) and 2.5 goes to the
     * Lanczos path.
     */
    public static double gamma(double argument) {
        if (Double.isNaN(argument)) {
            return Double.NaN;
        } else if (argument == Double.POSITIVE_INFINITY) {
            return Double.POSITIVE_INFINITY;
        } else if (argument == Double.NEGATIVE_INFINITY) {
            return Double.NaN;
        } else {
            double absArg = DoubleUtils.abs(argument);
            double lgx = Math.round(absArg);
            if (DoubleUtils.abs(absArg - lgx) <= 1E-14) {
                long integer = (long) lgx;
                if (argument < 0.0) {
                    integer = -integer;
                }
                return gammaInteger(integer);
            } else {
                return gammaLanczos(argument);
            }
        }
    }

    /**
     * Returns 1 through 10 from fixed values and hands 11 and above to DoubleUtils.factorial(n −
     * 1). Negative n combines the factorial of |n| with the value at n + 1.
     */
    public static double gammaInteger(long argument) {
        if (argument == 0) {
            return 0.5772156649015329;
        } else if (argument == 1) {
            return 1.0;
        } else if (argument == 2) {
            return 1.0;
        } else if (argument == 3) {
            return 2.0;
        } else if (argument == 4) {
            return 6.0;
        } else if (argument == 5) {
            return 24.0;
        } else if (argument == 6) {
            return 120.0;
        } else if (argument == 7) {
            return 720.0;
        } else if (argument == 8) {
            return 5040.0;
        } else if (argument == 9) {
            return 40320.0;
        } else if (argument == 10) {
            return 362880.0;
        } else if (argument >= 11) {
            return DoubleUtils.factorial(argument - 1L);
        } else if (argument <= -1) {
            // For n ≤ −1 the result is sign/(|n|!·|n|) − gammaInteger(n + 1)/|n|, with sign +1 for
            // even |n| and −1 for odd |n|. The recursion climbs one step at a time to 0, so
            // gammaInteger(−2) calls −1, which calls 0.
            long positive = -argument;
            double d = positive;
            double factorial = DoubleUtils.factorial(d);
            double sign = positive % 2L == 0L ? 1.0 : -1.0;
            double inverse = 1.0 / d;
            return sign / (factorial * d) - gammaInteger(argument + 1L) * inverse;
        } else {
            return Double.NaN;
        }
    }

    /**
     * Sums up to 300 terms of the hypergeometric series with upper parameters 0.5 and b and lower
     * parameter 1.5: term k is (0.5)_k·(b)_k/(1.5)_k·argument^k/k!. Only NaN in b or argument
     * yields NaN, because the other operands of the guard are fixed literals.
     */
    public static double hypergeometricSeries(double b, double argument) {
        if (!Double.isNaN(0.5) && !Double.isNaN(b) && !Double.isNaN(1.5) && !Double.isNaN(argument)
                && !Double.isNaN(300.0) && !Double.isNaN(1.0E-14)) {
            int converged = intConstants[1];
            double result = 0.0;
            for (double k = 0.0; k < 300.0 && converged == 0; k += 1.0) {
                if (CryptoUtils.locked) {
                    return Double.NaN;
                }
                double half = DoubleUtils.pochhammer(0.5, k);
                double coefficient = DoubleUtils.pochhammer(b, k) * half / DoubleUtils.pochhammer(1.5, k);
                double term = Math.pow(argument, k) * coefficient / DoubleUtils.factorial(k);
                // The first term below 1e-14 in magnitude sets converged, but it is still added
                // before the loop exits; with no such term the sum ends after k = 299.
                if (Math.abs(term) < 1.0E-14) {
                    converged = intConstants[0];
                }
                result += term;
            }
            return result;
        }
        return Double.NaN;
    }

    /**
     * Finds x with regularizedIncompleteBeta(a, b, x) = p. p near 0 or 1, and a or b near 1, have
     * closed forms; other cases start from an estimate and take up to ten Newton steps with a
     * Halley correction. p may stray up to 1e-14 outside [0, 1] before it is rejected.
     */
    public static double incompleteBetaInverse(double a, double b, double p) {
        if (Double.isNaN(a)) {
            return Double.NaN;
        }

        if (Double.isNaN(b)) {
            return Double.NaN;
        }

        if (a < 0.0 || b < 0.0) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(a, 0.0)) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(b, 0.0)) {
            return Double.NaN;
        }

        if (p < -1.0E-14) {
            return Double.NaN;
        }

        if (p > 1.00000000000001) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(p, 0.0)) {
            return 0.0;
        }

        if (NumericUtils.approxEquals(p, 1.0)) {
            return 1.0;
        }

        // With a = 1 the distribution function is 1 − (1 − x)^b, inverted directly; b = 2 and p =
        // 0.75 give 1 − 0.25^0.5 = 0.5.
        if (NumericUtils.approxEquals(a, 1.0)) {
            return 1.0 - Math.pow(1.0 - p, 1.0 / b);
        }

        if (NumericUtils.approxEquals(b, 1.0)) {
            return Math.pow(p, 1.0 / a);
        }

        double am1 = a - 1.0;
        double bm1 = b - 1.0;
        double x;
        // When both parameters are at least 1, a rational approximation in y = sqrt(−2·ln min(p, 1
        // − p)) gives a normal-type quantile t, negated for p < 0.5. That quantile is then mapped
        // through a and b to the starting x.
        if (a >= 1.0 && b >= 1.0) {
            double y = Math.sqrt(Math.log(p < 0.5 ? p : 1.0 - p) * -2.0);
            double t = (0.27061 * y + 2.30753) / ((0.04481 * y + 0.99229) * y + 1.0) - y;

            if (p < 0.5) {
                t = -t;
            }

            double lgm = (t * t - 3.0) / 6.0;
            double ra = 1.0 / (a * 2.0 - 1.0);
            double rb = 1.0 / (b * 2.0 - 1.0);
            double dithresh = 2.0 / (ra + rb);
            x = a / (Math.exp((Math.sqrt(lgm + dithresh) * t / dithresh
                    - (lgm + 0.8333333333333334 - 2.0 / (dithresh * 3.0)) * (rb - ra)) * 2.0) * b + a);
        } else {
            // Otherwise xh and the b part of yh weight the two ends of [0, 1]. p below their ratio
            // inverts a power of x near 0, and larger p inverts a power of 1 − x near 1.
            double yl = a + b;
            double yt = Math.log(a / yl);
            double t = Math.log(b / yl);
            double xh = Math.exp(yt * a) / a;
            double yh = Math.exp(t * b) / b + xh;

            if (p < xh / yh) {
                x = Math.pow(yh * a * p, 1.0 / a);
            } else {
                x = 1.0 - Math.pow((1.0 - p) * (yh * b), 1.0 / b);
            }
        }

        // fpp is ln(Γ(a + b)/(Γ(a)Γ(b))), so the density at x is exp((a − 1)ln x + (b − 1)ln(1 −
        // x) + fpp).
        double yt = -logGamma(a) - logGamma(b);
        double fpp = logGamma(a + b) + yt;

        // Newton steps with a Halley correction
        for (int i = intConstants[1]; i < intConstants[9] && x != 0.0; i++) {
            if (x == 1.0) {
                return x;
            }

            // lgm is the Newton step, error over density. dithresh divides it by 1 − ½·min(1, ((a
            // − 1)/x − (b − 1)/(1 − x))·lgm), the Halley factor built from the density's
            // log-derivative.
            double error = regularizedIncompleteBeta(a, b, x) - p;
            double logX = Math.log(x) * am1;
            double xc = 1.0 - x;
            double lgm = error / Math.exp(Math.log(xc) * bm1 + logX + fpp);
            double dithresh = lgm / (1.0 - Math.min(1.0, (am1 / x - bm1 / xc) * lgm) * 0.5);
            x -= dithresh;

            // A step past 0 is replaced by half the previous x, and a step to 1 or beyond lands
            // halfway between the previous x and 1, keeping x inside (0, 1).
            if (x <= 0.0) {
                x = (x + dithresh) * 0.5;
            }

            if (x >= 1.0) {
                x = (x + dithresh + 1.0) * 0.5;
            }

            // A step below 1e-11 relative to x counts as converged only after the first pass;
            // otherwise the loop runs its ten passes (intConstants[9]) and returns the last
            // iterate.
            if (Math.abs(dithresh) < 1.0E-11 * x && i > 0) {
                return x;
            }
        }

        return x;
    }

    /**
     * branch selects the principal branch (within 1e-14 of 0) or the −1 branch (within 1e-14 of
     * −1); any other branch gives NaN. The principal branch returns exact values at a few points,
     * uses a series near −1/e, and otherwise iterates from a starting estimate. The −1 branch
     * returns a single closed-form approximation.
     */
    public static double lambertW(double x, double branch) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }

        if (Double.isNaN(branch)) {
            return Double.NaN;
        }

        if (Math.abs(branch) <= 1.0E-14) {
            if (Math.abs(x) <= 1.0E-14) {
                return 0.0;
            }
            // shifted measures the distance of x from the branch point −1/e; it is zero there,
            // where W is −1.
            double shifted = 0.36787944117144233 + x;
            if (Math.abs(shifted) <= 1.0E-14) {
                return -1.0;
            } else if (Math.abs(x - 1.0) <= 1.0E-14) {
                // The fixed returns are W at 1, W(e) = 1 because 1·e¹ = e, and W(−ln2/2) = −ln 2
                // because −ln2·e^(−ln2) = −ln2/2.
                return 0.5671432904097838;
            } else if (Math.abs(x - Math.E) <= 1.0E-14) {
                return 1.0;
            }
            double special = Math.log(2.0) / 2.0;
            if (Math.abs(x + special) <= 1.0E-14) {
                return special * -2.0;
            } else if (x < -0.36787944117144233) {
                return Double.NaN;
            } else if (shifted < 1.0E-3) {
                // series around the branch point -1/e
                double root = Math.sqrt(shifted);
                // With the table values the nested Horner form reads seriesCoeff49 from index 11
                // down to 0, a polynomial in sqrt(x + 1/e) used while x + 1/e < 0.001.
                double[] coeff = NumericUtils.seriesCoeff49;
                double inner = ((coeff[intConstants[12]] * root + coeff[intConstants[9]]) * root
                        + coeff[intConstants[11]]) * root + coeff[intConstants[10]];
                double middle = ((inner * root + coeff[intConstants[2]]) * root + coeff[intConstants[4]]) * root
                        + coeff[intConstants[3]];
                return root * ((((middle * root + coeff[intConstants[5]]) * root + coeff[intConstants[13]]) * root
                        + coeff[intConstants[7]]) * root + coeff[intConstants[0]]) + coeff[intConstants[1]];
            } else {
                int maxIterations = intConstants[14];
                double w;
                // Below 1 the start is a cubic in a scaled root of the distance from the branch
                // point. From 1 up it is ln x, and above 3 it also subtracts ln ln x; x = 10
                // starts at 2.303 − 0.834 ≈ 1.469.
                if (x < 1.0) {
                    double root = Math.sqrt(shifted * 5.43656365691809);
                    w = ((11.0 * root / 72.0 + -0.3333333333333333) * root + 1.0) * root + -1.0;
                } else {
                    w = Math.log(x);
                    if (x > 3.0) {
                        w -= Math.log(w);
                    }
                }

                // At most intConstants[14] = 100 iterations.
                int limit = intConstants[14];
                double threshold = 1.0;
                double step = 0.0;
                for (int i = intConstants[1]; i < limit; i++) {
                    if (CryptoUtils.locked) {
                        return Double.NaN;
                    }
                    double expW = Math.exp(w);
                    double wPlusOne = w + 1.0;
                    double residual = w * expW - x;

                    // For w > 0 a plain Newton step residual/((w + 1)e^w) is taken; otherwise
                    // Halley's denominator e^w(w + 1) − (w + 2)·residual/(2(w + 1)) adds a
                    // second-derivative correction.
                    if (w > 0.0) {
                        step = residual / wPlusOne / expW;
                    } else {
                        step = residual / (expW * wPlusOne - (wPlusOne + 1.0) * 0.5 * residual / wPlusOne);
                    }

                    w -= step;
                    // The stopping threshold is the double epsilon times the larger of |w| and
                    // 1/(|w + 1|·e^w), which widens near w = −1 where the derivative vanishes.
                    threshold = Math.max(Math.abs(w), 1.0 / (Math.abs(wPlusOne) * expW)) * 2.220446049250313E-16;
                    if (Math.abs(step) < threshold) {
                        return w;
                    }
                }
                // After 100 passes without meeting the threshold, w is kept only if the last step
                // was between half and one and a half times the threshold; otherwise NaN is
                // returned.
                double ratio = Math.abs(step / threshold);

                return ((ratio >= 0.5 && ratio <= 1.5) ? w : Double.NaN);
            }
        } else if (Math.abs(branch + 1.0) <= 1.0E-14) {
            // The −1 branch is real only on [−1/e, 0): x ≥ −1e-14 or x below −1/e gives NaN, and x
            // at −1/e gives −1.
            if (x >= -1.0E-14) {
                return Double.NaN;
            } else if (x < -0.36787944117144233) {
                return Double.NaN;
            } else if (Math.abs(x + 0.36787944117144233) <= 1.0E-14) {
                return -1.0;
            } else {
                // Elsewhere a closed-form approximation in L = −1 − ln(−x) is returned without
                // refinement; x = −0.1 gives L = −1 + ln 10 ≈ 1.303.
                double logTerm = -1.0 - Math.log(-x);
                return -1.0 - logTerm - (1.0 - 1.0 / (Math.sqrt(logTerm / 2.0) * 0.3361
                        / (Math.exp(Math.sqrt(logTerm) * -0.0201) * (-0.0042 * logTerm) + 1.0) + 1.0))
                        * 5.950609937518595;
            }
        } else {
            return Double.NaN;
        }
    }

    /**
     * Positive arguments within 1e-14 of an integer return factorial(n − 1), while negative
     * near-integers and arguments within 1e-14 of zero give NaN. Below 0.5 the reflection
     * π/(sin(πx)·Γ(1 − x)) recurses once onto an argument above 0.5. From 0.5 up the Lanczos sum
     * is evaluated with the coefficients in seriesCoeff45.
     */
    public static double gammaLanczos(double argument) {
        double x, t;
        double localVar23;

        if (Double.isNaN(argument)) {
            return Double.NaN;
        }

        x = DoubleUtils.abs(argument);
        t = Math.round(x);

        if (argument > 1.0E-14) {
            if (DoubleUtils.abs(x - t) <= 1.0E-14) {
                return (DoubleUtils.factorial(t - 1.0));
            }
        } else if (argument < -1.0E-14) {
            if (DoubleUtils.abs(x - t) <= 1.0E-14) {
                return Double.NaN;
            }
        } else {
            return Double.NaN;
        }

        if (argument < 0.5) {
            localVar23 = Math.sin(argument * Math.PI);
            localVar23 = Math.PI / (gammaLanczos(1.0 - argument) * localVar23);
            return localVar23;
        }

        // x and t are reused here. x accumulates c0 + Σ c_j/(shifted + j), t is shifted + 7.5, and
        // the result is √(2π)·t^(shifted + 0.5)·e^(−t)·x; argument 2.5 gives shifted 1.5 and t =
        // 9.
        double[] coefficients = NumericUtils.seriesCoeff45;
        double shifted = argument - 1.0;
        x = coefficients[intConstants[1]];
        t = 7.0 + shifted + 0.5;
        for (int j = intConstants[0]; j < coefficients.length; j++) {
            x += coefficients[j] / (j + shifted);
        }

        double sqrt = Math.sqrt(2.0 * Math.PI);
        localVar23 = Math.pow(t, shifted + 0.5) * sqrt;

        return Math.exp(-t) * localVar23 * x;
    }

    /**
     * ln B(a, b) = lnΓ(a) + lnΓ(b) − lnΓ(a + b). Each log-gamma that comes back NaN is retried as
     * ln|gamma(·)|, and NaN is returned only if some term is still NaN after its retry.
     */
    public static double logBeta(double left, double right) {
        if (Double.isNaN(left)) {
            return Double.NaN;
        }

        if (Double.isNaN(right)) {
            return Double.NaN;
        }

        if (left <= 0.0) {
            return Double.NaN;
        }

        if (right <= 0.0) {
            return Double.NaN;
        }

        double gammaLeftArgument = logGamma(left);

        if (Double.isNaN(gammaLeftArgument)) {
            gammaLeftArgument = Math.log(Math.abs(gamma(left)));
        }

        double gammaRightArgument = logGamma(right);

        if (Double.isNaN(gammaRightArgument)) {
            gammaRightArgument = Math.log(Math.abs(gamma(right)));
        }

        double gammaArgument = logGamma(left + right);

        if (Double.isNaN(gammaArgument)) {
            gammaArgument = Math.log(Math.abs(gamma(left + right)));
        }

        if (!Double.isNaN(gammaLeftArgument) && !Double.isNaN(gammaRightArgument) && !Double.isNaN(gammaArgument)) {
            return gammaLeftArgument + gammaRightArgument - gammaArgument;
        }

        return Double.NaN;
    }

    /**
     * Integers go through gammaInteger, and values below −34 use a reflection onto −x. Between −34
     * and 13 the argument is moved into [2, 3) by recurrence and a rational function of x − 2 is
     * added. From 13 up to 2.556348E305 a Stirling expansion is used. NaN, −∞, arguments past that
     * limit and failed reflections all fall through to the final NaN.
     */
    public static double logGamma(double argument) {
        if (!Double.isNaN(argument)) {
            if (argument == Double.POSITIVE_INFINITY) {
                return Double.POSITIVE_INFINITY;
            }
            if (argument != Double.NEGATIVE_INFINITY) {
                if (DoubleUtils.isInteger(argument)) {
                    if (argument >= 0.0) {
                        return Math.log(Math.abs(gammaInteger(Math.round(argument))));
                    }
                    return Math.log(Math.abs(gammaInteger(-Math.round(-argument))));
                }
                if (argument < -34.0) {
                    // Reflection: ln π − ln z − lnΓ(−x), with z = −x·sin(π·f). Here f is the
                    // distance from −x to the nearer integer, so the sine's argument stays within
                    // (0, π/2] and z stays positive.
                    double gamma = -argument; // > 0
                    double log = logGamma(gamma);
                    double v = Math.floor(gamma);

                    if (!(Math.abs(v - gamma) <= 1.0E-14)) {
                        double fraction = gamma - v;
                        double z = Math.sin((fraction > 0.5 ? v + 1.0 - gamma : fraction) * Math.PI) * gamma;

                        if (!(Math.abs(z) <= 1.0E-14)) {
                            return Math.log(Math.PI) - Math.log(z) - log;
                        }
                    }
                } else {
                    int[] polyIndex = NumericUtils.polyIndex;
                    if (argument < 13.0) {
                        double log = 1.0;

                        // Downward steps build the product of the values passed: 5.5 ends at 2.5
                        // with 4.5·3.5·2.5 = 39.375, since Γ(5.5) equals that product times
                        // Γ(2.5).
                        while (argument >= 3.0) {
                            argument = argument - 1.0;
                            log = log * argument;
                        }

                        // Arguments below 2 step upward instead, dividing by each value, and
                        // reaching within 1e-14 of zero means a pole and returns NaN. −0.5 divides
                        // by −0.5, 0.5 and 1.5, giving −2.667, and the sign is then dropped
                        // because the result is ln|Γ|.
                        for (; argument < 2.0; argument += 1.0) {
                            if (Math.abs(argument) <= 1.0E-14) {
                                return Double.NaN;
                            }
                            log /= argument;
                        }

                        if (log < 0.0) {
                            log = -log;
                        }

                        // Γ(2) = 1, so only the logarithm of the product remains.
                        if (argument == 2.0) {
                            return Math.log(log);
                        }

                        double shifted = argument - 2.0;

                        // The numerator is a Horner sum over seriesCoeff47 through index 5
                        // (intConstants[3]) times shifted. The denominator is a monic Horner sum
                        // over seriesCoeff48 below index 6 (intConstants[4]). Both start at
                        // positions taken from NumericUtils.polyIndex.
                        int v = intConstants[3];
                        double gamma = NumericUtils.seriesCoeff47[polyIndex[1]];
                        for (int polyN = polyIndex[0]; polyN <= v; polyN++) {
                            gamma = gamma * shifted + NumericUtils.seriesCoeff47[polyN];
                        }
                        gamma = gamma * shifted;

                        v = intConstants[4];
                        double gamma2 = NumericUtils.seriesCoeff48[polyIndex[1]] + shifted;
                        for (int polyN = polyIndex[0]; polyN < v; polyN++) {
                            gamma2 = gamma2 * shifted + NumericUtils.seriesCoeff48[polyN];
                        }

                        return Math.log(log) + gamma / gamma2;
                    }
                    // Arguments above 2.556348E305 skip this block and return NaN at the end.
                    if (!(argument > 2.556348E305)) {
                        // Stirling series
                        double t = Math.log(argument) * (argument - 0.5) - argument + 0.9189385332046728;

                        // t is (x − ½)ln x − x plus a constant. Above 1e8 the 1/(12x) correction
                        // is under 1e-9 while t exceeds 1e9, so t is returned alone.
                        if (argument > 1.0E8) {
                            return t;
                        }

                        double w = 1.0 / (argument * argument);

                        // From 1000 up, three correction terms in w = 1/x² are enough; below that
                        // a polynomial in w from seriesCoeff46 through index 4 (intConstants[5])
                        // is used.
                        if (argument >= 1000.0) {
                            return ((0.0007936507936507937 * w - 0.002777777777777778) * w + 0.08333333333333333)
                                    / argument + t;
                        }

                        int v = intConstants[5];
                        double u = NumericUtils.seriesCoeff46[polyIndex[1]];
                        for (int polyN = polyIndex[0]; polyN <= v; polyN++) {
                            u = u * w + NumericUtils.seriesCoeff46[polyN];
                        }

                        return u / argument + t;
                    }
                }
            }
        }

        return Double.NaN;
    }

    /**
     * Negative arguments give NaN, 0 gives 0 and 2 gives a fixed value; every other argument
     * passes the logarithm from DoubleUtils.log to expIntegralEi.
     */
    public static double logIntegral(double argument) {
        if (Double.isNaN(argument)) {
            return Double.NaN;
        }

        if (argument < 0.0) {
            return Double.NaN;
        }

        if (argument == 0.0) {
            return 0.0;
        }

        if (argument == 2.0) {
            return 1.045163780117493;
        }

        return expIntegralEi(DoubleUtils.log(argument));
    }

    /**
     * Computes the regularized incomplete beta I_x(a, b). x outside [0, 1] by more than 1e-14
     * saturates to 0 or 1, and a or b near 1 have closed forms. Otherwise the prefix x^a(1 −
     * x)^b/B(a, b) multiplies a continued fraction evaluated with the Lentz method. Past (a +
     * 1)/(a + b + 2) the symmetry I_x(a, b) = 1 − I_(1−x)(b, a) is applied.
     */
    public static double regularizedIncompleteBeta(double a, double b, double x) {
        if (Double.isNaN(a)) {
            return Double.NaN;
        }

        if (Double.isNaN(b)) {
            return Double.NaN;
        }

        if (Double.isNaN(x)) {
            return Double.NaN;
        }

        if (a < 0.0 || b < 0.0) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(a, 0.0)) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(b, 0.0)) {
            return Double.NaN;
        }

        if (x < -1.0E-14) {
            return 0.0;
        }

        if (x > 1.00000000000001) {
            return 1.0;
        }

        if (NumericUtils.approxEquals(x, 0.0)) {
            return 0.0;
        }

        if (NumericUtils.approxEquals(x, 1.0)) {
            return 1.0;
        }

        if (NumericUtils.approxEquals(a, 1.0)) {
            return 1.0 - Math.pow(1.0 - x, b);
        }

        if (NumericUtils.approxEquals(b, 1.0)) {
            return Math.pow(x, a);
        }

        double value;
        if (x != 0.0 && x != 1.0) {
            // value is computed before any swap, but swapping a with b and x with 1 − x leaves it
            // unchanged, so it serves both orientations.
            double gammaArgumentA = logGamma(a + b) - logGamma(a) - logGamma(b);
            double logPart = Math.log(x) * a + gammaArgumentA;
            value = Math.exp(Math.log(1.0 - x) * b + logPart);
        } else {
            value = 0.0;
        }

        int symm;
        // Example: a = 2, b = 3, x = 0.6 exceeds 3/7 ≈ 0.43, so the fraction runs with x = 0.4, a
        // = 3, b = 2, and the result is 1 minus it.
        if (x >= (a + 1.0) / (a + b + 2.0)) {
            symm = intConstants[0];
        } else {
            symm = intConstants[1];
        }
        // tiny is Double.MIN_VALUE·2^53; any denominator or factor smaller in magnitude is
        // replaced by it, so the recurrences never divide by zero.
        double tiny = Math.nextUp(0.0) / unitRoundoff;

        // use the symmetry relation for faster convergence
        if (symm != 0) {
            x = 1.0 - x;
            double swap = b;
            b = a;
            a = swap;
        }

        double qab = a + b;
        double qap = a + 1.0;
        double qam = a - 1.0;
        double first = 1.0 - qab * x / qap;
        double h = 1.0 / (Math.abs(first) < tiny ? tiny : first);

        // m counts passes from 1, and m2 stays equal to 2m.
        int m = intConstants[0];
        int m2 = intConstants[7];
        double c = 1.0;
        double d = h;

        // modified Lentz evaluation of the continued fraction
        while (true) {
            if (m <= intConstants[8]) {
                if (CryptoUtils.locked) {
                    return Double.NaN;
                }

                double mValue = m;
                double m2Value = m2;
                double aPlusM2 = a + m2Value;
                // Each pass applies two levels of the fraction. The even coefficient is m(b −
                // m)x/((a + 2m − 1)(a + 2m)), and the odd one below is −(a + m)(a + b + m)x/((a +
                // 2m + 1)(a + 2m)).
                double aa = (b - mValue) * mValue * x / ((qam + m2Value) * aPlusM2);

                double dEven = d * aa + 1.0;
                if (Math.abs(dEven) < tiny) {
                    dEven = tiny;
                }

                double cEven = aa / c + 1.0;
                if (Math.abs(cEven) < tiny) {
                    cEven = tiny;
                }

                double dInverse = 1.0 / dEven;
                double hEven = dInverse * cEven * h;

                aa = (qab + mValue) * -(a + mValue) * x / ((qap + m2Value) * aPlusM2);
                double dOdd = dInverse * aa + 1.0;
                if (Math.abs(dOdd) < tiny) {
                    dOdd = tiny;
                }

                c = aa / cEven + 1.0;
                if (Math.abs(c) < tiny) {
                    c = tiny;
                }

                d = 1.0 / dOdd;
                double del = d * c;
                h = hEven * del;

                // Convergence means the odd-level factor del is within 2^-53 of 1; otherwise m and
                // m2 advance. After 50000 passes (intConstants[8]) the current h is used as it
                // stands.
                if (!(Math.abs(del - 1.0) <= unitRoundoff)) {
                    m++;
                    m2 += 2;
                    continue;
                }

                // The converged path and the capped path end the same way: 1 − value·h/a after a
                // swap and value·h/a otherwise, where a is the possibly swapped parameter.
                if (symm != 0) {
                    return 1.0 - value * h / a;
                }
            } else if (symm != 0) {
                return 1.0 - value * h / a;
            }
            return value * h / a;
        }
    }

    /**
     * Computes the lower regularized gamma P(a, x). It uses a series when x ≤ 1 or x ≤ a, and
     * otherwise takes 1 minus the upper value from a continued fraction. Negative a is raised by
     * recursion, and a near 1 gives 1 − e^(−x).
     */
    public static double regularizedGammaP(double a, double x) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }

        if (Double.isNaN(a)) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(x, 0.0)) {
            return 0.0;
        }

        if (NumericUtils.approxEquals(a, 0.0)) {
            return expIntegralEi(-x) / 0.5772156649015329 + 1.0;
        }

        double result;
        // result holds an upper-tail value on both paths that reach the final line, so the method
        // returns 1 − result there.
        if (NumericUtils.approxEquals(a, 1.0)) {
            result = Math.exp(-x);
        } else {
            if (x < 0.0) {
                return Double.NaN;
            }

            // For a < 0, P(a, x) = P(a + 1, x) + x^a·e^(−x)/(a·Γ(a)), recursing until a is no
            // longer negative; a = −1.5 calls a = −0.5, which calls a = 0.5.
            if (a < 0.0) {
                double shifted = regularizedGammaP(a + 1.0, x);
                double power = Math.pow(x, a);
                return Math.exp(-x) * power / (gamma(a) * a) + shifted;
            }

            // c is ln(x^a·e^(−x)/Γ(a)), the shared prefix. Below −709.78 its exponential
            // underflows, and P saturates to 0 when x < a and to 1 otherwise.
            double c = Math.log(x) * a - x - logGamma(a);

            if (c < -709.782712893384) {
                return x < a ? 0.0 : 1.0;
            }

            if (x <= 1.0 || x <= a) {
                // power series
                double B = a;
                // sum is Σ x^n/((a + 1)…(a + n)) from n = 0, stopping once a term falls to 1e-15
                // of the sum. The series gives P = e^c·sum/a directly, with no complement taken.
                double term = 1.0;
                double sum = 1.0;

                do {
                    B += 1.0;
                    term = term * x / B;
                    sum += term;
                } while (term / sum > 1.0E-15);

                return Math.exp(c) * sum / a;
            }

            // continued fraction
            int counter = intConstants[1];
            // Convergents follow p_k = z·p_(k−1) − k·y·p_(k−2) and the same rule for q, where for
            // k = 1, 2, … the code has y = k + 1 − a and z = x + 2k + 2 − a.
            double y = 1.0 - a;
            double z = x + y + 1.0;
            double pkm1 = x + 1.0;
            double qkm1 = z * x;
            double ans = pkm1 / qkm1;
            double pkm2 = 1.0;
            double qkm2 = x;
            double error;
            do {
                if (CryptoUtils.locked) {
                    return Double.NaN;
                }

                counter++;
                y += 1.0;
                z += 2.0;
                double yc = counter * y;
                double pk = pkm1 * z - pkm2 * yc;
                double qk = qkm1 * z - qkm2 * yc;

                // A zero qk sets the error to 1, so the loop continues with the previous ans.
                if (qk != 0.0) {
                    double ratio = pk / qk;
                    error = Math.abs((ans - ratio) / ratio);
                    ans = ratio;
                } else {
                    error = 1.0;
                }

                // Once |pk| passes 2^52, the four current terms are scaled by 2^-52. The ratios
                // are unchanged and the magnitudes are pulled back before they can grow without
                // bound.
                if (Math.abs(pk) > 4.503599627370496E15) {
                    pkm1 *= 2.220446049250313E-16;
                    pk *= 2.220446049250313E-16;
                    qkm1 *= 2.220446049250313E-16;
                    qk *= 2.220446049250313E-16;
                }

                qkm2 = qkm1;
                qkm1 = qk;
                pkm2 = pkm1;
                pkm1 = pk;
            } while (error > 1.0E-15);

            result = Math.exp(c) * ans;
        }

        return 1.0 - result;
    }

    /**
     * Computes the upper regularized gamma Q(a, x) with the same prefix and continued fraction as
     * regularizedGammaP. Unlike that method, it uses the fraction for every x, including the range
     * where regularizedGammaP switches to its series.
     */
    public static double regularizedGammaQ(double a, double x) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }

        if (Double.isNaN(a)) {
            return Double.NaN;
        }

        if (NumericUtils.approxEquals(x, 0.0)) {
            return 1.0;
        }

        if (NumericUtils.approxEquals(a, 0.0)) {
            return -expIntegralEi(-x) / 0.5772156649015329;
        }

        if (NumericUtils.approxEquals(a, 1.0)) {
            return Math.exp(-x);
        }

        if (x < 0.0) {
            return Double.NaN;
        }

        // Counterpart of the shift in regularizedGammaP: Q(a, x) = Q(a + 1, x) −
        // x^a·e^(−x)/(a·Γ(a)).
        if (a < 0.0) {
            double shifted = regularizedGammaQ(a + 1.0, x);
            double power = Math.pow(x, a);
            return shifted - Math.exp(-x) * power / (gamma(a) * a);
        }

        double numerator = Math.log(x) * a - x - logGamma(a);

        // When the prefix underflows, Q saturates to 1 for x < a and to 0 otherwise, mirroring P.
        if (numerator < -709.782712893384) {
            return x < a ? 1.0 : 0.0;
        }

        double prefix = Math.exp(numerator);

        // continued fraction
        double y = 1.0 - a;
        double z = x + y + 1.0;
        double pkm1 = x + 1.0;
        double qkm1 = z * x;
        double ans = pkm1 / qkm1;
        double counter = 0.0;
        double pkm2 = 1.0;
        double qkm2 = x;

        // Runs until the relative change reaches 1e-15; a set CryptoUtils.locked flag ends the
        // loop and returns NaN.
        while (!CryptoUtils.locked) {
            counter += 1.0;
            y += 1.0;
            z += 2.0;
            double yc = y * counter;
            double pk = pkm1 * z - pkm2 * yc;
            double qk = qkm1 * z - qkm2 * yc;
            double ratio;
            double error;

            if (qk != 0.0) {
                ratio = pk / qk;
                error = Math.abs((ans - ratio) / ratio);
            } else {
                ratio = ans;
                error = 1.0;
            }

            if (Math.abs(pk) > 4.503599627370496E15) {
                pkm1 *= 2.220446049250313E-16;
                pk *= 2.220446049250313E-16;
                qkm1 *= 2.220446049250313E-16;
                qk *= 2.220446049250313E-16;
            }

            // Only the p history shifts before the convergence test, while ans and the q history
            // shift after it. This ordering matters only for later passes, since the returned
            // value uses ratio.
            pkm2 = pkm1;
            pkm1 = pk;

            if (!(error > 1.0E-15)) {
                return ratio * prefix;
            }

            ans = ratio;
            qkm2 = qkm1;
            qkm1 = qk;
        }

        return Double.NaN;
    }
}
