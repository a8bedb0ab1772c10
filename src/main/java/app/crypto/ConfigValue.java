/*
 * Holds a labelled configuration entry whose integer kind and code pair is sorted into categories
 * by a set of boolean tests. A static initializer fills a table of integer constants that every
 * method reads in place of literals, then decrypts five strings into texts, initializes
 * DecoderTable and sets the serialization id. The constructor and create() take their default
 * labels from texts, so texts must be filled before any instance is built. The class initializer
 * guarantees this. isPrimary defers to isSpecialA and isSpecialB, so changing the pairs those two
 * accept also changes isPrimary.
 */
package app.crypto;

import app.text.DecoderTable;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigValue implements Serializable {

    /**
     * Every other member reads its numbers by index from this table, for example constants[0] is 1
     * and constants[5] is 0, so a comparison with constants[5] != 0 is always false and one with
     * constants[0] != 0 is always true.
     */
    public static final int[] constants = new int[18];
    public static final String[] texts;
    /**
     * Assigned at the end of the static block as 92 + 5020100, giving 5020192.
     */
    private static final long serialVersionUID;
    public String label;
    public int code;
    public int kind;
    public int flags;
    public double weight;

    static {
        constants[0] = 1;
        constants[1] = 10;
        constants[2] = 11;
        constants[3] = 12;
        constants[4] = 2;
        constants[5] = 0;
        constants[6] = 6;
        constants[7] = 8;
        constants[8] = 20;
        constants[9] = 104;
        constants[10] = 9;
        constants[11] = 101;
        constants[12] = 3;
        constants[13] = 91;
        constants[14] = -1;
        constants[15] = 4;
        constants[16] = 92;
        constants[17] = 5;

        // Five slots, filled at indices 0, 1, 2, 3 and 4 through constants[0]=1, constants[4]=2,
        // constants[12]=3 and constants[15]=4; any slot whose decryption throws holds null.
        texts = new String[5];

        String tmp;
        // Same steps as decryptDes, except that the whole digest is the key rather than its first
        // 8 bytes; on any exception the stack trace is printed and texts[0] becomes null.
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest("".getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            // constants[4] is 2, the value of Cipher.DECRYPT_MODE, so this cipher decrypts.
            cipher.init(constants[4], keySpec);
            byte[] value = cipher.doFinal(Base64.getDecoder().decode("".getBytes(StandardCharsets.UTF_8)));
            tmp = new String(value, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            tmp = null;
        }
        texts[0] = tmp;
        texts[constants[0]] = decryptDes("", "");
        texts[constants[4]] = decryptDes("", "");

        // Base64-decodes the text, then XORs each char with the repeating key
        String decoded = new String(Base64.getDecoder().decode("".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // This decode runs without a try block, so an exception here aborts class initialization;
        // a key with no characters would make the modulo divide by zero.
        StringBuilder builder = new StringBuilder();
        char[] keyChars = "".toCharArray();
        int keyIndex = constants[5];
        for (char c : decoded.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        texts[constants[12]] = builder.toString();
        texts[constants[15]] = decryptDes("", "");

        // Reading the field initializes DecoderTable at this point
        int[] decoderTable = DecoderTable.values;
        serialVersionUID = constants[16] + 5020100L;
    }

    /**
     * Marks an unset entry: code, kind and flags become -1 through constants[14], weight becomes
     * NaN, and label is texts[2], which may be null.
     */
    public ConfigValue() {
        this.label = texts[constants[4]];
        this.code = constants[14];
        this.kind = constants[14];
        this.flags = constants[14];
        this.weight = Double.NaN;
    }

    // The DES key is the first 8 bytes of the digest of the key text
    public static String decryptDes(String cipherText, String key) {
        // Returns null after printing the stack trace if digesting, decoding or decrypting fails;
        // constants[7] is 8, the DES key length in bytes, and constants[4] is 2, the decrypt mode.
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);
            byte[] value = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(value, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts from the constructor defaults, then sets kind 1, code 3 and label texts[0]; since
     * kind 1 with code 3 is in neither special set, isPrimary returns true for the result.
     */
    public static ConfigValue create() {
        ConfigValue instance = new ConfigValue();
        instance.kind = constants[0];
        instance.code = constants[12];
        instance.label = texts[constants[5]];
        return instance;
    }

    @Override
    public final ConfigValue clone() {
        ConfigValue copy = new ConfigValue();
        copy.label = this.label;
        copy.code = this.code;
        copy.flags = this.flags;
        copy.kind = this.kind;
        copy.weight = this.weight;
        return copy;
    }

    /**
     * Trace with kind 1: codes 10, 11, 12 are caught by isSpecialA and codes 6, 8 by isSpecialB,
     * so they return false, and any other code returns true. Kinds 3 and 2 return true unless
     * special (kind 2 with code 11 is false). Kind 11 returns true unless its code is 1. All other
     * kinds return false.
     */
    public final boolean isPrimary() {
        if (isSpecialA()) return constants[5] != 0;
        if (isSpecialB()) return constants[5] != 0;

        if (kind == constants[12]) return constants[0] != 0;
        if (kind == constants[2]) return constants[0] != 0;
        if (kind == constants[4]) return constants[0] != 0;
        if (kind == constants[0]) {
            if (code == constants[1] || code == constants[2] || code == constants[3] || code == constants[6] || code == constants[7]) {
                return constants[5] != 0;
            }
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    public final boolean isSecondary() {
        // True only for kind 20 with code 1.
        if (kind == constants[8] && code == constants[0]) return constants[0] != 0;
        return constants[5] != 0;
    }

    public final boolean isTertiary() {
        // True only for kind 0 with code 1.
        if (kind == constants[5] && code == constants[0]) return constants[0] != 0;
        return constants[5] != 0;
    }

    public final boolean isFlagged() {
        // True only for kind 20 with code 3.
        if (kind == constants[8] && code == constants[12]) return constants[0] != 0;
        return constants[5] != 0;
    }

    public final boolean isMarked() {
        // True only for kind 20 with code 2.
        if (kind == constants[8] && code == constants[4]) return constants[0] != 0;
        return constants[5] != 0;
    }

    // True when the label starts with '['
    public final boolean hasBracketPrefix() {
        // An empty label gives false before charAt is reached; a null label throws
        // NullPointerException, which can happen when the default label text failed to decrypt.
        if (label.length() == constants[5]) return constants[5] != 0;
        // constants[13] is 91, the code of '['.
        if (label.charAt(constants[5]) == constants[13]) return constants[0] != 0;
        return constants[5] != 0;
    }

    /**
     * True for these kind and code pairs: (1,10), (1,11), (1,12), (2,11) and (11,1); the
     * (constants[0] & 1) test is 1 & 1, so it is always true.
     */
    public final boolean isSpecialA() {
        if (kind == constants[0] && code == constants[1]) return (constants[0] & 1) != 0;
        if (kind == constants[0] && code == constants[2]) return (constants[0] & 1) != 0;
        if (kind == constants[0] && code == constants[3]) return (constants[0] & 1) != 0;
        if (kind == constants[4] && code == constants[2]) return (constants[0] & 1) != 0;
        if (kind == constants[2] && code == constants[0]) return (constants[0] & 1) != 0;
        return constants[5] != 0;
    }

    /**
     * True only for kind 1 with code 6 or code 8.
     */
    public final boolean isSpecialB() {
        if (kind == constants[0] && code == constants[6]) return constants[0] != 0;
        if (kind == constants[0] && code == constants[7]) return constants[0] != 0;
        return constants[5] != 0;
    }
}
