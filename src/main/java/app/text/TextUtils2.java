/*
 * Holds a table of 77 strings that the static initializer decodes at class load, each through one
 * of three routines: AES, DES or a cycling XOR over Base64 text. Every read of the table, and most
 * integer constants in the file, go through codeMap, so table slots are reached by index rather
 * than in order. Character tests classify operator characters, checking a fixed ASCII set first
 * and a set of Unicode math symbols second. The text helpers trim values, add a suffix under a
 * length limit, or put text between pairs of table entries, so the class must finish initializing
 * before any of them returns useful text.
 */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import format.MessageFormat;

public abstract class TextUtils2 {
    // Index table used to look up entries in the string table.
    public static final int[] codeMap = new int[79];
    public static final String[] strings;
    /** The text that ends a syntax message (hidden, blank). */
    public static final String suffix = "";

    static {
        // Indices 0–12 and 41–58 map to themselves, index 13 maps to 40, and indices 14–40 and
        // 60–78 shift down by one; for example codeMap[20] is 19, so strings[codeMap[20]] is slot
        // 19.
        codeMap[0] = 0;
        codeMap[1] = 1;
        codeMap[2] = 2;
        codeMap[3] = 3;
        codeMap[4] = 4;
        codeMap[5] = 5;
        codeMap[6] = 6;
        codeMap[7] = 7;
        codeMap[8] = 8;
        codeMap[9] = 9;
        codeMap[10] = 10;
        codeMap[11] = 11;
        codeMap[12] = 12;
        codeMap[13] = 40;
        codeMap[14] = 13;
        codeMap[15] = 14;
        codeMap[16] = 15;
        codeMap[17] = 16;
        codeMap[18] = 17;
        codeMap[19] = 18;
        codeMap[20] = 19;
        codeMap[21] = 20;
        codeMap[22] = 21;
        codeMap[23] = 22;
        codeMap[24] = 23;
        codeMap[25] = 24;
        codeMap[26] = 25;
        codeMap[27] = 26;
        codeMap[28] = 27;
        codeMap[29] = 28;
        codeMap[30] = 29;
        codeMap[31] = 30;
        codeMap[32] = 31;
        codeMap[33] = 32;
        codeMap[34] = 33;
        codeMap[35] = 34;
        codeMap[36] = 35;
        codeMap[37] = 36;
        codeMap[38] = 37;
        codeMap[39] = 38;
        codeMap[40] = 39;
        codeMap[41] = 41;
        codeMap[42] = 42;
        codeMap[43] = 43;
        codeMap[44] = 44;
        codeMap[45] = 45;
        codeMap[46] = 46;
        codeMap[47] = 47;
        codeMap[48] = 48;
        codeMap[49] = 49;
        codeMap[50] = 50;
        codeMap[51] = 51;
        codeMap[52] = 52;
        codeMap[53] = 53;
        codeMap[54] = 54;
        codeMap[55] = 55;
        codeMap[56] = 56;
        codeMap[57] = 57;
        codeMap[58] = 58;
        codeMap[59] = -1;
        codeMap[60] = 59;
        codeMap[61] = 60;
        codeMap[62] = 61;
        codeMap[63] = 62;
        codeMap[64] = 63;
        codeMap[65] = 64;
        codeMap[66] = 65;
        codeMap[67] = 66;
        codeMap[68] = 67;
        codeMap[69] = 68;
        codeMap[70] = 69;
        codeMap[71] = 70;
        codeMap[72] = 71;
        codeMap[73] = 72;
        codeMap[74] = 73;
        codeMap[75] = 74;
        codeMap[76] = 75;
        codeMap[77] = 76;
        codeMap[78] = 77;

        // Taken together, the assignments below write each of slots 0 to 76 exactly once; slot 40
        // is filled through codeMap[13] after slot 39, so reordering these lines does not change
        // which slot each value lands in.
        strings = new String[77];
        strings[0] = decryptAes("", "");
        strings[codeMap[1]] = xorDecode("", "");
        strings[codeMap[2]] = decryptAes("", "");
        strings[codeMap[3]] = decryptDes("", "");
        strings[codeMap[4]] = decryptAes("", "");
        strings[codeMap[5]] = xorDecode("", "");
        strings[codeMap[6]] = xorDecode("", "");
        strings[codeMap[7]] = decryptAes("", "");
        strings[codeMap[8]] = decryptDes("", "");
        strings[codeMap[9]] = decryptDes("", "");
        strings[codeMap[10]] = xorDecode("", "");
        strings[codeMap[11]] = decryptAes("", "");
        strings[codeMap[12]] = decryptDes("", "");
        strings[codeMap[14]] = xorDecode("", "");
        strings[codeMap[15]] = decryptDes("", "");
        strings[codeMap[16]] = xorDecode("", "");
        strings[codeMap[17]] = decryptAes("", "");
        strings[codeMap[18]] = decryptDes("", "");
        strings[codeMap[19]] = xorDecode("", "");
        strings[codeMap[20]] = xorDecode("", "");
        strings[codeMap[21]] = decryptDes("", "");
        strings[codeMap[22]] = decryptAes("", "");
        strings[codeMap[23]] = decryptAes("", "");
        strings[codeMap[24]] = xorDecode("", "");
        strings[codeMap[25]] = xorDecode("", "");
        strings[codeMap[26]] = xorDecode("", "");
        strings[codeMap[27]] = xorDecode("", "");
        strings[codeMap[28]] = xorDecode("", "");
        strings[codeMap[29]] = decryptDes("", "");
        strings[codeMap[30]] = decryptDes("", "");
        strings[codeMap[31]] = decryptAes("", "");
        strings[codeMap[32]] = decryptDes("", "");
        strings[codeMap[33]] = decryptDes("", "");
        strings[codeMap[34]] = xorDecode("", "");
        strings[codeMap[35]] = xorDecode("", "");
        strings[codeMap[36]] = xorDecode("", "");
        strings[codeMap[37]] = xorDecode("", "");
        strings[codeMap[38]] = xorDecode("", "");
        strings[codeMap[39]] = decryptAes("", "");
        strings[codeMap[40]] = decryptAes("", "");
        strings[codeMap[13]] = decryptDes("", "");
        strings[codeMap[41]] = xorDecode("", "");
        strings[codeMap[42]] = decryptDes("", "");
        strings[codeMap[43]] = decryptDes("", "");
        strings[codeMap[44]] = decryptAes("", "");
        strings[codeMap[45]] = decryptAes("", "");
        strings[codeMap[46]] = xorDecode("", "");
        strings[codeMap[47]] = decryptAes("", "");
        strings[codeMap[48]] = xorDecode("", "");
        strings[codeMap[49]] = decryptAes("", "");
        strings[codeMap[50]] = xorDecode("", "");
        strings[codeMap[51]] = decryptDes("", "");
        strings[codeMap[52]] = decryptAes("", "");
        strings[codeMap[53]] = decryptDes("", "");
        strings[codeMap[54]] = decryptAes("", "");
        strings[codeMap[55]] = xorDecode("", "");
        strings[codeMap[56]] = decryptAes("", "");
        strings[codeMap[57]] = xorDecode("", "");
        strings[codeMap[58]] = xorDecode("", "");
        strings[codeMap[60]] = xorDecode("", "");
        strings[codeMap[61]] = decryptAes("", "");
        strings[codeMap[62]] = xorDecode("", "");
        strings[codeMap[63]] = xorDecode("", "");
        strings[codeMap[64]] = decryptDes("", "");
        strings[codeMap[65]] = xorDecode("", "");
        strings[codeMap[66]] = decryptAes("", "");
        strings[codeMap[67]] = decryptAes("", "");
        strings[codeMap[68]] = decryptDes("", "");
        strings[codeMap[69]] = xorDecode("", "");
        strings[codeMap[70]] = xorDecode("", "");
        strings[codeMap[71]] = xorDecode("", "");
        strings[codeMap[72]] = xorDecode("", "");
        strings[codeMap[73]] = decryptAes("", "");
        strings[codeMap[74]] = xorDecode("", "");
        strings[codeMap[75]] = xorDecode("", "");
        strings[codeMap[76]] = decryptAes("", "");
        strings[codeMap[77]] = xorDecode("", "");
        String entry61 = strings[codeMap[61]];
        String entry62 = strings[codeMap[62]];
        String entry63 = strings[codeMap[63]];
        String entry64 = strings[codeMap[64]];
        String entry65 = strings[codeMap[65]];
        String entry66 = strings[codeMap[66]];
        String entry67 = strings[codeMap[67]];
        String entry68 = strings[codeMap[68]];
        String entry69 = strings[codeMap[69]];
        String entry70 = strings[codeMap[70]];
        String entry71 = strings[codeMap[71]];
        String tableValue = StringTable2.value;
        String entry72 = strings[codeMap[72]];
        String entry73 = strings[codeMap[73]];
        String entry74 = strings[codeMap[74]];
        String entry75 = strings[codeMap[75]];
        String entry76 = strings[codeMap[76]];
        String entry77 = strings[codeMap[77]];
    }

    /**
     * Returns true for the listed ASCII characters, including the space, and otherwise delegates
     * to isMathSymbol, so a character in neither set gives false.
     */
    public static boolean isOperator(char c) {
        switch (c) {
            case ' ':
            case '!':
            case '#':
            case '%':
            case '&':
            case '(':
            case ')':
            case '*':
            case '+':
            case ',':
            case '-':
            case '/':
            case ';':
            case '<':
            case '=':
            case '>':
            case '@':
            case '[':
            case '\\':
            case ']':
            case '^':
            case '|':
            case '~':
                // codeMap[1] is 1, so this comparison evaluates to true.
                return codeMap[1] != 0;
            default:
                return isMathSymbol(c);
        }
    }

    /**
     * Gives false when index is at or past the end of text; a negative index is not guarded and
     * makes charAt throw StringIndexOutOfBoundsException. Otherwise the character is compared with
     * the integer stored in codeMap[13], which is 40.
     */
    public static boolean isOpenParenAt(int index, String text) {
        return index >= text.length() ? codeMap[0] != 0 : (text.charAt(index) == codeMap[13] ? codeMap[1] != 0 : codeMap[0] != 0);
    }

    public static void logError(String message) {
        System.err.println(message);
    }

    /**
     * Only the Unicode characters listed below give true (codeMap[1] is 1); any other character
     * reaches the default and gives false because codeMap[0] is 0.
     */
    public static boolean isMathSymbol(char c) {
        switch (c) {
            case '\u00ac':
            case '\u00d7':
            case '\u00f7':
            case '\u21cd':
            case '\u21d2':
            case '\u21d4':
            case '\u2260':
            case '\u2a09':
            case '\u21cf':
            case '\u21d0':
            case '\u2227':
            case '\u2228':
            case '\u2264':
            case '\u2265':
            case '\u22dc':
            case '\u22dd':
            case '\u2219':
            case '\u221a':
            case '\u221b':
            case '\u221c':
            case '\u22bb':
            case '\u22bc':
            case '\u22bd':
                return codeMap[1] != 0;
            default:
                return codeMap[0] != 0;
        }
    }

    /**
     * Hashes the key's UTF-8 bytes with MessageDigest and uses the digest as the key bytes, then
     * runs the cipher over the Base64-decoded input and reads the output as UTF-8. Any exception
     * is printed and null is returned, so table slots filled by this method can hold null.
     */
    public static String decryptAes(String encoded, String key) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(charset)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(codeMap[2], keySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(charset)));
            return new String(decrypted, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, reads it as UTF-8 text, and XORs each character with the key
     * character at the same position modulo the key length; with a three-character key, character
     * 4 uses key character 1. Unlike the cipher methods nothing is caught: malformed Base64 throws
     * IllegalArgumentException, and a key with no characters makes the modulo throw
     * ArithmeticException once there is a character to process.
     */
    public static String xorDecode(String encoded, String key) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] decoded = Base64.getDecoder().decode(encoded.getBytes(charset));
        String decodedText = new String(decoded, charset);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = codeMap[0];
        char[] chars = decodedText.toCharArray();
        int length = chars.length;

        for(int i = codeMap[0]; i < length; ++i) {
            char ch = chars[i];
            // The XOR works on UTF-16 char values rather than bytes, so the result can contain any
            // char value, including ones outside the key's range.
            builder.append((char)(ch ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(builder);
    }

    /**
     * Works like decryptAes but keeps only the first codeMap[8] bytes, that is 8, of the digest,
     * matching the 8-byte key length that DES expects. Failures are printed and yield null.
     */
    public static String decryptDes(String encoded, String key) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] digest = MessageDigest.getInstance("").digest(key.getBytes(charset));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest, codeMap[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(codeMap[2], keySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(charset)));
            return new String(decrypted, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null argument returns table slot 12 in place of a trimmed value, so callers get that entry
     * and not null.
     */
    public static String text(String value){
        if (value != null) {
            return value.trim();
        }
        return strings[codeMap[12]];
    }

    /**
     * When text plus suffix fits in maxLength, the two are joined unchanged. When they do not fit,
     * the suffix argument is dropped: text that already contains the truncation marker is returned
     * as is, and otherwise the marker and StringTable2.value are added to it. For example,
     * maxLength 10 with an 8-character text and a 3-character suffix gives 11, which takes the
     * marker path. The parameter suffix hides the static field of the same name, and a null text
     * or suffix throws NullPointerException.
     */
    public static String appendLimited(int maxLength, String text, String suffix) {
        if (text.length() + suffix.length() > maxLength) {
            CipherUtil cp = CipherUtil.messages;
            // Checking for the marker first stops repeated calls from adding it again on each
            // pass.
            if (text.contains(cp.truncationMarker)) {
                return text;
            }
            return String.valueOf(MessageFormat.concat(text).append(cp.truncationMarker).append(StringTable2.value));
        }
        return String.valueOf(new StringBuilder().append(text).append(suffix));
    }

    /**
     * Puts text between table slots 6 and 7; codeMap maps indices 0–7 to themselves, so each wrap
     * helper reads the slot matching its index.
     */
    public static String wrapWithTags(final String text) {
        return String.valueOf(new StringBuilder().append(strings[codeMap[6]]).append(text).append(strings[codeMap[7]]));
    }

    /**
     * Uses slots 0 and 1 as the opening and closing pieces.
     */
    public static String wrapWithParens(String text) {
        return String.valueOf(new StringBuilder().append(strings[codeMap[0]]).append(text).append(strings[codeMap[1]]));
    }

    /**
     * Uses slots 3 and 4 as the opening and closing pieces.
     */
    public static String wrapWithBraces(String text) {
        return String.valueOf(new StringBuilder().append(strings[codeMap[3]]).append(text).append(strings[codeMap[4]]));
    }

    /**
     * Produces the same result as wrapWithBraces, followed by slot 5.
     */
    public static String wrapWithBracesAndSuffix(String text) {
        return String.valueOf(new StringBuilder().append(wrapWithBraces(text)).append(strings[codeMap[5]]));
    }
}
