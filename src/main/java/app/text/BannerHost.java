/*
 * Fills a small int table when the class loads, then uses its entries as an array slot, a DES key
 * length and a serial-number offset. Static blocks run in text order, so options must be filled
 * before labels2 and serialVersionUID read it.
 */
package app.text;

import java.io.Serial;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class BannerHost extends Cell {
    public static final int[] options = new int[8];

    static {
        options[0] = 3;
        options[1] = -1;
        options[2] = 1;
        options[3] = 0;
        options[4] = 4;
        options[5] = 102;
        options[6] = 8;
        options[7] = 2;
    }

    public static final String[] labels2 = new String[1];

    static {
        labels2[options[3]] = decryptDes("", "");
    }

    public static String decryptDes(String base64Data, String key) {
        try{
            // The UTF-8 key is digested, and the digest is cut or zero-padded to options[6] = 8
            // bytes, the DES key size.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), options[6]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    @Serial
    private static final long serialVersionUID;

    static {
        // Reading the table makes sure Constants has been initialized.
        int[] indexes = Constants.indexes;
        // options[4] is 4, so the serial version is 5020104.
        serialVersionUID = options[4] + 5020100L;
    }

    protected BannerHost() {
        super(0);
    }
}
