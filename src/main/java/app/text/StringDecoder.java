/*
 * Provides three static helpers that turn Base64 text back into strings: by DES, by a cipher keyed
 * with a full digest, or by repeating-key XOR. The static block fills indexTable, then runs the
 * helpers to fill a local array of 37 strings, each slot exactly once, and derives
 * serialVersionUID. Subclasses reach IndexedBase through the protected constructor.
 */
package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class StringDecoder extends IndexedBase {
    /**
     * Slot numbers mostly ascend; the exceptions are slot 3 = 103, slot 12 = 20 and slot 17 = -1,
     * while slot 2 = 2 doubles as the decrypt mode and slot 9 = 8 as the DES key length.
     */
    public static final int[] indexTable = new int[40];
    private static final long serialVersionUID;

    static {
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 103;
        indexTable[4] = 3;
        indexTable[5] = 4;
        indexTable[6] = 5;
        indexTable[7] = 6;
        indexTable[8] = 7;
        indexTable[9] = 8;
        indexTable[10] = 9;
        indexTable[11] = 10;
        indexTable[12] = 20;
        indexTable[13] = 11;
        indexTable[14] = 12;
        indexTable[15] = 13;
        indexTable[16] = 14;
        indexTable[17] = -1;
        indexTable[18] = 15;
        indexTable[19] = 16;
        indexTable[20] = 17;
        indexTable[21] = 18;
        indexTable[22] = 19;
        indexTable[23] = 21;
        indexTable[24] = 22;
        indexTable[25] = 23;
        indexTable[26] = 24;
        indexTable[27] = 25;
        indexTable[28] = 26;
        indexTable[29] = 27;
        indexTable[30] = 28;
        indexTable[31] = 29;
        indexTable[32] = 30;
        indexTable[33] = 31;
        indexTable[34] = 32;
        indexTable[35] = 33;
        indexTable[36] = 34;
        indexTable[37] = 35;
        indexTable[38] = 36;
        indexTable[39] = 37;
        String[] strings = new String[37];
        // strings is local to this block, and the DES and full-key helpers return null for any
        // input they fail on, so a failing entry leaves a null slot rather than stopping class
        // loading.
        strings[indexTable[0]] = decryptDes("", "");
        strings[indexTable[1]] = decryptDes("", "");
        // decryptXor catches nothing, so a malformed input here throws out of the static block and
        // class initialization fails.
        strings[indexTable[2]] = decryptXor("", "");
        strings[indexTable[4]] = decryptFullKey("", "");
        strings[indexTable[5]] = decryptDes("", "");
        strings[indexTable[6]] = decryptXor("", "");
        strings[indexTable[7]] = decryptDes("", "");
        strings[indexTable[8]] = decryptFullKey("", "");
        strings[indexTable[9]] = decryptXor("", "");
        strings[indexTable[10]] = decryptXor("", "");
        strings[indexTable[11]] = decryptXor("", "");
        strings[indexTable[13]] = decryptFullKey("", "");
        strings[indexTable[14]] = decryptFullKey("", "");
        strings[indexTable[15]] = decryptDes("", "");
        strings[indexTable[16]] = decryptFullKey("", "");
        strings[indexTable[18]] = decryptDes("", "");
        strings[indexTable[19]] = decryptXor("", "");
        strings[indexTable[20]] = decryptXor("", "");
        strings[indexTable[21]] = decryptFullKey("", "");
        strings[indexTable[22]] = decryptFullKey("", "");
        // indexTable[12] is 20, so this line fills slot 20, between slots 19 and 21.
        strings[indexTable[12]] = decryptXor("", "");
        strings[indexTable[23]] = decryptFullKey("", "");
        strings[indexTable[24]] = decryptFullKey("", "");
        strings[indexTable[25]] = decryptDes("", "");
        strings[indexTable[26]] = decryptDes("", "");
        strings[indexTable[27]] = decryptDes("", "");
        strings[indexTable[28]] = decryptDes("", "");
        strings[indexTable[29]] = decryptDes("", "");
        strings[indexTable[30]] = decryptFullKey("", "");
        strings[indexTable[31]] = decryptFullKey("", "");
        strings[indexTable[32]] = decryptDes("", "");
        strings[indexTable[33]] = decryptFullKey("", "");
        strings[indexTable[34]] = decryptFullKey("", "");
        strings[indexTable[35]] = decryptFullKey("", "");
        strings[indexTable[36]] = decryptXor("", "");
        strings[indexTable[37]] = decryptDes("", "");
        strings[indexTable[38]] = decryptDes("", "");
        int versionOffset = indexTable[4];
        int[] sharedIndexes = Constants.indexes;
        // indexTable[4] is 3, giving serialVersionUID 5020103.
        serialVersionUID = versionOffset + 5020100L;
        String unused = strings[indexTable[38]];
    }

    protected StringDecoder() {
        // Passes 0 to IndexedBase; the class is abstract, so only subclass constructors call this.
        super(0);
    }

    // DES with a key made of the first 8 bytes of the digest of the passphrase
    public static String decryptDes(String encoded, String passphrase) {
        try {
            // Only the first indexTable[9] = 8 bytes of the digest are kept, the size of a DES
            // key, and mode indexTable[2] = 2 puts the cipher in decrypt mode.
            SecretKeySpec keySpec = new SecretKeySpec(
                Arrays.copyOf(
                    MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)),
                    indexTable[9]
                ),
                "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexTable[2], keySpec);
            // The encoded text is Base64-decoded before decryption, and the plaintext bytes are
            // read as UTF-8.
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from bad Base64 to a padding error, prints the trace and returns null
            // instead of throwing.
            e.printStackTrace();
            return null;
        }
    }

    // Repeating-key XOR over the Base64-decoded text
    public static String decryptXor(String encoded, String key) {
        // Decoding to a UTF-8 string first means the XOR runs on chars, not bytes.
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = indexTable[0];

        for (char c : decoded.toCharArray()) {
            // Key chars repeat: with a two-char key, text chars 0, 1, 2 use key chars 0, 1, 0.
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(builder);
    }

    // Uses the whole digest of the passphrase as the key
    public static String decryptFullKey(String encoded, String passphrase) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8)),
                ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(indexTable[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures are handled as in decryptDes: the trace is printed and null is returned.
            e.printStackTrace();
            return null;
        }
    }
}
