package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static volatile StringBuilder buffer;
    public static volatile String prefix;
    public static volatile String savedPrefix;
    public static volatile int mode;
    public static volatile boolean running;
    public static volatile boolean enabled;
    public static volatile boolean ready;
    public static volatile int threshold;
    public static volatile int capacity;
    public static volatile int limit;
    public static volatile ArrayList entries;
    public static volatile ArrayList pending;
    public static volatile boolean verbose;
    public static volatile boolean dirty;
    public static volatile boolean active;
    public static volatile boolean closed;
    public static volatile boolean paused;
    public static volatile int counter;
    public static volatile boolean locked;
    public static final int[] constants = new int[46];

    public static double[] toDoubleArray(ArrayList list) {
        int size = list.size();
        double[] result = new double[size];
        for (int i = constants[0]; i < size; i++) {
            result[i] = (Double) list.get(i);
        }
        return result;
    }

    public static void log(String prefix) {
        synchronized (buffer) {
            // On the first write of a fresh buffer, print the prefix and start the buffer with the saved prefix.
            if (CryptoUtils.mode == constants[2]) {
                if (buffer.length() == 0) {
                    System.out.print(CryptoUtils.prefix);
                    buffer.setLength(constants[0]);
                    buffer.append(CryptoUtils.savedPrefix);
                }
            }
            System.out.print(prefix);
            buffer.append(prefix);
        }
    }

    static {
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 2;
        constants[5] = 200;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 7;
        constants[10] = 8;
        constants[11] = 9;
        constants[12] = 10;
        constants[13] = 11;
        constants[14] = 12;
        constants[15] = 13;
        constants[16] = 14;
        constants[17] = 15;
        constants[18] = 16;
        constants[19] = 17;
        constants[20] = 18;
        constants[21] = 19;
        constants[22] = 20;
        constants[23] = 21;
        constants[24] = 22;
        constants[25] = 23;
        constants[26] = 24;
        constants[27] = 25;
        constants[28] = 26;
        constants[29] = 27;
        constants[30] = 28;
        constants[31] = 29;
        constants[32] = 30;
        constants[33] = 31;
        constants[34] = 32;
        constants[35] = 33;
        constants[36] = 34;
        constants[37] = 35;
        constants[38] = 36;
        constants[39] = 37;
        constants[40] = 38;
        constants[41] = 39;
        constants[42] = 40;
        constants[43] = 41;
        constants[44] = 10000;
        constants[45] = 42;
        String[] strings;
        (strings = new String[constants[45]])[constants[0]] = decryptAes("", "");
        strings[constants[2]] = decryptXor("", "");
        strings[constants[4]] = decryptAes("", "");
        strings[constants[3]] = decryptXor("", "");
        strings[constants[6]] = decryptAes("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[8]] = decryptDes("", "");
        strings[constants[9]] = decryptAes("", "");
        strings[constants[10]] = decryptXor("", "");
        strings[constants[11]] = decryptAes("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[13]] = decryptAes("", "");
        strings[constants[14]] = decryptXor("", "");
        strings[constants[15]] = decryptXor("", "");
        strings[constants[16]] = decryptXor("", "");
        strings[constants[17]] = decryptAes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[20]] = decryptAes("", "");
        strings[constants[21]] = decryptDes("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[23]] = decryptXor("", "");
        strings[constants[24]] = decryptAes("", "");
        strings[constants[25]] = decryptAes("", "");
        strings[constants[26]] = decryptAes("", "");
        strings[constants[27]] = decryptDes("", "");
        strings[constants[28]] = decryptAes("", "");
        strings[constants[29]] = decryptDes("", "");
        strings[constants[30]] = decryptAes("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptAes("", "");
        strings[constants[33]] = decryptAes("", "");
        strings[constants[34]] = decryptAes("", "");
        strings[constants[35]] = decryptXor("", "");
        strings[constants[36]] = decryptXor("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[39]] = decryptAes("", "");
        strings[constants[40]] = decryptAes("", "");
        strings[constants[41]] = decryptAes("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decryptAes("", "");
        buffer = new StringBuilder();
        prefix = strings[constants[43]];
        savedPrefix = prefix;
        mode = constants[2];
        int cores = Runtime.getRuntime().availableProcessors();
        running = constants[0] != 0;
        enabled = constants[2] != 0;
        ready = constants[2] != 0;
        threshold = constants[5];
        capacity = constants[44];
        limit = constants[7];
        entries = new ArrayList();
        pending = new ArrayList();
        verbose = constants[0] != 0;
        dirty = constants[0] != 0;
        active = constants[2] != 0;
        closed = constants[2] != 0;
        paused = constants[2] != 0;
        counter = constants[0];
        locked = constants[0] != 0;
        new ScalarFunction(new Base[constants[0]]);
    }

    public static String decryptAes(String cipherText, String keyString) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], secretKey);
            
            byte[] raw = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(raw);
            
            return new String(decrypted, StandardCharsets.UTF_8);
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String cipherText, String keyString) {
        try {
            // DES key is the first 8 bytes of the digest of the key string
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)),
                    constants[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], secretKey);
            
            byte[] raw = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(raw);
            
            return new String(decrypted, StandardCharsets.UTF_8);
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the input and XORs it with the repeating key
    public static String decryptXor(String encoded, String keyString) {
        String raw = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        char[] rawChars = raw.toCharArray();
        int keyLen = keyChars.length;
        int keyPtr = constants[0];
        for (char c : rawChars) {
            sb.append((char) (c ^ keyChars[keyPtr % keyLen]));
            ++keyPtr;
        }
        return String.valueOf(sb);
    }
}
