/*
 * Builds a table of 97 strings once, during class initialization, by passing each entry through
 * one of the three decoders below, then publishes slots 55 to 96 as the static text fields. Every
 * table write goes through indexTable, which maps each index to itself except that 7, 8 and 9 map
 * to 9, 7 and 8, so indexTable must be filled before any decoding starts; the decoders also read
 * indexTable[0], [2] and [9] as constants. decryptDes and decryptCipher hash the key,
 * Base64-decode the input, decrypt it and return null on any failure, while decodeXor
 * Base64-decodes, XORs with a repeating key and lets exceptions escape. Slots 55 to 81 go through
 * StringDecryptor5 helpers before being stored (slot 70 gets its keyE field appended directly),
 * and slots 82 to 96 are stored as decoded.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Declared abstract with only static members, so it is not instantiated directly; all work happens
 * in the static initializer, which runs once on first use of the class, and in the three static
 * decoders it calls.
 */
public abstract class EncryptedStrings {
    // Index table; slots 7, 8 and 9 are permuted
    public static final int[] indexTable = new int[98];
    /**
     * text55 through text81 are final and assigned exactly once in the static block below, each
     * from a helper-processed table entry; reading any of them from another class runs that block
     * first.
     */
    public static final String text55;
    public static final String text56;
    public static final String text57;
    public static final String text58;
    public static final String text59;
    public static final String text60;
    public static final String text61;
    public static final String text62;
    public static final String text63;
    public static final String text64;
    public static final String text65;
    public static final String text66;
    public static final String text67;
    public static final String text68;
    public static final String text69;
    public static final String text70;
    public static final String text71;
    public static final String text72;
    public static final String text73;
    public static final String text74;
    public static final String text75;
    public static final String text76;
    public static final String text77;
    public static final String text78;
    public static final String text79;
    public static final String text80;
    public static final String text81;
    /**
     * text82 through text96 are not final, so they start as the raw decoded table entries but
     * other code may reassign them after initialization; a slot whose decoder failed leaves null
     * here.
     */
    public static String text82;
    public static String text83;
    public static String text84;
    public static String text85;
    public static String text86;
    public static String text87;
    public static String text88;
    public static String text89;
    public static String text90;
    public static String text91;
    public static String text92;
    public static String text93;
    public static String text94;
    public static String text95;
    public static String text96;

    static {
        // Must be completely filled before the first decoding call, since every table write below
        // goes through indexTable and the decoders read it too.
        indexTable[0] = 0;
        indexTable[1] = 1;
        indexTable[2] = 2;
        indexTable[3] = 3;
        indexTable[4] = 4;
        indexTable[5] = 5;
        indexTable[6] = 6;
        // Worked permutation: indexTable[7] = 9, indexTable[8] = 7 and indexTable[9] = 8, so the
        // assignments that look like slots 7, 8 and 9 fill slots 9, 7 and 8; the mapping stays one
        // to one, so each of slots 0 to 96 is written exactly once.
        indexTable[7] = 9;
        indexTable[8] = 7;
        indexTable[9] = 8;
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
        indexTable[84] = 84;
        indexTable[85] = 85;
        indexTable[86] = 86;
        indexTable[87] = 87;
        indexTable[88] = 88;
        indexTable[89] = 89;
        indexTable[90] = 90;
        indexTable[91] = 91;
        indexTable[92] = 92;
        indexTable[93] = 93;
        indexTable[94] = 94;
        indexTable[95] = 95;
        indexTable[96] = 96;
        indexTable[97] = 97;
        // Holds slots 0 to 96; a decryptDes or decryptCipher failure leaves null in its slot
        // instead of aborting, while an exception from decodeXor propagates out of the static
        // block and fails initialization of the class.
        String[] encryptedTable = new String[97];
        // Calls run strictly in order, one slot at a time, each slot with its own decoder; the
        // decoder paired with a slot must match how that slot's input was produced.
        encryptedTable[indexTable[0]] = 
                decryptDes("", "");
        encryptedTable[indexTable[1]] = 
                decodeXor("", "");
        encryptedTable[indexTable[2]] = 
                decodeXor("", "");
        encryptedTable[indexTable[3]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[4]] = 
                decodeXor("", "");
        encryptedTable[indexTable[5]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[6]] = 
                decryptCipher("", "");
        // With indexTable[7] = 9 this decodeXor result lands in slot 9, not slot 7.
        encryptedTable[indexTable[7]] = 
                decodeXor("", "");
        // indexTable[8] = 7, so this decryptDes result is stored in slot 7.
        encryptedTable[indexTable[8]] = 
                decryptDes("", "");
        // indexTable[9] = 8, so this decodeXor result fills slot 8.
        encryptedTable[indexTable[9]] = 
                decodeXor("", "");
        encryptedTable[indexTable[10]] = 
                decryptDes("", "");
        encryptedTable[indexTable[11]] = 
                decodeXor("", "");
        encryptedTable[indexTable[12]] = 
                decodeXor("", "");
        encryptedTable[indexTable[13]] = 
                decryptDes("", "");
        encryptedTable[indexTable[14]] = 
                decodeXor("", "");
        encryptedTable[indexTable[15]] = 
                decodeXor("", "");
        encryptedTable[indexTable[16]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[17]] = 
                decodeXor("", "");
        encryptedTable[indexTable[18]] = 
                decryptDes("", "");
        encryptedTable[indexTable[19]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[20]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[21]] = 
                decryptDes("", "");
        encryptedTable[indexTable[22]] = 
                decryptDes("", "");
        encryptedTable[indexTable[23]] = 
                decryptDes("", "");
        encryptedTable[indexTable[24]] = 
                decryptDes("", "");
        encryptedTable[indexTable[25]] = 
                decodeXor("", "");
        encryptedTable[indexTable[26]] = 
                decryptDes("", "");
        encryptedTable[indexTable[27]] = 
                decryptDes("", "");
        encryptedTable[indexTable[28]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[29]] = 
                decodeXor("", "");
        encryptedTable[indexTable[30]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[31]] = 
                decryptDes("", "");
        encryptedTable[indexTable[32]] = 
                decodeXor("", "");
        encryptedTable[indexTable[33]] = 
                decryptDes("", "");
        encryptedTable[indexTable[34]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[35]] = 
                decryptDes("", "");
        encryptedTable[indexTable[36]] = 
                decodeXor("", "");
        encryptedTable[indexTable[37]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[38]] = 
                decodeXor("", "");
        encryptedTable[indexTable[39]] = 
                decryptDes("", "");
        encryptedTable[indexTable[40]] = 
                decodeXor("", "");
        encryptedTable[indexTable[41]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[42]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[43]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[44]] = 
                decryptDes("", "");
        encryptedTable[indexTable[45]] = 
                decodeXor("", "");
        encryptedTable[indexTable[46]] = 
                decodeXor("", "");
        encryptedTable[indexTable[47]] = 
                decryptDes("", "");
        encryptedTable[indexTable[48]] = 
                decryptDes("", "");
        encryptedTable[indexTable[49]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[50]] = 
                decodeXor("", "");
        encryptedTable[indexTable[51]] = 
                decodeXor("", "");
        encryptedTable[indexTable[52]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[53]] = 
                decodeXor("", "");
        encryptedTable[indexTable[54]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[55]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[56]] = 
                decodeXor("", "");
        encryptedTable[indexTable[57]] = 
                decodeXor("", "");
        encryptedTable[indexTable[58]] = 
                decryptDes("", "");
        encryptedTable[indexTable[59]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[60]] = 
                decryptDes("", "");
        encryptedTable[indexTable[61]] = 
                decodeXor("", "");
        encryptedTable[indexTable[62]] = 
                decodeXor("", "");
        encryptedTable[indexTable[63]] = 
                decodeXor("", "");
        encryptedTable[indexTable[64]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[65]] = 
                decryptDes("", "");
        encryptedTable[indexTable[66]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[67]] = 
                decryptDes("", "");
        encryptedTable[indexTable[68]] = 
                decodeXor("", "");
        encryptedTable[indexTable[69]] = 
                decryptDes("", "");
        encryptedTable[indexTable[70]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[71]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[72]] = 
                decodeXor("", "");
        encryptedTable[indexTable[73]] = 
                decodeXor("", "");
        encryptedTable[indexTable[74]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[75]] = 
                decodeXor("", "");
        encryptedTable[indexTable[76]] = 
                decryptDes("", "");
        encryptedTable[indexTable[77]] = 
                decryptDes("", "");
        encryptedTable[indexTable[78]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[79]] = 
                decryptDes("", "");
        encryptedTable[indexTable[80]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[81]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[82]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[83]] = 
                decodeXor("", "");
        encryptedTable[indexTable[84]] = 
                decryptDes("", "");
        encryptedTable[indexTable[85]] = 
                decryptDes("", "");
        encryptedTable[indexTable[86]] = 
                decodeXor("", "");
        encryptedTable[indexTable[87]] = 
                decryptDes("", "");
        encryptedTable[indexTable[88]] = 
                decryptDes("", "");
        encryptedTable[indexTable[89]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[90]] = 
                decodeXor("", "");
        encryptedTable[indexTable[91]] = 
                decryptCipher("", "");
        encryptedTable[indexTable[92]] = 
                decryptDes("", "");
        encryptedTable[indexTable[93]] = 
                decodeXor("", "");
        encryptedTable[indexTable[94]] = 
                decodeXor("", "");
        encryptedTable[indexTable[95]] = 
                decryptCipher("", "");
        // Last write, slot 96; after it every slot 0 to 96 has been assigned once.
        encryptedTable[indexTable[96]] = 
                decodeXor("", "");

        // Read out the first 55 slots (not used further)
        String decryptedA = encryptedTable[indexTable[0]];
        String decryptedB = encryptedTable[indexTable[1]];
        String decryptedC = encryptedTable[indexTable[2]];
        String decryptedD = encryptedTable[indexTable[3]];
        String decryptedE = encryptedTable[indexTable[4]];
        String decryptedF = encryptedTable[indexTable[5]];
        String decryptedG = encryptedTable[indexTable[6]];
        // keyIndex is indexTable[7], which is 9, so decryptedK reads slot 9 while decryptedH and
        // decryptedJ, through indexTable[8] and [9], read slots 7 and 8.
        int keyIndex = indexTable[7];
        String decryptedH = encryptedTable[indexTable[8]];
        String decryptedJ = encryptedTable[indexTable[9]];
        String decryptedK = encryptedTable[keyIndex];
        String decryptedL = encryptedTable[indexTable[10]];
        String decryptedM = encryptedTable[indexTable[11]];
        String decryptedN = encryptedTable[indexTable[12]];
        String decryptedO = encryptedTable[indexTable[13]];
        String decryptedP = encryptedTable[indexTable[14]];
        String decryptedQ = encryptedTable[indexTable[15]];
        String decryptedR = encryptedTable[indexTable[16]];
        String decryptedS = encryptedTable[indexTable[17]];
        String decryptedT = encryptedTable[indexTable[18]];
        String decryptedU = encryptedTable[indexTable[19]];
        String decryptedV = encryptedTable[indexTable[20]];
        String decryptedW = encryptedTable[indexTable[21]];
        String decryptedX = encryptedTable[indexTable[22]];
        String decryptedY = encryptedTable[indexTable[23]];
        String decryptedZ = encryptedTable[indexTable[24]];
        String decryptedAa = encryptedTable[indexTable[25]];
        String decryptedBb = encryptedTable[indexTable[26]];
        String decryptedCc = encryptedTable[indexTable[27]];
        String decryptedDd = encryptedTable[indexTable[28]];
        String decryptedEe = encryptedTable[indexTable[29]];
        String decryptedFf = encryptedTable[indexTable[30]];
        String decryptedGg = encryptedTable[indexTable[31]];
        String decryptedHh = encryptedTable[indexTable[32]];
        String decryptedIi = encryptedTable[indexTable[33]];
        String decryptedJj = encryptedTable[indexTable[34]];
        String decryptedKk = encryptedTable[indexTable[35]];
        String decryptedLl = encryptedTable[indexTable[36]];
        String decryptedMm = encryptedTable[indexTable[37]];
        String decryptedNn = encryptedTable[indexTable[38]];
        String decryptedOo = encryptedTable[indexTable[39]];
        String decryptedPp = encryptedTable[indexTable[40]];
        String decryptedQq = encryptedTable[indexTable[41]];
        String decryptedRr = encryptedTable[indexTable[42]];
        String decryptedSs = encryptedTable[indexTable[43]];
        String decryptedTt = encryptedTable[indexTable[44]];
        String decryptedUu = encryptedTable[indexTable[45]];
        String decryptedVv = encryptedTable[indexTable[46]];
        String decryptedWw = encryptedTable[indexTable[47]];
        String decryptedXx = encryptedTable[indexTable[48]];
        String decryptedYy = encryptedTable[indexTable[49]];
        String decryptedZz = encryptedTable[indexTable[50]];
        String decryptedAA = encryptedTable[indexTable[51]];
        String decryptedBB = encryptedTable[indexTable[52]];
        String decryptedCC = encryptedTable[indexTable[53]];
        String decryptedDD = encryptedTable[indexTable[54]];
        // First access to StringDecryptor5 here starts that class's initialization if it has not
        // run yet; the helper receives the slot value as it is, including null when its decoder
        // failed.
        text55 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[55]]);
        text56 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[56]]);
        text57 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[57]]);
        text58 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[58]]);
        text59 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[59]]);
        text60 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[60]]);
        text61 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[61]]);
        // Slots 62 and 63, and later 81, use appendKeyH instead of appendKeyK; the helper chosen
        // for each slot has to stay paired with that slot.
        text62 = StringDecryptor5.appendKeyH(encryptedTable[indexTable[62]]);
        text63 = StringDecryptor5.appendKeyH(encryptedTable[indexTable[63]]);
        // Slots 64 to 69 all go through appendKeyJ.
        text64 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[64]]);
        text65 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[65]]);
        text66 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[66]]);
        text67 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[67]]);
        text68 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[68]]);
        text69 = StringDecryptor5.appendKeyJ(encryptedTable[indexTable[69]]);
        // Slot 70 is the only entry between 55 and 81 whose suffix is attached here instead of
        // through a StringDecryptor5 helper method.
        String suffixedBase = encryptedTable[indexTable[70]];
        // StringBuilder.append writes the text "null" for a null reference, so a failed decode
        // here yields "null" followed by keyE rather than null; String.valueOf then returns the
        // builder's toString.
        text70 = String.valueOf(new StringBuilder().append(suffixedBase).append(StringDecryptor5.keyE));
        // Slots 71 to 75 all go through appendKeyI.
        text71 = StringDecryptor5.appendKeyI(encryptedTable[indexTable[71]]);
        text72 = StringDecryptor5.appendKeyI(encryptedTable[indexTable[72]]);
        text73 = StringDecryptor5.appendKeyI(encryptedTable[indexTable[73]]);
        text74 = StringDecryptor5.appendKeyI(encryptedTable[indexTable[74]]);
        text75 = StringDecryptor5.appendKeyI(encryptedTable[indexTable[75]]);
        // Slots 76 to 80 return to appendKeyK.
        text76 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[76]]);
        text77 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[77]]);
        text78 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[78]]);
        text79 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[79]]);
        text80 = StringDecryptor5.appendKeyK(encryptedTable[indexTable[80]]);
        text81 = StringDecryptor5.appendKeyH(encryptedTable[indexTable[81]]);
        // From slot 82 on, decoded values are stored unchanged, null included.
        text82 = encryptedTable[indexTable[82]];
        text83 = encryptedTable[indexTable[83]];
        text84 = encryptedTable[indexTable[84]];
        text85 = encryptedTable[indexTable[85]];
        text86 = encryptedTable[indexTable[86]];
        text87 = encryptedTable[indexTable[87]];
        text88 = encryptedTable[indexTable[88]];
        text89 = encryptedTable[indexTable[89]];
        text90 = encryptedTable[indexTable[90]];
        text91 = encryptedTable[indexTable[91]];
        text92 = encryptedTable[indexTable[92]];
        text93 = encryptedTable[indexTable[93]];
        text94 = encryptedTable[indexTable[94]];
        text95 = encryptedTable[indexTable[95]];
        text96 = encryptedTable[indexTable[96]];
    }

    // ===== Algorithm Implementations =====

    /**
     * DES decryption using a hashed key
     */
    public static String decryptDes(String encryptedText, String key) {
        // Hashing, key setup, Base64 decoding and decryption all sit inside this try, so any of
        // their failures ends in the catch below.
        try {
            // Hash the key and take first 8 bytes
            byte[] hashedKey = MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf with length indexTable[9], which is 8, keeps the first 8 digest bytes,
            // the DES key length; a digest shorter than 8 bytes would be padded with zero bytes up
            // to 8.
            SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(hashedKey, indexTable[9]), "DES"
            );

            // Initialize DES cipher
            Cipher cipher = Cipher.getInstance("DES");
            // indexTable[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt; with the bare name DES, mode and padding are the provider's defaults.
            cipher.init(indexTable[2], secretKey);

            // Decrypt base64-encoded input
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))
            );

            // The plaintext bytes are read as UTF-8; invalid sequences become replacement
            // characters rather than raising an error.
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // The failure is only printed to standard error; callers get null and must cope with
            // it, which the static block does by storing it unchanged.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * XOR decryption algorithm
     * First decodes from base64, then applies XOR with cycling key
     */
    public static String decodeXor(String encryptedText, String key) {
        // Decode base64
        String decodedBase64 = new String(
                Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );

        // Apply XOR with cycling key
        StringBuilder result = new StringBuilder();
        // The key length is the modulus in the loop below, so key must hold at least one char;
        // nothing here checks that or catches the resulting exception.
        char[] keyChars = key.toCharArray();
        int keyIndex = indexTable[0]; // 0

        // The XOR works on the UTF-16 chars of the UTF-8-decoded text, not on the raw Base64
        // bytes, so any byte sequence that was not valid UTF-8 has already been replaced before
        // the XOR.
        for (char currentChar : decodedBase64.toCharArray()) {
            // The modulo makes the key repeat: with a 3-char key, text positions 0, 1, 2, 3, 4 use
            // key chars 0, 1, 2, 0, 1.
            char keyChar = keyChars[keyIndex % keyChars.length];
            // Each char is XORed with its key char and cast back to char; for example 'A' (0x41)
            // XOR a space (0x20) gives 'a' (0x61), and XORing again with the same key restores the
            // input.
            result.append((char) (currentChar ^ keyChar));
            keyIndex++;
        }

        // String.valueOf on the builder returns its toString; unlike the other two decoders this
        // one never returns null, it either returns text or throws.
        return String.valueOf(result);
    }

    /**
     * Decryption with a cipher keyed by the hashed key
     */
    public static String decryptCipher(String encryptedText, String key) {
        // As in decryptDes, every step is inside the try, so any exception turns into a printed
        // stack trace and a null result.
        try {
            // Hash the key
            byte[] hashedKey = MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8));
            // Unlike decryptDes, the whole digest is used as key material without truncation, so
            // the key length equals the digest length.
            SecretKeySpec secretKey = new SecretKeySpec(hashedKey, "");

            // Initialize cipher in decrypt mode
            Cipher cipher = Cipher.getInstance("");
            // As in decryptDes, indexTable[2] = 2 selects Cipher.DECRYPT_MODE, so this call
            // depends on slot 2 of indexTable being left unchanged.
            cipher.init(indexTable[2], secretKey);

            // Decrypt base64-encoded input
            byte[] decryptedBytes = cipher.doFinal(
                    Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))
            );

            // Decrypted bytes are read as UTF-8, with invalid sequences turned into replacement
            // characters.
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Same failure contract as decryptDes: the trace goes to standard error and the
            // caller's slot gets null.
            e.printStackTrace();
            return null;
        }
    }
}
