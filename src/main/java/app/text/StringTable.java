/*
 * Decodes a 24-entry string table when the class loads, then uses it to print a notice block to
 * stderr and to prefix log messages. indexMap sends logical positions to array slots. A later
 * static block puts the status fields into their unset values. dump checks those fields and prints
 * table entries through TextUtils2.logError, and stays silent once initialized is nonzero, state
 * is not DEFAULT and value is non-null. log joins a Source and a message around a separator entry
 * from the same table.
 */
package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class StringTable {
    /**
     * Entries 0 to 5 map to slots 1, 5, 0, 2, 3, 4, and the rest map to themselves. Entry 24 is
     * never read, and only 0 to 23 index strings.
     */
    public static final int[] indexMap = new int[25];
    public static final String[] strings;

    static {
        indexMap[0] = 1;
        indexMap[1] = 5;
        indexMap[2] = 0;
        indexMap[3] = 2;
        indexMap[4] = 3;
        indexMap[5] = 4;
        indexMap[6] = 6;
        indexMap[7] = 7;
        indexMap[8] = 8;
        indexMap[9] = 9;
        indexMap[10] = 10;
        indexMap[11] = 11;
        indexMap[12] = 12;
        indexMap[13] = 13;
        indexMap[14] = 14;
        indexMap[15] = 15;
        indexMap[16] = 16;
        indexMap[17] = 17;
        indexMap[18] = 18;
        indexMap[19] = 19;
        indexMap[20] = 20;
        indexMap[21] = 21;
        indexMap[22] = 22;
        indexMap[23] = 23;
        indexMap[24] = 24;

        // indexMap[0..23] is a permutation of 0..23, so each of the 24 slots is assigned exactly
        // once.
        strings = new String[24];
        // The positions dump reads (2, 0, 3, 4, 5, 1, 6, 7) resolve to slots 0 through 7, so the
        // notice prints in slot order.
        strings[indexMap[2]] = decryptWithHashKey("", "");
        strings[indexMap[0]] = decryptWithHashKey("", "");
        strings[indexMap[3]] = decryptWithHashKey("", "");
        strings[indexMap[4]] = decodeXor("", "");
        strings[indexMap[5]] = decryptWithHashKey("", "");
        strings[indexMap[1]] = decodeXor("", "");
        strings[indexMap[6]] = decodeXor("", "");
        strings[indexMap[7]] = decryptWithHashKey("", "");
        strings[indexMap[8]] = decryptDes("", "");
        strings[indexMap[9]] = decryptWithHashKey("", "");
        strings[indexMap[10]] = decodeXor("", "");
        strings[indexMap[11]] = decodeXor("", "");
        strings[indexMap[12]] = decryptWithHashKey("", "");
        strings[indexMap[13]] = decryptWithHashKey("", "");
        strings[indexMap[14]] = decryptDes("", "");
        strings[indexMap[15]] = decryptDes("", "");
        strings[indexMap[16]] = decodeXor("", "");
        strings[indexMap[17]] = decryptWithHashKey("", "");
        strings[indexMap[18]] = decryptDes("", "");
        strings[indexMap[19]] = decryptWithHashKey("", "");
        strings[indexMap[20]] = decodeXor("", "");
        strings[indexMap[21]] = decryptDes("", "");
        strings[indexMap[22]] = decodeXor("", "");
        strings[indexMap[23]] = decryptWithHashKey("", "");

    }

    public static State state;
    public static String value;
    /**
     * Used as a flag, where 0 means not yet initialized.
     */
    public static int initialized;
    public static String text;
    /**
     * Counts calls to dump that reached the limit check, not lines printed.
     */
    public static int warnCount;
    // Prints the notice lines to stderr, at most five times, while any checked field is unset.
    public static void dump() {
        // Any one of the three unset conditions is enough to try printing.
        if (initialized == 0 || state == State.DEFAULT || value == null) {
            // The count is incremented by indexMap[0] = 1 before the check against indexMap[1] =
            // 5. Calls one to five print, and from the sixth on the method returns while the count
            // keeps rising.
            if ((warnCount+=indexMap[0])>indexMap[1]) return;
            System.err.println();
            TextUtils2.logError(strings[indexMap[2]]);
            TextUtils2.logError(strings[indexMap[0]]);
            TextUtils2.logError(strings[indexMap[3]]);
            TextUtils2.logError(strings[indexMap[4]]);
            TextUtils2.logError(strings[indexMap[5]]);
            TextUtils2.logError(strings[indexMap[1]]);
            TextUtils2.logError(strings[indexMap[6]]);
            TextUtils2.logError(strings[indexMap[7]]);
            System.err.println();
        }
    }
    public static String decryptWithHashKey(String base64Data, String key) {
        try{
            // The whole digest is the key, unlike decryptDes, which cuts it to 8 bytes.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // A failure in any step prints a trace and returns null, so a table slot can hold null.
        return null;
    }
    // XORs the Base64-decoded text with the key characters, repeating the key.
    public static String decodeXor(String base64Data, String key) {
        String decodedString = new String(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // An empty key throws ArithmeticException from the modulo as soon as one char is decoded.
        int keyIndex = 0;
        for (char ch : decodedString.toCharArray()) {
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
    public static String decryptDes(String base64Data, String key) {
        try{
            // indexMap[8] is 8, the DES key size in bytes.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indexMap[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void log(final Source source, final String message) {
        // String concatenation turns source into text through toString, or "null" for a null
        // source, with strings[8] as the separator.
        TextUtils2.logError(source+strings[indexMap[8]]+message);
    }
    static {
        // This block must stay after the table block, because text reads strings[22].
        state = State.DEFAULT;
        value = null;
        // indexMap[2] is 0, so initialized and warnCount both start at 0.
        initialized = indexMap[2];
        text = strings[indexMap[22]];
        warnCount = initialized;
    }
}
