/*
 * Computes Student t, chi-square and F distribution values and quantiles, plus integer, normal and
 * uniform random draws, as static methods that mostly answer NaN outside their domain. The static
 * initializer fills the constants table, decodes three entries of strings through Blowfish, a
 * cycling XOR and DES, and builds the primary and secondary PatternField arguments and the model
 * NamedFunction from them. tQuantile writes the weights of those two shared fields and evaluates
 * model whenever its closed forms and series leave NaN. chiSquareQuantile and normalSample return
 * NaN once CryptoUtils.locked is set, while tQuantile's even-degree series then hands over to the
 * model.
 */
package app.stats;

import app.text.CryptoUtils;
import app.text.FlagTable;
import app.text.ScalarFunction;
import app.text.Base;
import app.text.PatternField;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Distribution functions, quantiles and random samplers.
 */
public abstract class Distributions {

   /**
    * Lookup table read by index across the class: index 0 holds 1, index 2 holds 0, index 22 holds
    * 2 and index 24 holds 8, used as array positions, cipher mode, argument count and DES key
    * length.
    */
   public static final int[] constants = new int[25];
   /**
    * Three entries filled once at class load: position 0 by Blowfish, 1 by the XOR loop, 2 by DES;
    * a failed decryption leaves null in its slot.
    */
   public static final String strings[];
   public static final Random random;
   /**
    * First argument of model; tQuantile sets its weight before each model evaluation.
    */
   public static final PatternField primary;
   /**
    * Second argument of model; tQuantile sets its weight to the degrees of freedom.
    */
   public static final PatternField secondary;
   /**
    * Two-argument function built and syntax-checked once here, then evaluated by tQuantile as its
    * last fallback.
    */
   public static final NamedFunction model;

   static {
      constants[0] = 1;
      constants[1] = -1;
      constants[2] = 0;
      constants[3] = -10;
      constants[4] = 10;
      constants[5] = -100;
      constants[6] = 100;
      constants[7] = -1000;
      constants[8] = 1000;
      constants[9] = -10000;
      constants[10] = 10000;
      constants[11] = -100000;
      constants[12] = 100000;
      constants[13] = -1000000;
      constants[14] = 1000000;
      constants[15] = -10000000;
      constants[16] = 10000000;
      constants[17] = -100000000;
      constants[18] = 100000000;
      constants[19] = -1000000000;
      constants[20] = 1000000000;
      constants[21] = 2147483646;
      constants[22] = 2;
      constants[23] = 3;
      constants[24] = 8;
      strings = new String[3];

      String blowfishDecoded;
      try {
         // Any exception in digest, key setup or decryption is caught below, printed, and turns
         // this entry into null instead of aborting class loading.
         final MessageDigest digest = MessageDigest.getInstance("");
         final Charset charset = StandardCharsets.UTF_8;
         final byte[] keyBytes = digest.digest("dmilP".getBytes(charset));
         final SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "Blowfish");
         final Cipher cipher = Cipher.getInstance("Blowfish");
         // Mode 2 is Cipher.DECRYPT_MODE, so the Base64-decoded payload is decrypted with the
         // digest-derived key.
         cipher.init(constants[22], keySpec);
         final byte[] plain = cipher.doFinal(Base64.getDecoder().decode("".getBytes(charset)));
         blowfishDecoded = new String(plain, charset);
      } catch (Exception exception) {
         exception.printStackTrace();
         blowfishDecoded = null;
      }

      strings[0] = blowfishDecoded;

      // XOR-decoded entry
      final int xorIndex = constants[0];
      final Charset charset = StandardCharsets.UTF_8;
      final String encoded = new String(Base64.getDecoder().decode("".getBytes(charset)), charset);
      StringBuilder destructor = new StringBuilder();
      char[] keyChars = "".toCharArray();
      int keyPosition = constants[2];
      char[] chars = encoded.toCharArray();
      final int length = chars.length;

      // Each payload character is XORed with the key character at the same position, the modulo
      // wrapping back to the key's start.
      for (int position = constants[2]; position < length; ++position) {
         char c = chars[position];
         destructor.append((char) (keyChars[keyPosition % keyChars.length] ^ c));
         ++keyPosition;
      }

      strings[xorIndex] = String.valueOf(destructor);

      final int desIndex = constants[22];
      String desDecoded = null;
      try {
         final MessageDigest digest = MessageDigest.getInstance("");
         // The digest is cut to eight bytes (constants[24]), the DES key size; Arrays.copyOf would
         // zero-pad a shorter one.
         final byte[] keyBytes = Arrays.copyOf(digest.digest("".getBytes(charset)), constants[24]);
         final SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
         final Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[22], keySpec);
         final byte[] plain = cipher.doFinal(Base64.getDecoder().decode("".getBytes(charset)));
         desDecoded = new String(plain, charset);
      } catch (Exception exception) {
         // The null default is set at declaration, so a failure leaves strings[2] null.
         exception.printStackTrace();
      }

      strings[desIndex] = desDecoded;

      random = new Random();
      // Both fields must exist before the function that takes them is built; slot 0 is primary and
      // slot 1 secondary.
      primary = new PatternField(strings[constants[2]]);
      secondary = new PatternField(strings[constants[0]]);
      final int argumentCount = constants[22];
      final Base[] arguments = new Base[argumentCount];
      arguments[constants[2]] = primary;
      arguments[constants[0]] = secondary;
      final NamedFunction function = new NamedFunction(strings[argumentCount], arguments);
      function.checkSyntax(FlagTable.buildLabel(function.expression, function.options), ScalarFunction.FLAGS[0] != 0);
      model = function;
   }

   /**
    * Cumulative distribution function of the Student t distribution.
    *
    * @param tValue   argument
    * @param tDegrees degrees of freedom
    * @return CDF value in [0,1]
    */
   public static double tCdf(final double tValue, final double tDegrees) {
      // Degrees 1 to 5 use closed forms matched within approxEquals tolerance; 0.3183098861837907
      // is 1/π. One degree gives atan(t)/π + 0.5, so t = 1 gives 0.25 + 0.5 = 0.75.
      if (NumericUtils.approxEquals(tDegrees, 1.0)) {
         return Math.atan(tValue) * 0.3183098861837907 + 0.5;
      }

      // Two degrees: 0.5 + t / (2√2·sqrt(t²/2 + 1)); t = 2 gives 2 / (2.828·1.732) ≈ 0.408, so
      // about 0.908.
      if (NumericUtils.approxEquals(tDegrees, 2.0)) {
         final double twoSqrt2 = MathConstants.SQRT_2 * 2.0;
         return tValue / (Math.sqrt(tValue * tValue / 2.0 + 1.0) * twoSqrt2) + 0.5;
      }

      if (NumericUtils.approxEquals(tDegrees, 3.0)) {
         final double sqrt3 = MathConstants.SQRT_3;
         return (Math.atan(tValue / sqrt3) + 1.0 / sqrt3 * tValue / (tValue * tValue / 3.0 + 1.0)) * 0.3183098861837907 + 0.5;
      }

      if (NumericUtils.approxEquals(tDegrees, 4.0)) {
         final double denominator = tValue * tValue / 4.0 + 1.0;
         return (1.0 - 0.08333333333333333 * tValue * tValue / denominator) * (0.375 * tValue / Math.sqrt(denominator)) + 0.5;
      }

      if (NumericUtils.approxEquals(tDegrees, 5.0)) {
         final double sqrt5 = MathConstants.SQRT_5;
         final double denominator = tValue * tValue / 5.0 + 1.0;
         return (Math.atan(tValue / sqrt5) + (2.0 / (denominator * 3.0) + 1.0) * (tValue / (sqrt5 * denominator))) * 0.3183098861837907 + 0.5;
      }

      // Infinite degrees reduce to the standard normal CDF, (erf(t/√2) + 1)/2.
      if (tDegrees == Double.POSITIVE_INFINITY) {
         return (SpecialFunctions.erf(tValue / MathConstants.SQRT_2) + 1.0) * 0.5;
      }

      // Other degrees use 0.5 + t·Γ((ν+1)/2)·2F1(½, (ν+1)/2; 3/2; −t²/ν) / (sqrt(πν)·Γ(ν/2)), with
      // z = −t²/ν.
      final double halfDegreesPlusOne = (tDegrees + 1.0) / 2.0;
      final double gammaAt = SpecialFunctions.gamma(halfDegreesPlusOne) * tValue;
      final double z = -Math.pow(tValue, 2.0) / tDegrees;
      // Of the NaN tests below only halfDegreesPlusOne and z can fail, the rest testing literals;
      // a NaN argument leaves hypergeometricValue and so the result NaN.
      final boolean naN = Double.isNaN(0.5);
      double hypergeometricValue = Double.NaN;
      // 2F1(0.5, b; 1.5; z), transformed for |z| >= 0.5
      if (!naN && !Double.isNaN(halfDegreesPlusOne) && !Double.isNaN(1.5) && !Double.isNaN(z) && !Double.isNaN(300.0)
          && !Double.isNaN(1.0E-14)) {
         // For |z| ≥ 0.5 the series is evaluated at z/(z−1) times (1−z)^(−1/2); for z ≤ −0.5 that
         // argument lies in [1/3, 1), where the series converges.
         if (Math.abs(z) >= 0.5) {
            final double pow = Math.pow(1.0 - z, -0.5);
            hypergeometricValue = SpecialFunctions.hypergeometricSeries(1.5 - halfDegreesPlusOne, z / (z - 1.0)) * pow;
         } else {
            hypergeometricValue = SpecialFunctions.hypergeometricSeries(halfDegreesPlusOne, z);
         }
      }

      final double numerator = gammaAt * hypergeometricValue;
      final double sqrt = Math.sqrt(Math.PI * tDegrees);
      return numerator / (SpecialFunctions.gamma(tDegrees / 2.0) * sqrt) + 0.5;
   }

   /**
    * Quantile of the chi-square distribution.
    *
    * @param chiSquareProbability probability in [0,1]
    * @param chiSquareDegrees     degrees of freedom
    * @return x such that CDF(x) = probability
    */
   public static double chiSquareQuantile(final double chiSquareProbability, final double chiSquareDegrees) {
      // NaN inputs, probability 0 or 1 within approxEquals, and probabilities outside [0,1] are
      // settled first; 0 maps to 0 and 1 to +∞.
      if (Double.isNaN(chiSquareProbability)) {
         return Double.NaN;
      }

      double x = Double.NaN;
      if (Double.isNaN(chiSquareDegrees)) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(chiSquareProbability, 0.0)) {
         return 0.0;
      }

      if (NumericUtils.approxEquals(chiSquareProbability, 1.0)) {
         return Double.POSITIVE_INFINITY;
      }

      if (chiSquareProbability < 0.0) {
         return Double.NaN;
      }

      if (chiSquareProbability > 1.0) {
         return Double.NaN;
      }

      // Degrees are rounded first, so 2.4 acts as 2 and anything rounding below 1 gives NaN.
      final double roundedDegrees = Math.round(chiSquareDegrees);
      if (roundedDegrees < 1.0) {
         return Double.NaN;
      }

      // The result is twice the quantile of a gamma distribution with shape k/2 and unit scale; k
      // = 4 gives shape 2.
      final double shape = roundedDegrees / 2.0;
      if (!Double.isNaN(shape) && !Double.isNaN(chiSquareProbability) && !(shape <= 0.0)
          && !NumericUtils.approxEquals(shape, 0.0)) {
         if (!(chiSquareProbability <= 0.0) && !NumericUtils.approxEquals(chiSquareProbability, 0.0)) {
            if (chiSquareProbability >= 1.0) {
               x = Math.max(100.0, Math.sqrt(shape) * 100.0 + shape);
            } else {
               final double shapeMinusOne = shape - 1.0;
               final double chiLogGamma = SpecialFunctions.logGamma(shape);
               // shapeSign is 1 above shape 1, 0 at exactly 1 (two degrees) and −1 below (one
               // degree); it picks both the start guess and the density form in the loop.
               final int shapeSign = shape > 1.0 ? 1 : shape == 1.0 ? 0 : -1;
               double logShapeMinusOne;
               double densityScale;
               if (shapeSign > 0) {
                  logShapeMinusOne = Math.log(shapeMinusOne);
                  // densityScale is the gamma density at its mode shape − 1, letting the loop
                  // write the density relative to that value and keep exponents small for large
                  // shape.
                  densityScale = Math.exp((logShapeMinusOne - 1.0) * shapeMinusOne - chiLogGamma);
                  // Start guess above shape 1: tailRoot = sqrt(−2 ln q) with q the smaller tail, a
                  // rational formula turns it into a normal deviate z, and (1 − 1/(9a) ±
                  // z/(3√a))³·a maps it to the gamma scale, floored at 0.001.
                  final double tailRoot = Math.sqrt(Math.log(chiSquareProbability < 0.5 ? chiSquareProbability : 1.0 - chiSquareProbability) * -2.0);
                  final double normalApprox = (0.27061 * tailRoot + 2.30753) / ((0.04481 * tailRoot + 0.99229) * tailRoot + 1.0) - tailRoot;
                  x = Math.max(1.0E-3,
                               Math.pow(1.0 - 1.0 / (9.0 * shape) - (chiSquareProbability < 0.5 ? -normalApprox : normalApprox) / (Math.sqrt(shape) * 3.0), 3.0)
                               * shape);
               } else {
                  // For shape up to 1 the guess splits at 1 − (0.12a + 0.253)a: below it
                  // (p/split)^(1/a), above it an exponential tail. Shape 1 gives split 0.627.
                  final double split = 1.0 - (0.12 * shape + 0.253) * shape;
                  if (chiSquareProbability < split) {
                     x = Math.pow(chiSquareProbability / split, 1.0 / shape);
                  } else {
                     x = 1.0 - Math.log(1.0 - (chiSquareProbability - split) / (1.0 - split));
                  }

                  // Not read when shapeSign ≤ 0, since the loop then uses the direct density form.
                  logShapeMinusOne = 0.0;
                  densityScale = 0.0;
               }

               // Newton-type refinement
               int iteration = SpecialFunctions.intConstants[1];
               while (true) {
                  if (iteration < SpecialFunctions.intConstants[6]) {
                     // A locked state makes x NaN, which falls through to the return and yields
                     // NaN.
                     if (CryptoUtils.locked) {
                        x = Double.NaN;
                     } else {
                        // A non-positive x leaves the loop and the method returns 0.
                        if (x <= 0.0) {
                           break;
                        }

                        final double ratio = (SpecialFunctions.regularizedGammaP(shape, x) - chiSquareProbability) / (shapeSign > 0
                              ? Math.exp((Math.log(x) - logShapeMinusOne) * shapeMinusOne + -(x - shapeMinusOne)) * densityScale
                              : Math.exp(Math.log(x) * shapeMinusOne + -x - chiLogGamma));
                        final double step = ratio / (1.0 - Math.min(1.0, (shapeMinusOne / x - 1.0) * ratio) * 0.5);
                        x -= step;
                        // An overshoot below zero is replaced by half the previous x, keeping x
                        // positive.
                        if (x <= 0.0) {
                           x = (x + step) * 0.5;
                        }

                        // Convergence needs |step| < 1e-8·x; converged, locked and exhausted runs
                        // all reach the return, which doubles x to the chi-square scale.
                        if (!(Math.abs(step) < 1.0E-8 * x)) {
                           iteration++;
                           continue;
                        }
                     }
                  }

                  return x * 2.0;
               }

               x = 0.0;
            }
         } else {
            x = 0.0;
         }
      }

      return x * 2.0;
   }


   /**
    * Quantile for the given location and scale, computed with the inverse complementary error function.
    *
    * @param cauchyProbability probability in [0,1]
    * @param cauchyLocation    location parameter
    * @param cauchyScale       scale parameter
    * @return x such that CDF(x) = probability
    */
   public static double cauchyQuantile(final double cauchyProbability, final double cauchyLocation,
                                       final double cauchyScale) {
      // NaN arguments, probabilities outside [0,1] and negative scale give NaN.
      if (Double.isNaN(cauchyProbability)) {
         return Double.NaN;
      }

      if (Double.isNaN(cauchyLocation)) {
         return Double.NaN;
      }

      if (Double.isNaN(cauchyScale)) {
         return Double.NaN;
      }

      if (cauchyProbability < 0.0) {
         return Double.NaN;
      }

      if (cauchyProbability > 1.0) {
         return Double.NaN;
      }

      if (cauchyScale < 0.0) {
         return Double.NaN;
      }

      // With zero scale only probability exactly 1 returns the location; any other gives NaN.
      if (cauchyScale == 0.0) {
         if (cauchyProbability == 1.0) {
            return cauchyLocation;
         }

         return Double.NaN;
      }

      // Exact 0 and 1 map to −∞ and +∞, so erfcInverse only sees 2p inside (0, 2).
      if (cauchyProbability == 0.0) {
         return Double.NEGATIVE_INFINITY;
      }

      if (cauchyProbability == 1.0) {
         return Double.POSITIVE_INFINITY;
      }

      // Result is location − scale·√2·erfc⁻¹(2p); p = 0.5 gives erfc⁻¹(1) = 0 and returns the
      // location, and p above 0.5 places the result above it.
      final double spread = cauchyScale * MathConstants.SQRT_2;
      return cauchyLocation - SpecialFunctions.erfcInverse(cauchyProbability * 2.0) * spread;
   }

   /**
    * Quantile of the F distribution.
    *
    * @param fX probability in [0,1]
    * @param fDegrees1 numerator degrees of freedom
    * @param fDegrees2 denominator degrees of freedom
    * @return x such that CDF(x) = probability
    */
   public static double fCdf(final double fX, final double fDegrees1, final double fDegrees2) {
      // fX is a probability here: NaN, infinite, negative or zero degrees and probabilities
      // outside [0,1] give NaN, probability 0 gives 0 and 1 gives +∞.
      if (Double.isNaN(fX)) {
         return Double.NaN;
      }

      if (Double.isNaN(fDegrees1)) {
         return Double.NaN;
      }

      if (Double.isNaN(fDegrees2)) {
         return Double.NaN;
      }

      if (Double.isInfinite(fDegrees1)) {
         return Double.NaN;
      }

      if (Double.isInfinite(fDegrees2)) {
         return Double.NaN;
      }

      if (fDegrees1 < 0.0) {
         return Double.NaN;
      }

      if (fDegrees2 < 0.0) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(fDegrees1, 0.0)) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(fDegrees2, 0.0)) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(fX, 0.0)) {
         return 0.0;
      }

      if (NumericUtils.approxEquals(fX, 1.0)) {
         return Double.POSITIVE_INFINITY;
      }

      if (fX < 0.0) {
         return Double.NaN;
      }

      if (fX > 1.0) {
         return Double.NaN;
      }

      // With x the inverse incomplete beta at (d1/2, d2/2, p), the quantile is d2·x / (d1·(1 −
      // x)); x = 0.5 with d1 = d2 = 4 gives 1.
      final double betaQuantile = SpecialFunctions.incompleteBetaInverse(fDegrees1 / 2.0, fDegrees2 / 2.0, fX);
      return fDegrees2 * betaQuantile / ((1.0 - betaQuantile) * fDegrees1);
   }

   /**
    * Quantile of the Student t distribution.
    *
    * @param studentProb   probability in [0,1]
    * @param studentDegrees degrees of freedom
    * @return x such that CDF(x) = probability
    */
   public static double tQuantile(final double studentProb, final double studentDegrees) {
      // Checks run in order: NaN and non-positive degrees, endpoints 0 → −∞ and 1 → +∞,
      // out-of-range probabilities, then the median 0.5 → 0.
      if (Double.isNaN(studentProb)) {
         return Double.NaN;
      }

      if (Double.isNaN(studentDegrees)) {
         return Double.NaN;
      }

      if (studentDegrees <= 0.0) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(studentProb, 0.0)) {
         return Double.NEGATIVE_INFINITY;
      }

      if (NumericUtils.approxEquals(studentProb, 1.0)) {
         return Double.POSITIVE_INFINITY;
      }

      if (studentProb < 0.0) {
         return Double.NaN;
      }

      if (studentProb > 1.0) {
         return Double.NaN;
      }

      if (NumericUtils.approxEquals(studentProb, 0.5)) {
         return 0.0;
      }

      // One degree: tan(π(p − 0.5)); p = 0.75 gives tan(π/4) = 1.
      if (NumericUtils.approxEquals(studentDegrees, 1.0)) {
         return Math.tan(Math.PI * (studentProb - 0.5));
      }

      // Two degrees: (2p − 1)·sqrt(2/(4p(1 − p))); p = 0.75 gives 0.5·sqrt(2/0.75) ≈ 0.816.
      if (NumericUtils.approxEquals(studentDegrees, 2.0)) {
         final double centered = studentProb * 2.0 - 1.0;
         final double scale = Math.sqrt(2.0 / ((1.0 - studentProb) * (studentProb * 4.0)));
         return scale * centered;
      }

      // Four degrees uses alpha = 4p(1 − p) and ratio cos(acos(sqrt(alpha))/3)/sqrt(alpha),
      // scaling sqrt(ratio − 1) by twice the sign of p − 0.5.
      if (NumericUtils.approxEquals(studentDegrees, 4.0)) {
         final double alpha = (1.0 - studentProb) * (studentProb * 4.0);
         final double ratio = Math.cos(Math.acos(Math.sqrt(alpha)) * 0.3333333333333333) / Math.sqrt(alpha);
         final double sign = Math.signum(studentProb - 0.5) * 2.0;
         return Math.sqrt(ratio - 1.0) * sign;
      }

      double quantile;
      // Infinite degrees use √2·erf⁻¹(2·max(p, 1−p) − 1); finite ones invert the incomplete beta
      // at (ν/2, 1/2, 2·min(p, 1−p)) and take sqrt((1 − x)ν/x). Both give only the magnitude.
      if (studentDegrees == Double.POSITIVE_INFINITY) {
         quantile = SpecialFunctions.erfInverse(Math.max(studentProb, 1.0 - studentProb) * 2.0 - 1.0) * MathConstants.SQRT_2;
      } else {
         final double betaQuantile = SpecialFunctions.incompleteBetaInverse(studentDegrees * 0.5, 0.5,
                                                                           Math.min(studentProb, 1.0 - studentProb) * 2.0);
         quantile = Math.sqrt((1.0 - betaQuantile) * studentDegrees / betaQuantile);
      }

      // On NaN, break fallback keeps a recomputed value, while break failed, or leaving a branch
      // without a result, sets NaN so the model is tried.
      if (Double.isNaN(quantile)) {
         fallback: {
            failed: {
               // Degrees even within approxEquals take the series branch; all others take the
               // closed-form approximation.
               if (NumericUtils.approxEquals(studentDegrees % 2.0, 0.0)) {
                  // Series iteration for even degrees of freedom
                  if (!Double.isNaN(studentProb) && !Double.isNaN(studentDegrees) && !(studentDegrees <= 0.0)
                      && !(studentProb < 0.0) && !(studentProb > 1.0)) {
                     final double halfDegrees = Math.ceil(studentDegrees / 2.0);
                     final double upperTail = 1.0 - studentProb;
                     if (upperTail != 0.5) {
                        final double centered = 1.0 - upperTail * 2.0;
                        // Start value is the two-degree quantile sqrt(2c²/(1 − c²)) with c = 2p −
                        // 1; each of 20 passes sums halfDegrees terms in the current value and
                        // solves for a new one.
                        quantile = Math.sqrt(Math.pow(centered, 2.0) * 2.0 / (1.0 - Math.pow(centered, 2.0)));
                        double seriesIndex = 0.0;
                        double pass = 0.0;
                        while (pass < 20.0) {
                           // A locked state abandons the series through break failed, leaving NaN
                           // for the model fallback.
                           if (CryptoUtils.locked) {
                              break failed;
                           }

                           double seriesSum = 0.0;
                           for (; seriesIndex <= halfDegrees - 1.0; seriesIndex += 1.0) {
                              if (CryptoUtils.locked) {
                                 break failed;
                              }

                              final double twiceIndex = seriesIndex * 2.0;
                              final double coefficient = SpecialFunctions.gamma(twiceIndex) / Math.pow(2.0, twiceIndex)
                                                         / Math.pow(SpecialFunctions.gamma(seriesIndex), 2.0);
                              seriesSum = Math.pow(Math.pow(quantile, 2.0) / (halfDegrees * 2.0) + 1.0, -seriesIndex)
                                          * coefficient + seriesSum;
                           }

                           quantile = 1.0 / Math.sqrt((Math.pow(seriesSum / centered, 2.0) - 1.0)
                                                      * (1.0 / (halfDegrees * 2.0)));
                           pass += 1.0;
                           seriesIndex = 0.0;
                        }

                        if (upperTail > 0.5) {
                           quantile = -quantile;
                        }

                        break fallback;
                     }

                     // upperTail exactly 0.5 means p = 0.5, answered with 0 without iterating.
                     quantile = 0.0;
                     break fallback;
                  }
               } else if (!Double.isNaN(studentProb) && !Double.isNaN(studentDegrees) && !(studentDegrees <= 0.0)
                          && !(studentProb < 0.0) && !(studentProb > 1.0)) {
                  // Closed-form approximation for odd degrees of freedom
                  double twoTail;
                  int tSign;
                  // Above 0.5, tSign is 0 and twoTail is 2(1 − p); otherwise tSign is 1 and
                  // twoTail is 2p, and the result is negated.
                  if (studentProb > 0.5) {
                     tSign = constants[2];
                     twoTail = (1.0 - studentProb) * 2.0;
                  } else {
                     tSign = constants[0];
                     twoTail = studentProb * 2.0;
                  }

                  // hillA to hillD depend only on the degrees; hillY against hillA + 0.05 picks
                  // the normal-deviate expansion or the small-tail series.
                  final double hillA = 1.0 / (studentDegrees - 0.5);
                  final double hillB = 48.0 / (hillA * hillA);
                  final double hillC = ((20700.0 * hillA / hillB - 98.0) * hillA - 16.0) * hillA + 96.36;
                  final double hillD = (94.5 / (hillB + hillC) - 3.0) / hillB + 1.0;
                  final double hillScale = Math.sqrt(1.5707963267948966 * hillA) * hillD * studentDegrees;
                  final double hillY = Math.pow(twoTail * hillScale, 2.0 / studentDegrees);
                  double y;
                  if (hillY > hillA + 0.05) {
                     // normalZ comes from cauchyQuantile at half the two-sided tail with location
                     // 0 and scale 1.
                     final double normalZ = cauchyQuantile(twoTail * 0.5, 0.0, 1.0);
                     final double zSquared = normalZ * normalZ;
                     final double adjusted = (((((0.4 * zSquared + 6.3) * zSquared + 36.0) * zSquared + 94.5) / ((((hillScale
                           * 0.05 * normalZ - 5.0) * normalZ - 7.0) * normalZ - 2.0) * normalZ
                           + (studentDegrees < 5.0 ? (normalZ + 0.6) * ((studentDegrees - 4.5) * 0.3) + hillC : hillC) + hillB)
                           - zSquared - 3.0) / hillB + 1.0) * normalZ;
                     final double exponent = hillA * adjusted * adjusted;
                     // Below 0.002, exp(e) − 1 is replaced by e + e²/2 to avoid cancellation.
                     y = exponent > 0.002 ? Math.exp(exponent) - 1.0 : exponent * 0.5 * exponent + exponent;
                  } else {
                     final double degreesPlusTwo = studentDegrees + 2.0;
                     y = 1.0 / hillY + (studentDegrees + 1.0) * ((0.5 / (studentDegrees + 4.0) + 1.0
                           / (((6.0 + studentDegrees) / (studentDegrees * hillY) - hillScale * 0.089 - 0.822) * degreesPlusTwo * 3.0))
                           * hillY - 1.0) / degreesPlusTwo;
                  }

                  quantile = Math.sqrt(y * studentDegrees);
                  if (tSign != 0) {
                     quantile = -quantile;
                  }

                  break fallback;
               }
            }

            quantile = Double.NaN;
         }
      }

      // Last resort: the model runs with primary weight max(p, 1 − p) and secondary weight the
      // degrees, overwriting these static fields on each such call.
      if (Double.isNaN(quantile)) {
         primary.weight = Math.max(studentProb, 1.0 - studentProb);
         secondary.weight = studentDegrees;
         quantile = model.calculate();
      }

      if (studentProb >= 0.5) {
         return quantile;
      }

      // The fallbacks already give the lower tail its sign, so only the magnitude is negated.
      return -Math.abs(quantile);
   }

   /**
    * Draws an int uniformly from fX to fDegrees inclusive; bounds 3 and 5 call nextInt(3), giving
    * 0–2, shifted to 3–5. Reversed bounds give NaN; a width whose +1 overflows int reaches nextInt
    * with a non-positive bound, which throws IllegalArgumentException.
    */
   public static double uniformInt(final int fX, final int fDegrees, final Random random) {
      if ((fDegrees < fX)) {
         return Double.NaN;
      }

      if ((fX == fDegrees)) {
         return fX;
      }

      return random.nextInt((fDegrees - fX) + constants[0]) + fX;
   }

   /**
    * Returns mean + sigma·N(0,1) by the polar method; NaN arguments, negative sigma or a null
    * generator give NaN, and zero sigma returns mean without drawing.
    */
   public static double normalSample(final double mean, final double sigma, final Random random) {
      double sample = Double.NaN;
      if (Double.isNaN(mean)) {
         return Double.NaN;
      }

      if (Double.isNaN(sigma)) {
         return Double.NaN;
      }

      if (random == null) {
         return Double.NaN;
      }

      if ((sigma < 0.0)) {
         return Double.NaN;
      }

      if ((sigma == 0.0)) {
         return mean;
      }

      // Polar method: draw points until one falls inside the unit circle
      while ((true)) {
         // Each rejection pass returns NaN once CryptoUtils.locked is set.
         if (CryptoUtils.locked) {
            return Double.NaN;
         }


         final double firstUniform = random.nextDouble();
         final double secondUniform = random.nextDouble();
         final double u = 2.0 * firstUniform - 1.0;
         final double v = 2.0 * secondUniform - 1.0;
         final double s = v * v + u * u;
         // Points outside the unit circle are rejected to keep the output normal, and s = 0
         // because ln 0 diverges; an accepted point yields u·sqrt(−2 ln s / s) and the v-based
         // partner value is dropped.
         if (!(s >= 1.0) && (s != 0.0)) {
            final double logTerm = DoubleUtils.log(s) * -2.0;
            final double scaled = logTerm / s;
            final double root = DoubleUtils.sqrt(scaled);
            sample = root * u;
            break;
         }
      }

      return sigma * sample + mean;
   }

   /**
    * Returns a value in [lower, upper) from nextDouble; NaN or reversed bounds give NaN, equal
    * bounds return lower without drawing.
    */
   public static double uniformSample(final double lower, final double upper, final Random random) {
      if ((Double.isNaN(lower)) || (Double.isNaN(upper)) || ((upper < lower))) {
         return Double.NaN;
      }

      if ((upper == lower)) {
         return lower;
      }

      return (upper - lower) * random.nextDouble() + lower;
   }

}
