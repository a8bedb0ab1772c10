/*
 * Splits one line at its first '=' into a trimmed name and value, then feeds the name through a
 * configured ScalarFunction and copies the resulting rows into children. The static block prepares
 * the constants table and two fallback strings that the constructor reads. A line with no usable
 * separator gets the fallback strings as name and value, null children and position -1, so callers
 * can tell a failed parse by either field.
 */
package app.text;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.ConfigValue;

public final class ParsedEntry implements Serializable {
    /**
     * Slot 3 is 61, the char code of '=', slot 4 is 2, the value of Cipher.DECRYPT_MODE, and slot
     * 6 is 8, the byte length of a DES key.
     */
    public static final int[] constants = new int[7];
    public static final String[] strings = new String[2];
    private static final long serialVersionUID;
    public final boolean valid;
    public int position;
    public final String name;
    public final String value;
    public final ArrayList children;

    static {
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = -1;
        constants[3] = 61;
        constants[4] = 2;
        constants[5] = 88;
        constants[6] = 8;
        String text = null;

        try {
            // The key is the first constants[6] = 8 bytes of the digest, the length a DES key
            // needs.
            SecretKeySpec keySpec = new SecretKeySpec(
                Arrays.copyOf(MessageDigest.getInstance("").digest("".getBytes(StandardCharsets.UTF_8)), constants[6]),
                "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);
            text = new String(cipher.doFinal(Base64.getDecoder().decode("".getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // On any failure the stack trace is printed and text stays null, so strings[0] becomes
            // null.
            e.printStackTrace();
        }

        strings[0] = text;
        text = new String(Base64.getDecoder().decode("".getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = "".toCharArray();
        int keyIndex = constants[1];

        // Repeating-key XOR: char k of the text is XORed with key char k mod the key length.
        for (char c : text.toCharArray()) {
            builder.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        strings[constants[0]] = String.valueOf(builder);
        int[] sharedIndexes = Constants.indexes;
        serialVersionUID = constants[5] + 5020100L;
    }

    public ParsedEntry(String buffer) {
        // constants[0] is 1, so valid is true unless that slot has been changed.
        this.valid = constants[0] != 0;
        this.position = constants[1];

        // -1 means no separator seen yet; 0 marks a hit.
        int found = constants[2];

        // Scan for the '=' separator; an empty line has none
        while (this.position < buffer.length()) {
            char c = buffer.charAt(this.position);
            // On '=' the loop stops with position at that char; otherwise it ends with position
            // equal to the line length.
            if (c == constants[3]) {
                found = constants[1];
            } else {
                this.position += constants[0];
            }

            if (found != constants[2]) {
                break;
            }
        }

        // The name needs at least one char before '=' and the value one after it: "a=b" has
        // position 1 and length 3, so 1 <= 1 passes, while "a=" fails because 1 > 0 and "=b" fails
        // on position 0.
        if (found == 0 && this.position > 0 && this.position <= buffer.length() - constants[4]) {
            String name = buffer.substring(constants[1], this.position).trim();
            this.name = name;
            // Everything after the first '=' goes to value, so "a=b=c" yields value "b=c".
            this.value = buffer.substring(this.position + constants[0]).trim();
            ScalarFunction conf = new ScalarFunction(ScalarFunction.config[8]);
            conf.title = ScalarFunction.names[ScalarFunction.config[17]];
            conf.subtitle = ScalarFunction.names[ScalarFunction.config[18]];
            conf.footer = ScalarFunction.names[ScalarFunction.config[19]];
            conf.visible = CryptoUtils.active;
            conf.multiline = ScalarFunction.config[0] != 0;
            conf.border = CryptoUtils.closed;
            conf.fill = CryptoUtils.paused;
            conf.bold = ScalarFunction.config[0] != 0;
            conf.italic = ScalarFunction.config[1] != 0;
            conf.size = ScalarFunction.config[12];
            // init runs before title is set to the name, and rows is read only after layout.
            conf.init();
            conf.title = this.name;
            conf.apply();
            conf.flagged = this.valid;
            if (conf.visible) {
                conf.visible = ScalarFunction.config[0] != 0;
                conf.apply();
            }
            conf.layout();
            List rows = conf.rows;
            final String[] LABELS = FlagTable.names;
            ArrayList result = new ArrayList();
            // An empty trimmed name or no rows leaves children as an empty list, not null.
            if (this.name.length() != 0 && rows.size() != 0) {
                for (int i = FlagTable.indexTable[0]; i < rows.size(); i++) {
                    ConfigValue row = (ConfigValue) rows.get(i);
                    if (row.kind == FlagTable.indexTable[1312]) {
                        String label = row.label;
                        String pattern = LABELS[FlagTable.indexTable[1313]];
                        String[] textStrings = TextUtils2.strings;
                        if (Pattern.matches(pattern, label)) {
                            String matched = LABELS[FlagTable.indexTable[1314]];
                        } else if (Pattern.matches(LABELS[FlagTable.indexTable[1315]], row.label)) {
                            String matched = LABELS[FlagTable.indexTable[1316]];
                            // The bound check keeps the lookahead at i + FlagTable.indexTable[2]
                            // inside the list.
                            if (i < rows.size() - FlagTable.indexTable[2]) {
                                ConfigValue next = (ConfigValue) rows.get(FlagTable.indexTable[2] + i);
                                if (next.kind == FlagTable.indexTable[26] && next.code == FlagTable.indexTable[2]) {
                                    String followLabel = LABELS[FlagTable.indexTable[1317]];
                                }
                            }
                        } else {
                            String matched = LABELS[FlagTable.indexTable[1318]];
                        }
                    }

                    // Every row is cloned into the result whatever the label checks found, so
                    // children holds clones rather than the rows of conf.
                    result.add(row.clone());
                }
            }
            this.children = result;
        } else {
            this.name = strings[constants[1]];
            this.value = strings[constants[0]];
            this.children = null;
            // -1 in position marks the failed parse, alongside null children.
            this.position = constants[2];
        }
    }
}
