/*
 * Builds an index table and uses it to fill an 18-slot local text array through three decoders
 * when the class loads. The decoders are DES with a truncated digest key, a cipher keyed with the
 * whole digest, and a Base64 repeating-key XOR. The decoded texts stay local to the static block,
 * so only indexes and the decoders can be reached from outside. Base and BannerHost read indexes
 * in their own static blocks.
 */
package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class Constants {
    /**
     * The table is the identity except that entries 0 and 1 are swapped. Entry 18 is never read by
     * this class.
     */
    public static final int[] indexes = new int[19];

    static {
        indexes[0] = 1;
        indexes[1] = 0;
        indexes[2] = 2;
        indexes[3] = 3;
        indexes[4] = 4;
        indexes[5] = 5;
        indexes[6] = 6;
        indexes[7] = 7;
        indexes[8] = 8;
        indexes[9] = 9;
        indexes[10] = 10;
        indexes[11] = 11;
        indexes[12] = 12;
        indexes[13] = 13;
        indexes[14] = 14;
        indexes[15] = 15;
        indexes[16] = 16;
        indexes[17] = 17;
        indexes[18] = 18;

        // indexes[0..17] is a permutation of 0..17, so each slot is written exactly once, with
        // slot 0 first through indexes[1].
        final String[] texts = new String[18];
        texts[indexes[1]] = decryptDes("", "");
        texts[indexes[0]] = decryptWithHashKey("", "");
        texts[indexes[2]]=decryptDes("", "");
        texts[indexes[3]]=decodeXor("", "");
        texts[indexes[4]]=decryptDes("", "");
        texts[indexes[5]]=decodeXor("", "");
        texts[indexes[6]]=decryptDes("", "");
        texts[indexes[7]]=decryptWithHashKey("", "");
        texts[indexes[8]]=decryptWithHashKey("", "");
        texts[indexes[9]]=decryptDes("", "");
        texts[indexes[10]]=decodeXor("", "");
        texts[indexes[11]]=decryptDes("", "");
        texts[indexes[12]]=decodeXor("", "");
        texts[indexes[13]]=decodeXor("", "");
        texts[indexes[14]]=decodeXor("", "");
        texts[indexes[15]]=decryptWithHashKey("", "");
        texts[indexes[16]]=decryptWithHashKey("", "");
        texts[indexes[17]]=decryptWithHashKey("", "");

        // The last text is only copied into a local, so nothing from the array outlives this
        // block.
        final String lastText = texts[indexes[17]];
    }

    public static String decryptDes(String base64Data, String key) {
        try{
            // The digest is cut to indexes[8] = 8 bytes, because DES takes an 8-byte key.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indexes[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure during key building, decoding or decryption prints a stack trace and yields
        // null instead of throwing.
        return null;
    }

    public static String decryptWithHashKey(String base64Data, String key) {
        try{
            // The whole digest becomes the key, so the key length equals the digest length.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // XORs the Base64-decoded text with the key characters, repeating the key.
    public static String decodeXor(String base64Data, String key) {
        String decodedString = new String(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // indexes[1] is 0, so the first decoded char pairs with the first key char. With the key
        // "ab" and three decoded chars, the key chars used are a, b, a.
        int keyIndex = indexes[1];
        for (char ch : decodedString.toCharArray()) {
            // An empty key makes the modulo throw ArithmeticException once there is a char to
            // decode, and nothing here catches it.
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
