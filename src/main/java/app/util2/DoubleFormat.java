/*
 * Converts a double into its shortest decimal text that stays between the midpoints to its
 * neighbors, writes it into a caller-supplied char array and returns the count of chars written.
 * appendDouble first handles NaN, the infinities and signed zeros. It then splits the bits into
 * mantissa and binary exponent and scales the value and both midpoints by a power of ten, using
 * fixed-point multiplies against the two tables built in the static initializer. Next it strips
 * digits while the result stays between the midpoints, and lays the rest out in plain or E
 * notation. Writing past the end of dst throws ArrayIndexOutOfBoundsException.
 */
package app.util2;

import format.MessageFormat;

import java.math.BigInteger;

/** Formatter from double to string. */
public abstract class DoubleFormat {
  /** Writes the string representation of a double value into a char array.
   * @param o      the double value to append.
   * @param dst    the chars array to store the chars.
   * @param offset start position of {@code dst} to put in.
   * @return the char length actually appended to the char array.  */
  public static int appendDouble(final double o, final char[] dst, final int offset) {
    // p advances as chars are written, and the return value is p - offset; the special cases below
    // return fixed counts instead and leave p untouched.
    int p = offset;

    // Step 0: special cases.
    if (Double.isNaN(o)) {
      dst[p] = 'N';
      dst[p + 1] = 'a';
      dst[p + 2] = 'N';
      return 3;
    }
    if (o == Double.POSITIVE_INFINITY) {
      dst[p] = 'I';
      dst[p + 1] = 'n';
      dst[p + 2] = 'f';
      dst[p + 3] = 'i';
      dst[p + 4] = 'n';
      dst[p + 5] = 'i';
      dst[p + 6] = 't';
      dst[p + 7] = 'y';
      return 8;
    }
    if (o == Double.NEGATIVE_INFINITY) {
      dst[p] = '-';
      dst[p + 1] = 'I';
      dst[p + 2] = 'n';
      dst[p + 3] = 'f';
      dst[p + 4] = 'i';
      dst[p + 5] = 'n';
      dst[p + 6] = 'i';
      dst[p + 7] = 't';
      dst[p + 8] = 'y';
      return 9;
    }
    final long doubleBits = Double.doubleToLongBits(o);
    // Only +0.0 has all bits clear; -0.0 has just the sign bit set, which the next test matches,
    // so zero never reaches the digit code.
    if (doubleBits == 0L) {
      dst[p] = '0';
      dst[p + 1] = '.';
      dst[p + 2] = '0';
      return 3;
    }
    if (doubleBits == 0x8000000000000000L) {
      dst[p] = '-';
      dst[p + 1] = '0';
      dst[p + 2] = '.';
      dst[p + 3] = '0';
      return 4;
    }

    // Step 1: interpret sign, mantissa, exponent.
    final int ieeeExponent = (int) (doubleBits >>> 52 & (1 << 11) - 1L);
    final long ieeeFraction = doubleBits & (1L << 52) - 1L;
    // e2 is the binary exponent of the scaled values mw, mp and mm below.
    final int e2;
    final long m2;
    // A zero exponent field marks a subnormal, which has no implicit leading 1. In both branches
    // the extra -2 in e2 balances the factor 4 applied to m2 below, so 1.0 gets e2 = -54 and m2 =
    // 2^52.
    if (ieeeExponent == 0) {
      e2 = -1074 - 2;
      m2 = ieeeFraction;
    }
    else {
      e2 = ieeeExponent - 1075 - 2;
      m2 = (1L << 52) | ieeeFraction;
    }
    final boolean sg = doubleBits < 0;
    // An even mantissa means ties round toward this value, so both interval bounds count as part
    // of it; odd mantissas exclude them.
    final boolean ie = (m2 & 1) == 0;
    // Scaling by 4 makes the midpoints to the neighboring doubles whole numbers: mp lies half a
    // step, or two quarter units, above mw.
    final long mw = 4 * m2;
    final long mp = mw + 2;
    // lowerGap is 0 only when the fraction is zero and the exponent field exceeds 1. The next
    // lower double then sits half as far away, so mm is one quarter unit below mw instead of two.
    final int lowerGap = m2 != 1L << 52 || ieeeExponent <= 1 ? 1 : 0;
    final long mm = mw - 1 - lowerGap;

    int e10;
    long vr, vp, vm;
    boolean ca, da;
    int removed = 0, lastRemovedDigit = 0;
    long output;

    // Step 2: switch to base 10, and produce candidate output.
    // Separate for e2 >= 0 and e2 < 0.
    if (e2 >= 0) {
      // The expression for k equals 121 plus the bit length of 5^q, as the static block verifies
      // for each table index. The table entry is therefore about 2^k / 5^q, and i is the right
      // shift that turns the product into mw·2^e2 / 10^q. The -114 offsets the 114 bits each
      // multiply block already drops.
      final int q = Math.max(0, (int) (e2 * (3010299L) / 10000000L) - 1);
      final int k = 121 + (q == 0 ? 1 : (int) ((q * (23219280L) + 9999999L) / 10000000L));
      final int i = -e2 + q + k - 114;
      // A negative shift cannot be expressed with >>>, because Java would mask the count, so the
      // method throws IllegalArgumentException instead.
      if (i < 0) {
        throw new IllegalArgumentException(MessageFormat.format(i, ""));
      }
      final int[] pow5 = POW5_INV_SPLIT[q];
      {
        // m0 holds the bits of mw above the low 31 and lo holds those 31 bits. The nested sums
        // multiply them by the four 31-bit table words from the bottom word up, shifting each
        // partial sum right by 31 as a carry. The block thus yields about (mw × table entry) >>
        // 114 before the final shift by i, and the next two blocks repeat this for mp and mm.
        final long m0 = mw >>> 31;
        final long lo = mw & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vr = ((((((lo * h3 >>> 31) + h2 * lo + m0 * h3) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vr += (h0 * m0) << 10;
        vr >>>= i;
      }
      {
        final long m0 = mp >>> 31;
        final long lo = mp & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vp = ((((((lo * h3 >>> 31) + h2 * lo + m0 * h3) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vp += (h0 * m0) << 10;
        vp >>>= i;
      }
      {
        final long m0 = mm >>> 31;
        final long lo = mm & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vm = ((((((lo * h3 >>> 31) + h2 * lo + m0 * h3) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vm += (h0 * m0) << 10;
        vm >>>= i;
      }
      // The blocks below count the factors of 5 in one scaled value: mw = 250 gives count 3, since
      // 250 = 2·5^3. Comparing the count with q decides whether dividing by 10^q is exact.
      if (q <= 21) {
        // Only one of mp, mv, and mm can be a multiple of 5, if any.
        if (mw % 5 == 0) {
          int count = 0;
          {
            if (mw % 5 != 0) {
              count = 0;
            }
            else if (mw % 25 != 0) {
              count = 1;
            }
            else if (mw % 125 != 0) {
              count = 2;
            }
            else if (mw % 625 != 0) {
              count = 3;
            }
            else {
              count = 4;
              long digits = mw / 625;
              while (digits > 0 && digits % 5 == 0) {
                digits /= 5;
                ++count;
              }
            }
          }
          ca = false;
          da = count >= q; // true if 5^q divides mw.
        }
        else {
          if (ie) {
            int count = 0;
            {
              if (mm % 5 != 0) {
                count = 0;
              }
              else if (mm % 25 != 0) {
                count = 1;
              }
              else if (mm % 125 != 0) {
                count = 2;
              }
              else if (mm % 625 != 0) {
                count = 3;
              }
              else {
                count = 4;
                long digits = mm / 625;
                while (digits > 0 && digits % 5 == 0) {
                  digits /= 5;
                  ++count;
                }
              }
            }
            // When bounds are included, an exact mm marks the lower bound itself as a possible
            // output.
            ca = count >= q;
            da = false;
          }
          else {
            int count = 0;
            {
              if (mp % 5 != 0) {
                count = 0;
              }
              else if (mp % 25 != 0) {
                count = 1;
              }
              else if (mp % 125 != 0) {
                count = 2;
              }
              else if (mp % 625 != 0) {
                count = 3;
              }
              else {
                count = 4;
                long digits = mp / 625;
                while (digits > 0 && digits % 5 == 0) {
                  digits /= 5;
                  ++count;
                }
              }
            }
            ca = false;
            da = false;
            // An exact but excluded upper bound is pulled in by one, so digit removal cannot land
            // on it.
            if (count >= q) {
              --vp;
            }
          }
        }
      }
      else {
        // For q above 21 both exactness flags stay false.
        ca = false;
        da = false;
      }
      e10 = q
      ;
    }
    else {
      // Here the value becomes mw·5^i / 2^q, with e10 = q + e2. k is the bit length of 5^i minus
      // 121, matching the left-aligned POW5_SPLIT rows, and j is the right shift left over after
      // the 114 bits the multiply drops. For 1.0 this gives q = 36, i = 18, k = -79 and j = 1.
      final int q = Math.max(0, (int) (-e2 * (6989700L) / 10000000L) - 1);
      final int i = -e2 - q;
      final int k = (i == 0 ? 1 : (int) ((i * (23219280L) + 9999999L) / 10000000L)) - 121;
      final int j = q - k - 114;
      if (j < 0) {
        throw new IllegalArgumentException(MessageFormat.format(j, ""));
      }
      final int[] pow5 = POW5_SPLIT[i];
      {
        final long m0 = mw >>> 31;
        final long lo = mw & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vr = ((((((lo * h3 >>> 31) + h2 * lo + h3 * m0) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vr += (h0 * m0) << 10;
        vr >>>= j;
      }
      {
        final long m0 = mp >>> 31;
        final long lo = mp & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vp = ((((((lo * h3 >>> 31) + h2 * lo + h3 * m0) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vp += (h0 * m0) << 10;
        vp >>>= j;
      }
      {
        final long m0 = mm >>> 31;
        final long lo = mm & 0x7fffffff;
        final int h0 = pow5[0];
        final int h1 = pow5[1];
        final int h2 = pow5[2];
        final int h3 = pow5[3];
        vm = ((((((lo * h3 >>> 31) + h2 * lo + h3 * m0) >>> 31) + h1 * lo + h2 * m0) >>> 31) + h0 * lo + h1 * m0) >>> 21;
        vm += (h0 * m0) << 10;
        vm >>>= j;
      }
      // For q of 0 or 1 the division by 2^q is exact for mw, since mw is a multiple of 4, so da is
      // true. mp is even as well, and mm is even exactly when lowerGap is 1.
      if (q <= 1) {
        da = true;
        if (ie) {
          ca = lowerGap == 1;
        }
        else {
          --vp;
          ca = false;
        }
      }
      else if (q < 63) {
        ca = false;
        // da tests the low q-1 bits of mw: q = 5 masks 15, so mw must be a multiple of 16, which
        // means m2 must be a multiple of 4.
        da = ((1L << (q - 1)) - 1 & mw) == 0L;
      }
      else {
        ca = false;
        da = false;
      }
      e10 = q + e2;
    }

    // Step 3: find the significant digits in vp to output.
    int vplen = 0;
    // vplen counts the decimal digits of vp; 12345, for example, gives 5.
    if (vp >= 1000000000000000000L) {
      vplen = 19;
    }
    else if (vp >= 100000000000000000L) {
      vplen = 18;
    }
    else if (vp >= 10000000000000000L) {
      vplen = 17;
    }
    else if (vp >= 1000000000000000L) {
      vplen = 16;
    }
    else if (vp >= 100000000000000L) {
      vplen = 15;
    }
    else if (vp >= 10000000000000L) {
      vplen = 14;
    }
    else if (vp >= 1000000000000L) {
      vplen = 13;
    }
    else if (vp >= 100000000000L) {
      vplen = 12;
    }
    else if (vp >= 10000000000L) {
      vplen = 11;
    }
    else if (vp >= 1000000000L) {
      vplen = 10;
    }
    else if (vp >= 100000000L) {
      vplen = 9;
    }
    else if (vp >= 10000000L) {
      vplen = 8;
    }
    else if (vp >= 1000000L) {
      vplen = 7;
    }
    else if (vp >= 100000L) {
      vplen = 6;
    }
    else if (vp >= 10000L) {
      vplen = 5;
    }
    else if (vp >= 1000L) {
      vplen = 4;
    }
    else if (vp >= 100L) {
      vplen = 3;
    }
    else if (vp >= 10L) {
      vplen = 2;
    }
    else {
      vplen = 1;
    }
    // exp is the decimal exponent of the leading digit: for 1.0, e10 = -18 and vp has 19 digits,
    // so exp = 0.
    final int exp = e10 + vplen - 1;

    // Plain notation covers exp from -3 to 6, so 0.001 and 1234567.0 stay plain, while 0.0001
    // prints as 1.0E-4 and 10000000 as 1.0E7.
    final boolean scientificNotation = !(exp >= -3 && exp < 7);

    // When an exactness flag is set, the loops also track whether every dropped digit of vm and vr
    // was 0, which the tie and bound rules below need.
    if (ca || da) {
      for (; ; ) {
        final long vpDiv10 = vp / 10;
        final long vmDiv10 = vm / 10;
        // Removal stops when one more digit would leave vp/10 no greater than vm/10, and, in
        // scientific notation, once vp is below 100.
        if (vpDiv10 <= vmDiv10 || (vp < 100 && scientificNotation)) {
          break;
        }
        ca &= vm % 10 == 0;
        da &= lastRemovedDigit == 0;

        lastRemovedDigit = (int) (vr % 10);
        vr /= 10;

        ++removed;
        vp = vpDiv10;
        vm = vmDiv10;
      }

      // An included, exact lower bound lets trailing zeros of vm be dropped further, so the output
      // may end on vm itself.
      if (ca && ie) {
        for (; ; ) {
          if (vm % 10 == 0 && (vp >= 100 || !scientificNotation)) {
            da &= lastRemovedDigit == 0;

            lastRemovedDigit = (int) (vr % 10);
            vp /= 10;
            vr /= 10;
            vm /= 10;

            ++removed;
          }
          else {
            break;
          }
        }
      }

      // Round to even when the removed digits are exactly 5 followed by zeros.
      final int vrDigit = da && (lastRemovedDigit == 5) && (vr % 2 == 0) ? 4 : lastRemovedDigit;

      // Round up when vr sits on an excluded lower bound or the removed digit is at least 5.
      output = vr + (((vr == vm && (!ie || !ca)) || vrDigit >= 5) ? 1 : 0);
    }
    else {
      // Without exactness flags, only the last dropped digit matters for rounding.
      while (vp >= 100 || !scientificNotation) {
        final long vpDiv10 = vp / 10;
        final long vmDiv10 = vm / 10;
        if (vpDiv10 <= vmDiv10) {
          break;
        }
        lastRemovedDigit = (int) (vr % 10);
        vr /= 10;
        ++removed;
        vp = vpDiv10;
        vm = vmDiv10;
      }
      // Rounds up when vr equals vm, which this path treats as excluded, or when the last dropped
      // digit is 5 or more; vr 1235 after dropping a 7 becomes 1236.
      output = vr + (vr == vm || lastRemovedDigit >= 5 ? 1 : 0);
    }
    // length is the number of digits left in output.
    final int length = vplen - removed;

    int outputLength = length;
    if (sg) {
      dst[p++] = '-';
    }
    if (scientificNotation) {
      // SCI Mode
      for (int i = 0; i < outputLength - 1; ++i) {
        // Digits come out lowest first: for output 123 the loop puts 3 at p+3 and 2 at p+2, then 1
        // goes to p and the point to p+1, giving 1.23.
        final int c = (int) (output % 10);
        output /= 10;
        dst[p + outputLength - i] = (char) ('0' + c);
      }
      dst[p] = (char) ('0' + (output % 10));
      dst[p + 1] = '.';
      p += 1 + outputLength;
      if (outputLength == 1) {
        // Generate at least one digit.
        dst[p++] = '0';
      }
      dst[p++] = 'E';
      // The exponent takes one to three digits without padding: exp -5 writes E-5 and 308 writes
      // E308.
      int exponent = exp;
      if (exp < 0) {
        dst[p++] = '-';
        exponent = -exponent;
      }
      if (exponent >= 100) {
        dst[p++] = (char) ('0' + exponent / 100);
        exponent %= 100;
        dst[p++] = (char) ('0' + exponent / 10);
      }
      else if (exponent >= 10) {
        dst[p++] = (char) ('0' + exponent / 10);
      }
      dst[p++] = (char) ('0' + (exponent % 10));
      return p - offset;
    }
    else if (exp < 0) {
      // Decimal format with integer part "0".
      dst[p++] = '0';
      dst[p++] = '.';
      // Writes -exp-1 zeros after the point: exp -3 gives 0.00 before the digits, so output 1
      // prints 0.001.
      for (int i = -1; i > exp; --i) {
        dst[p++] = '0';
      }
      for (int i = 0; i < outputLength; ++i) {
        // Digits are taken lowest first from output % 10, and MessageFormat.index supplies each
        // slot from p, outputLength and i.
        dst[MessageFormat.index(p, outputLength, i)] = (char) (output % 10 + '0');
        output /= 10;
      }
      p += outputLength;
    }
    else if (exp + 1 >= outputLength) {
      // decimal format without fractional part "ddd00.0".
      for (int i = 0; i < outputLength; ++i) {
        dst[MessageFormat.index(p, outputLength, i)] = (char) (output % 10 + '0');
        output /= 10;
      }
      p += outputLength;
      // Pads zeros until exp+1 integer digits exist: output 12 with exp 3 prints 1200.0.
      for (int i = outputLength; i < exp + 1; ++i) {
        dst[p++] = '0';
      }
      dst[p++] = '.';
      dst[p++] = '0';
    }
    else {
      // decimal format with both integer & fractional parts "dd.ddd".
      int pos = p + 1;
      for (int i = 0; i < outputLength; ++i) {
        // The point goes in when the digit being written is the last integer digit, which is when
        // outputLength-i-1 equals exp. Lowering pos makes every later index come from a base one
        // smaller. For 12345 with exp 1 this happens at i = 3 and prints 12.345.
        if (outputLength - i - 1 == exp) {
          dst[MessageFormat.index(pos, outputLength, i)] = '.';
          --pos;
        }
        dst[MessageFormat.index(pos, outputLength, i)] = (char) (output % 10 + '0');
        output /= 10;
      }
      // The point adds one char to the outputLength digits.
      p += 1 + outputLength;
    }
    return p - offset;
  }

  /**
   * Each row holds four 31-bit words, top word first; POW5_SPLIT is read by i in the e2 < 0 branch
   * and POW5_INV_SPLIT by q in the e2 >= 0 branch.
   */
  public static final int[][] POW5_SPLIT = new int[326][4];
  public static final int[][] POW5_INV_SPLIT = new int[291][4];

  // Tables of 5^i and 2^k / 5^i, each kept as 121 bits split into 31-bit words.
  static {
    // u4 and u5 are the same mask of the low 31 bits.
    final BigInteger u4 = BigInteger.ONE.shiftLeft(31).subtract(BigInteger.ONE);
    final BigInteger u5 = BigInteger.ONE.shiftLeft(31).subtract(BigInteger.ONE);
    for (int e4 = 0; e4 < POW5_SPLIT.length; ++e4) {
      final BigInteger pow4 = BigInteger.valueOf(5).pow(e4);
      final int pow4BitLength = pow4.bitLength();
      // The check throws IllegalStateException at class load if the ceiling formula ever differs
      // from the true bit length of 5^e4, which guards the same formula appendDouble uses for k.
      final int j4 = e4 == 0 ? 1 : (int) ((e4 * (23219280L) + 9999999L) / 10000000L);
      if (j4 != pow4BitLength) {
        throw new IllegalStateException(pow4BitLength + " != " + j4);
      }

      if (e4 < POW5_SPLIT.length) {
        for (int i = 0; i < 4; ++i) {
          // Keeps the top 121 bits of 5^e4, left-aligned, taking word i from bit (3-i)·31 upward.
          // Short powers get a negative count, which shifts them left and pads with zeros.
          POW5_SPLIT[e4][i] = pow4.shiftRight(pow4BitLength - 121 + (3 - i) * 31).and(u4).intValue();
        }
      }
      if (e4 < POW5_INV_SPLIT.length) {
        final int j5 = 121 + j4;
        // The entry is floor(2^(121 + bit length) / 5^e4) + 1, one above the floor, so it never
        // understates the true ratio.
        final BigInteger pow5Inv = BigInteger.ONE.shiftLeft(j5).divide(pow4).add(BigInteger.ONE);
        for (int l = 0; l < 4; ++l) {
          if (l == 0) {
            // The top word is not masked.
            POW5_INV_SPLIT[e4][l] = pow5Inv.shiftRight((3 - l) * 31).intValue();
          }
          else {
            POW5_INV_SPLIT[e4][l] = pow5Inv.shiftRight((3 - l) * 31).and(u5).intValue();
          }
        }
      }
    }
  }
}
