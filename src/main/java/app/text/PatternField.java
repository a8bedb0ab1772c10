package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class PatternField extends Base {
    public static final int[] constants = new int[22];
    public static final String[] strings;
    public String text;
    public double weight = Double.NaN;
    public final ArrayList items;
    public final String label;
    private static final long serialVersionUID = 5 + 5020100L;

    public PatternField(String input) {
        super(constants[2]);
        text = strings[constants[3]];
        label = strings[constants[4]];
        items = new ArrayList();
        if (input == null) {
            String nullMessage = CipherUtil.messages.nullInput;
            return;
        }
        input = input.trim();
        // Only input that matches the expected pattern is accepted; otherwise it is reported and ignored
        if (!(Pattern.matches(strings[constants[6]], input))) {
            CipherUtil.formatTriple(input, CipherUtil.messages.invalidInput, strings[constants[0]]);
            return;
        }
        text = input;
        weight = 1.0;
        String validMessage = CipherUtil.messages.validInput;
    }

    static {
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 104;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = -1;
        constants[20] = 18;
        constants[21] = 19;
        (strings = new String[constants[20] + 1])[constants[0]] = decryptAes("",
                "");
        strings[constants[1]] = decryptXor("", "");
        strings[constants[3]] = decryptDes("",
                "");
        strings[constants[4]] = decryptXor("", "");
        strings[constants[5]] = decryptAes("", "");
        
        strings[constants[6]] = decryptAes(
                "",
                "");
        strings[constants[7]] = decryptXor("", "");
        strings[constants[8]] = decryptAes("", "");
        strings[constants[9]] = decryptXor("", "");
        strings[constants[10]] = decryptAes("",
                "");
        strings[constants[11]] = decryptXor("", "");
        strings[constants[12]] = decryptDes("",
                "");
        strings[constants[13]] = decryptDes("",
                "");
        strings[constants[14]] = decryptDes("",
                "");
        strings[constants[15]] = decryptAes("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[17]] = decryptAes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[20]] = decryptAes("",
                "");
        String temp = strings[constants[20]];
    }

    public static String decryptAes(String cipherText, String keyStr) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], key);
            byte[] decoded = java.util.Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] finalData = cipher.doFinal(decoded);
            return new String(finalData, StandardCharsets.UTF_8);
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    public static String decryptDes(String cipherText, String keyStr) {
        try {
            byte[] digest = MessageDigest.getInstance("").digest(keyStr.getBytes(StandardCharsets.UTF_8));
            byte[] keyBytes = Arrays.copyOf(digest, constants[9]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], key);
            byte[] decoded = java.util.Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            byte[] finalData = cipher.doFinal(decoded);
            return new String(finalData, StandardCharsets.UTF_8);
        } catch (Exception error) {
            error.printStackTrace();
            return null;
        }
    }

    public static String decryptXor(String enc, String key) {
        String decoded = new String(Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] k = key.toCharArray();
        int kLen = k.length;
        int idx = constants[0];
        char[] text = decoded.toCharArray();
        for (char c : text) {
            sb.append((char) (c ^ k[idx % kLen]));
            idx++;
        }
        return String.valueOf(sb);
    }
}
