/*
 * Decrypts a table of 83 strings once at class initialization, then builds text by concatenating
 * caller values between fixed pieces from that table. Each table entry comes from one of three
 * decoders: a repeating-key XOR over Base64 text, a cipher keyed by a full digest, or DES keyed by
 * a truncated digest. The two cipher decoders return null on failure. The derived prefix and key
 * fields are built from later table entries through wrapR and wrapQ. The public methods only join
 * strings and decrypt nothing. An entry that failed to decrypt appears in their output as the text
 * "null".
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import format.MessageFormat;

public abstract class StringDecryptor5 {

    /**
     * Holds indexTable[i] == i for every i from 0 to 83, so strings[indexTable[i]] is simply
     * strings[i]; the array has one more slot than strings.
     */
    public static final int[] indexTable = new int[84];
    public static final String[] strings;

    /**
     * These fourteen fields are fixed once in the static block, each wrapped by wrapR, and are
     * read by the appendKey methods.
     */
    public static final String prefixM;
    public static final String prefixC;
    public static final String prefixB;
    public static final String prefixG;
    public static final String prefixH;
    public static final String keyP;
    public static final String keyO;
    public static final String keyJ;
    public static final String keyK;
    public static final String keyE;
    public static final String keyF;
    public static final String keyN;
    public static final String keyI;
    public static final String keyD;

    static {
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 6;
        indexTable[7] = 7;
        indexTable[8] = 8;
        indexTable[9] = 9;
        indexTable[10] = 10;
        indexTable[11] = 11;
        indexTable[12] = 12;
        indexTable[13] = 13;
        indexTable[14] = 14;
        indexTable[15] = 15;
        indexTable[16] = 16;
        indexTable[17] = 17;
        indexTable[18] = 18;
        indexTable[19] = 19;
        indexTable[20] = 20;
        indexTable[21] = 21;
        indexTable[22] = 22;
        indexTable[23] = 23;
        indexTable[24] = 24;
        indexTable[25] = 25;
        indexTable[26] = 26;
        indexTable[27] = 27;
        indexTable[28] = 28;
        indexTable[29] = 29;
        indexTable[30] = 30;
        indexTable[31] = 31;
        indexTable[32] = 32;
        indexTable[33] = 33;
        indexTable[34] = 34;
        indexTable[35] = 35;
        indexTable[36] = 36;
        indexTable[37] = 37;
        indexTable[38] = 38;
        indexTable[39] = 39;
        indexTable[40] = 40;
        indexTable[41] = 41;
        indexTable[42] = 42;
        indexTable[43] = 43;
        indexTable[44] = 44;
        indexTable[45] = 45;
        indexTable[46] = 46;
        indexTable[47] = 47;
        indexTable[48] = 48;
        indexTable[49] = 49;
        indexTable[50] = 50;
        indexTable[51] = 51;
        indexTable[52] = 52;
        indexTable[53] = 53;
        indexTable[54] = 54;
        indexTable[55] = 55;
        indexTable[56] = 56;
        indexTable[57] = 57;
        indexTable[58] = 58;
        indexTable[59] = 59;
        indexTable[60] = 60;
        indexTable[61] = 61;
        indexTable[62] = 62;
        indexTable[63] = 63;
        indexTable[64] = 64;
        indexTable[65] = 65;
        indexTable[66] = 66;
        indexTable[67] = 67;
        indexTable[68] = 68;
        indexTable[69] = 69;
        indexTable[70] = 70;
        indexTable[71] = 71;
        indexTable[72] = 72;
        indexTable[73] = 73;
        indexTable[74] = 74;
        indexTable[75] = 75;
        indexTable[76] = 76;
        indexTable[77] = 77;
        indexTable[78] = 78;
        indexTable[79] = 79;
        indexTable[80] = 80;
        indexTable[81] = 81;
        indexTable[82] = 82;
        indexTable[83] = 83;

        // Entries 0 to 82 are filled in index order; wrapQ and wrapR read entries 22 to 25, so
        // those entries must be filled before the derived fields below are built.
        strings = new String[83];
        strings[indexTable[0]] = decodeXor("", "");
        strings[indexTable[1]] = decodeXor("", "");
        strings[indexTable[2]] = decryptWithDigestKey("", "");
        strings[indexTable[3]] = decodeXor("", "");
        strings[indexTable[4]] = decryptDes("", "");
        strings[indexTable[5]] = decryptDes("", "");
        strings[indexTable[6]] = decryptWithDigestKey("", "");
        strings[indexTable[7]] = decryptWithDigestKey("", "");
        strings[indexTable[8]] = decryptWithDigestKey("", "");
        strings[indexTable[9]] = decodeXor("", "");
        strings[indexTable[10]] = decryptDes("", "");
        strings[indexTable[11]] = decodeXor("", "");
        strings[indexTable[12]] = decodeXor("", "");
        strings[indexTable[13]] = decodeXor("", "");
        strings[indexTable[14]] = decodeXor("", "");
        strings[indexTable[15]] = decodeXor("", "");
        strings[indexTable[16]] = decodeXor("", "");
        strings[indexTable[17]] = decryptDes("", "");
        strings[indexTable[18]] = decryptDes("", "");
        strings[indexTable[19]] = decodeXor("", "");
        strings[indexTable[20]] = decryptWithDigestKey("", "");
        strings[indexTable[21]] = decodeXor("", "");
        strings[indexTable[22]] = decryptDes("", "");
        strings[indexTable[23]] = decryptWithDigestKey("", "");
        strings[indexTable[24]] = decryptWithDigestKey("", "");
        strings[indexTable[25]] = decodeXor("", "");
        strings[indexTable[26]] = decodeXor("", "");
        strings[indexTable[27]] = decodeXor("", "");
        strings[indexTable[28]] = decryptDes("", "");
        strings[indexTable[29]] = decodeXor("", "");
        strings[indexTable[30]] = decodeXor("", "");
        strings[indexTable[31]] = decryptDes("", "");
        strings[indexTable[32]] = decryptDes("", "");
        strings[indexTable[33]] = decryptWithDigestKey("", "");
        strings[indexTable[34]] = decryptWithDigestKey("", "");
        strings[indexTable[35]] = decryptDes("", "");
        strings[indexTable[36]] = decryptWithDigestKey("", "");
        strings[indexTable[37]] = decryptDes("", "");
        strings[indexTable[38]] = decryptWithDigestKey("", "");
        strings[indexTable[39]] = decodeXor("", "");
        strings[indexTable[40]] = decryptDes("", "");
        strings[indexTable[41]] = decodeXor("", "");
        strings[indexTable[42]] = decryptWithDigestKey("", "");
        strings[indexTable[43]] = decodeXor("", "");
        strings[indexTable[44]] = decodeXor("", "");
        strings[indexTable[45]] = decryptWithDigestKey("", "");
        strings[indexTable[46]] = decryptWithDigestKey("", "");
        strings[indexTable[47]] = decodeXor("", "");
        strings[indexTable[48]] = decryptDes("", "");
        strings[indexTable[49]] = decryptDes("", "");
        strings[indexTable[50]] = decodeXor("", "");
        strings[indexTable[51]] = decodeXor("", "");
        strings[indexTable[52]] = decryptDes("", "");
        strings[indexTable[53]] = decryptDes("", "");
        strings[indexTable[54]] = decodeXor("", "");
        strings[indexTable[55]] = decodeXor("", "");
        strings[indexTable[56]] = decryptWithDigestKey("", "");
        strings[indexTable[57]] = decodeXor("", "");
        strings[indexTable[58]] = decryptWithDigestKey("", "");
        strings[indexTable[59]] = decodeXor("", "");
        strings[indexTable[60]] = decodeXor("", "");
        strings[indexTable[61]] = decodeXor("", "");
        strings[indexTable[62]] = decryptDes("", "");
        strings[indexTable[63]] = decryptDes("", "");
        strings[indexTable[64]] = decodeXor("", "");
        strings[indexTable[65]] = decryptWithDigestKey("", "");
        strings[indexTable[66]] = decryptWithDigestKey("", "");
        strings[indexTable[67]] = decryptDes("", "");
        strings[indexTable[68]] = decryptDes("", "");
        strings[indexTable[69]] = decodeXor("", "");
        strings[indexTable[70]] = decodeXor("", "");
        strings[indexTable[71]] = decryptDes("", "");
        strings[indexTable[72]] = decryptDes("", "");
        strings[indexTable[73]] = decryptDes("", "");
        strings[indexTable[74]] = decryptDes("", "");
        strings[indexTable[75]] = decryptWithDigestKey("", "");
        strings[indexTable[76]] = decryptWithDigestKey("", "");
        strings[indexTable[77]] = decodeXor("", "");
        strings[indexTable[78]] = decryptDes("", "");
        strings[indexTable[79]] = decryptDes("", "");
        strings[indexTable[80]] = decryptDes("", "");
        strings[indexTable[81]] = decryptDes("", "");
        strings[indexTable[82]] = decodeXor("", "");

        // Each prefix field is entry 66 to 70 placed between entries 24 and 25, for example
        // prefixM is strings[24] + strings[66] + strings[25].
        prefixM = wrapR(strings[indexTable[66]]);
        prefixC = wrapR(strings[indexTable[67]]);
        prefixB = wrapR(strings[indexTable[68]]);
        prefixG = wrapR(strings[indexTable[69]]);
        prefixH = wrapR(strings[indexTable[70]]);
        // Entries 71 to 73 are wrapped by wrapQ first and then appended to entries 74, 76 and 77,
        // so keyP is strings[24] + strings[74] + strings[22] + strings[71] + strings[23] +
        // strings[25].
        String tmpKeyP1 = wrapQ(strings[indexTable[71]]);
        String tmpKeyJ1 = wrapQ(strings[indexTable[72]]);
        String tmpKeyK1 = wrapQ(strings[indexTable[73]]);
        keyP = wrapR(strings[indexTable[74]] + tmpKeyP1);
        keyO = wrapR(strings[indexTable[75]]);
        keyJ = wrapR(strings[indexTable[76]] + tmpKeyJ1);
        keyK = wrapR(strings[indexTable[77]] + tmpKeyK1);
        keyE = wrapR(strings[indexTable[78]]);
        keyF = wrapR(strings[indexTable[79]]);
        keyN = wrapR(strings[indexTable[80]]);
        keyI = wrapR(strings[indexTable[81]]);
        keyD = wrapR(strings[indexTable[82]]);
    }

    /**
     * Despite its name this only concatenates: the result is strings[6], strings[20], cipherText,
     * strings[21] and strings[7] in that order, via decodeWithKey.
     */
    public static String decodeA(String cipherText) {
        return decodeWithKey(strings[indexTable[6]], cipherText, strings[indexTable[7]]);
    }

    /**
     * Same layout as decodeA with entries 8 and 9 as the outer pieces.
     */
    public static String decodeB(String cipherText) {
        return decodeWithKey(strings[indexTable[8]], cipherText, strings[indexTable[9]]);
    }

    /**
     * Yields prefix followed by wrapR applied to index + strings[14] + strings[15] + suffix, so
     * the wrapR pieces surround only the inner part.
     */
    public static String combineC(String prefix, String index, String suffix) {
        return String.valueOf(MessageFormat.concat(prefix).append(wrapR(String.valueOf(MessageFormat.concat(index)
                .append(strings[indexTable[14]]).append(strings[indexTable[15]]).append(suffix)))));
    }

    /**
     * Same layout as decodeA with entries 0 and 1 as the outer pieces.
     */
    public static String decodeD(String cipherText) {
        return decodeWithKey(strings[indexTable[0]], cipherText, strings[indexTable[1]]);
    }

    /**
     * MessageFormat.concat supplies the StringBuilder that the pieces are appended to; a null
     * argument or a null table entry is appended as the text "null" rather than throwing.
     */
    public static String decodeWithKey(String key1, String cipherText, String key2) {
        StringBuilder builder = MessageFormat.concat(key1);
        builder.append(strings[indexTable[20]]);
        builder.append(cipherText);
        return String.valueOf(builder.append(strings[indexTable[21]]).append(key2));
    }

    /**
     * Returns content between entries 2 and 3; with the + operator a null on either side becomes
     * the text "null".
     */
    public static String wrapF(String content) {
        String str_2 = strings[indexTable[2]];
        String str_3 = strings[indexTable[3]];
        return str_2 + content + str_3;
    }

    /**
     * Same layout as decodeA with entries 4 and 5 as the outer pieces.
     */
    public static String decodeG(String cipherText) {
        return decodeWithKey(strings[indexTable[4]], cipherText, strings[indexTable[5]]);
    }

    /**
     * Appends the derived keyO after base; the other appendKey methods differ only in which
     * derived field they append.
     */
    public static String appendKeyO(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyO));
    }

    public static String appendKeyK(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyK));
    }

    public static String appendKeyJ(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyJ));
    }

    public static String appendKeyP(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyP));
    }

    /**
     * Like combineC but with two separators, entries 16 and 17 before middle and entries 18 and 19
     * before suffix, all inside one wrapR.
     */
    public static String combineL(String prefix, String index, String middle, String suffix) {
        return String.valueOf(MessageFormat.concat(prefix).append(wrapR(String.valueOf(MessageFormat.concat(index)
                .append(strings[indexTable[16]]).append(strings[indexTable[17]]).append(middle)
                .append(strings[indexTable[18]]).append(strings[indexTable[19]]).append(suffix)))));
    }

    /**
     * Appends prefixH, not a key field, so the suffix matches the prefix group built from entry
     * 70.
     */
    public static String appendKeyH(String base) {
        return String.valueOf(MessageFormat.concat(base).append(prefixH));
    }

    public static String appendKeyI(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyI));
    }

    public static String appendKeyF(String base) {
        return String.valueOf(MessageFormat.concat(base).append(keyF));
    }

    // Base64-decodes the text, then XORs each char with the repeating key
    public static String decodeXor(String cipherText, String key) {
        // The decoded bytes are read as UTF-8 and the XOR acts on each UTF-16 char, not on each
        // byte, so the key cycles per character.
        byte[] bytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();

        // indexTable[0] is 0, so the first character uses the first key char. A three-char key is
        // used at positions 0, 1, 2, 0, 1 and so on. A key with no characters makes the modulo
        // divide by zero.
        int keyIndex = indexTable[0];
        for (char ch : new String(bytes, StandardCharsets.UTF_8).toCharArray()) {
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return result.toString();
    }

    // The cipher key is the digest of the key text
    public static String decryptWithDigestKey(String cipherText, String key) {
        try {
            // The entire digest is the key, unlike decryptDes, which truncates it.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // indexTable[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(indexTable[2], keySpec);
            byte[] decoded = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure in digesting, Base64 decoding or decrypting prints the trace and yields
            // null, which then sits in the strings table.
            e.printStackTrace();
            return null;
        }
    }

    // The DES key is the first 8 bytes of the digest of the key text
    public static String decryptDes(String cipherText, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indexTable[8]),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE, as in decryptWithDigestKey.
            cipher.init(indexTable[2], keySpec);
            byte[] decoded = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decoded, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Surrounds inner with entries 22 and 23; used only while building keyP, keyJ and keyK.
     */
    public static String wrapQ(String inner) {
        return strings[indexTable[22]] + inner + strings[indexTable[23]];
    }

    /**
     * Surrounds inner with entries 24 and 25; these entries are filled before the static block
     * first calls this method.
     */
    public static String wrapR(String inner) {
        return strings[indexTable[24]] + inner + strings[indexTable[25]];
    }

    /**
     * Appends prefixC rather than a key field.
     */
    public static String appendKeyC(String base) {
        return String.valueOf(MessageFormat.concat(base).append(prefixC));
    }

    /**
     * Appends prefixB rather than a key field.
     */
    public static String appendKeyB(String base) {
        return String.valueOf(MessageFormat.concat(base).append(prefixB));
    }
}
