/*
 * Splits the characters supplied by a BitReader into tokens and returns each one as a ParseState
 * holding its kind, text, line and column. nextToken skips whitespace and then does one of three
 * things with the first character: it finishes a one-character token at once, passes it to
 * readEscape for short fixed continuations, or runs runStateMachine. runStateMachine steps a set
 * of numbered states over each character, keeps the longest match and prefers the smaller kind
 * when two match equally far. Almost every constant is read from intTable, so the static
 * initializer fills that first and then builds stringTable, stringNames, tokenCodes, the flag
 * groups and bracketFlags from it. Each instance owns its match fields, stamp array and two-half
 * state buffer, and nextToken rewrites them on every call.
 */
package app.parser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every table is static and shared by all instances. The scanning fields below belong to one
 * instance and the reader it was built with.
 */
public final class TokenParser implements DecodeSource {

    /**
     * Constant pool of 276 ints filled by initIntTable. Nearly every literal in the class is read
     * as t[i] from here, so changing one entry changes every place that reads it. For example t[9]
     * is 1 and t[10] is 0, and these serve as the step size and the first index throughout.
     */
    public static int[] intTable;
    /**
     * Holds 24 strings built by initStrings, one for each slot from 0 to 23. A slot holds null
     * when its decrypt call failed. stringNames and the error message in nextToken read from this
     * table.
     */
    public static String[] stringTable;

    /**
     * Each flag group is a 256-bit set stored as four longs: word w holds the bits for low bytes
     * 64*w to 64*w+63. A testFlag method picks a group by the character's high byte and tests one
     * bit, so a set bit means some state accepts that character.
     */
    public static final long[] flagsGroup0;
    public static final long[] flagsGroup1;
    public static final long[] flagsGroup2;
    public static final long[] flagsGroup3;
    public static final long[] flagsGroup4;
    public static final long[] flagsGroup5;
    public static final long[] flagsGroup6;
    public static final long[] flagsGroup7;
    public static final long[] flagsGroup8;
    public static final long[] flagsGroup9;
    public static final long[] flagsGroup10;
    public static final long[] flagsGroup11;
    public static final long[] flagsGroup12;
    public static final long[] flagsGroup13;
    public static final long[] flagsGroup14;
    public static final long[] flagsGroup15;
    public static final long[] flagsGroup16;
    public static final long[] flagsGroup17;
    public static final long[] flagsGroup18;
    public static final long[] flagsGroup19;
    public static final long[] flagsGroup20;
    public static final long[] flagsGroup21;
    public static final long[] flagsGroup22;
    /**
     * Fixed text for each token kind, in 132 slots. buildResult uses the slot for tokenEnd and
     * falls back to reader.readRest() when the slot is null.
     */
    public static final String[] stringNames;
    /**
     * State lists for emitRange and emitSequence. A call with indexes a..b pushes tokenCodes[a]
     * through tokenCodes[b], so neighbouring entries form one group and must stay in their order.
     */
    public static final int[] tokenCodes;
    /**
     * Set of token kinds, stored as three longs covering kinds 0 to 191. nextToken returns a token
     * only when the bit for its kind is set; otherwise it drops the token and scans again.
     */
    public static final long[] bracketFlags;
    /**
     * Kind of the best match so far. Integer.MAX_VALUE (t[32]) means no match yet, and after
     * dispatch nextToken treats that value as a lexical error.
     */
    public int tokenEnd;
    /**
     * Next free slot in output for the states of the next character. It switches between the two
     * halves of output after each character.
     */
    public int outPos;
    /**
     * Stamp for the character being stepped, increased once per character in runStateMachine.
     * emitIfNew compares seenStamps with it so that a state is pushed at most once per step.
     */
    public int cycle;
    /**
     * Offset of the last character of the best match, counting the token's first character as
     * offset 0. It is set to -1 when nextToken finds no input.
     */
    public int tokenStart;
    /**
     * The character being matched. nextToken, readEscape, beginGroup and runStateMachine all read
     * ahead into it, and the state cases compare against it.
     */
    public int current;
    /**
     * One stamp per state number from 0 to 275, holding the cycle value of the step in which that
     * state was last pushed through emitIfNew.
     */
    public final int[] seenStamps;
    /**
     * Two halves of 276 slots each. One half holds the states being stepped over the current
     * character and the other collects the states for the next character; runStateMachine swaps
     * their roles after each character.
     */
    public final int[] output;
    /**
     * Supplies the characters, and the position, mark, line and column values used to back up and
     * to report locations.
     */
    public final BitReader reader;

    static {
        // initStrings indexes intTable, and the decrypt helpers read intTable[28] and
        // intTable[37], so the int table must exist first. Calling these two in the other order
        // throws a NullPointerException while the class loads.
        initIntTable();
        initStrings();
        int[] t = intTable;
        // t[74] is 4, so each group has four 64-bit words: enough for the 256 low-byte values of
        // one high-byte page.
        int size = t[74];
        long[] g0 = new long[size];
        g0[t[10]] = 0L;
        g0[t[9]] = 0L;
        g0[t[28]] = 0L;
        // Each group sets only a few bits. The character a bit stands for is its bit number plus
        // 64 times its word index, inside the page chosen by the testFlag method that reads the
        // group.
        g0[t[30]] = 8388608L;
        flagsGroup0 = g0;
        long[] g1 = new long[size];
        g1[t[10]] = 33554432L;
        g1[t[9]] = 0L;
        g1[t[28]] = 0L;
        g1[t[30]] = 0L;
        flagsGroup1 = g1;
        long[] g2 = new long[size];
        g2[t[10]] = 512L;
        g2[t[9]] = 0L;
        g2[t[28]] = 0L;
        g2[t[30]] = 0L;
        flagsGroup2 = g2;
        long[] g3 = new long[size];
        g3[t[10]] = 0L;
        g3[t[9]] = 0L;
        g3[t[28]] = 0L;
        g3[t[30]] = 36028797018963968L;
        flagsGroup3 = g3;
        long[] g4 = new long[size];
        g4[t[10]] = 0L;
        g4[t[9]] = 4294967296L;
        g4[t[28]] = 0L;
        g4[t[30]] = 0L;
        flagsGroup4 = g4;
        long[] g5 = new long[size];
        g5[t[10]] = 0L;
        g5[t[9]] = 68719476736L;
        g5[t[28]] = 0L;
        g5[t[30]] = 268435456L;
        flagsGroup5 = g5;
        long[] g6 = new long[size];
        g6[t[10]] = 0L;
        g6[t[9]] = 137438953472L;
        g6[t[28]] = 0L;
        g6[t[30]] = 536870912L;
        flagsGroup6 = g6;
        long[] g7 = new long[size];
        g7[t[10]] = 1099511627776L;
        g7[t[9]] = 0L;
        g7[t[28]] = 0L;
        g7[t[30]] = 0L;
        flagsGroup7 = g7;
        long[] g8 = new long[size];
        g8[t[10]] = 549755813888L;
        g8[t[9]] = 0L;
        g8[t[28]] = 0L;
        g8[t[30]] = 0L;
        flagsGroup8 = g8;
        long[] g9 = new long[size];
        g9[t[10]] = 469762048L;
        g9[t[9]] = 0L;
        g9[t[28]] = 0L;
        g9[t[30]] = 0L;
        flagsGroup9 = g9;
        long[] g10 = new long[size];
        g10[t[10]] = 0L;
        g10[t[9]] = 0L;
        g10[t[28]] = 0L;
        g10[t[30]] = 262144L;
        flagsGroup10 = g10;
        long[] g11 = new long[size];
        g11[t[10]] = 0L;
        g11[t[9]] = 0L;
        g11[t[28]] = 0L;
        g11[t[30]] = 65536L;
        flagsGroup11 = g11;
        long[] g12 = new long[size];
        g12[t[10]] = 0L;
        g12[t[9]] = 0L;
        g12[t[28]] = 0L;
        g12[t[30]] = 32768L;
        flagsGroup12 = g12;
        long[] g13 = new long[size];
        g13[t[10]] = 0L;
        g13[t[9]] = 0L;
        g13[t[28]] = 0L;
        g13[t[30]] = 8192L;
        flagsGroup13 = g13;
        long[] g14 = new long[size];
        g14[t[10]] = 0L;
        g14[t[9]] = 0L;
        g14[t[28]] = 1152921504606846976L;
        g14[t[30]] = 0L;
        flagsGroup14 = g14;
        long[] g15 = new long[size];
        g15[t[10]] = 0L;
        g15[t[9]] = 0L;
        g15[t[28]] = 0L;
        g15[t[30]] = 1048576L;
        flagsGroup15 = g15;
        long[] g16 = new long[size];
        g16[t[10]] = 0L;
        g16[t[9]] = 0L;
        g16[t[28]] = 2305843009213693952L;
        g16[t[30]] = 0L;
        flagsGroup16 = g16;
        long[] g17 = new long[size];
        g17[t[10]] = 0L;
        g17[t[9]] = 0L;
        g17[t[28]] = 576460752303423488L;
        g17[t[30]] = 0L;
        flagsGroup17 = g17;
        long[] g18 = new long[size];
        g18[t[10]] = 0L;
        g18[t[9]] = 0L;
        // A negative literal only means that bit 63 is one of the set bits. The testFlag methods
        // compare the AND result with zero, so the sign changes nothing.
        g18[t[28]] = -558569086910464L;
        g18[t[30]] = 1023L;
        flagsGroup18 = g18;
        long[] g19 = new long[size];
        g19[t[10]] = -8070309794759573376L;
        g19[t[9]] = 128L;
        g19[t[28]] = 0L;
        g19[t[30]] = 0L;
        flagsGroup19 = g19;
        long[] g20 = new long[size];
        g20[t[10]] = 8796093186244L;
        g20[t[9]] = 0L;
        g20[t[28]] = 0L;
        g20[t[30]] = 0L;
        flagsGroup20 = g20;
        long[] g21 = new long[size];
        g21[t[10]] = 4L;
        g21[t[9]] = 0L;
        g21[t[28]] = 0L;
        g21[t[30]] = 0L;
        flagsGroup21 = g21;
        long[] g22 = new long[size];
        g22[t[10]] = 0L;
        g22[t[9]] = 0L;
        g22[t[28]] = 17592186044416L;
        g22[t[30]] = 0L;
        flagsGroup22 = g22;

        // t[105] gives 132 slots, one per token kind. Only a few slots get text from stringTable;
        // the rest stay null so that their text is taken from the input.
        String[] n = new String[t[105]];
        // Kind 0 is what nextToken reports when the reader cannot supply another character; its
        // text is stringTable[4].
        n[t[10]] = stringTable[t[74]];
        n[t[9]] = null;
        n[t[28]] = null;
        n[t[30]] = null;
        n[t[74]] = null;
        n[t[25]] = null;
        n[t[198]] = null;
        n[t[35]] = null;
        n[t[37]] = null;
        n[t[38]] = null;
        n[t[40]] = null;
        n[t[208]] = null;
        n[t[197]] = null;
        n[t[77]] = null;
        n[t[41]] = null;
        n[t[43]] = null;
        n[t[209]] = null;
        n[t[50]] = null;
        n[t[44]] = null;
        n[t[7]] = null;
        n[t[210]] = null;
        n[t[211]] = null;
        n[t[53]] = null;
        n[t[84]] = null;
        n[t[1]] = null;
        n[t[194]] = null;
        n[t[212]] = null;
        n[t[213]] = null;
        n[t[196]] = null;
        n[t[214]] = null;
        n[t[195]] = null;
        n[t[199]] = null;
        n[t[205]] = null;
        n[t[47]] = null;
        n[t[215]] = null;
        n[t[55]] = null;
        n[t[200]] = null;
        n[t[201]] = null;
        n[t[46]] = null;
        n[t[216]] = null;
        n[t[45]] = null;
        n[t[81]] = null;
        n[t[51]] = null;
        n[t[42]] = null;
        n[t[217]] = null;
        n[t[36]] = null;
        n[t[0]] = null;
        n[t[54]] = null;
        n[t[34]] = null;
        n[t[86]] = null;
        n[t[89]] = null;
        n[t[91]] = null;
        n[t[93]] = null;
        n[t[94]] = null;
        n[t[95]] = null;
        n[t[96]] = null;
        n[t[65]] = null;
        n[t[59]] = null;
        n[t[64]] = null;
        n[t[62]] = null;
        n[t[39]] = null;
        n[t[49]] = null;
        n[t[48]] = null;
        n[t[104]] = null;
        n[t[33]] = null;
        n[t[110]] = null;
        n[t[114]] = null;
        n[t[118]] = null;
        n[t[122]] = null;
        n[t[126]] = null;
        n[t[130]] = null;
        n[t[134]] = null;
        n[t[4]] = null;
        n[t[141]] = null;
        n[t[145]] = null;
        n[t[67]] = null;
        n[t[152]] = null;
        n[t[66]] = null;
        n[t[159]] = null;
        n[t[163]] = null;
        n[t[167]] = null;
        n[t[87]] = null;
        n[t[88]] = null;
        n[t[177]] = null;
        n[t[90]] = null;
        n[t[75]] = null;
        n[t[76]] = null;
        n[t[78]] = null;
        n[t[92]] = null;
        // Kinds 89, 90, 91, 92, 93 and 94 are the one-character kinds nextToken assigns to codes
        // 40, 41, 44, 59, 43 and 45, and they get fixed text here.
        n[t[14]] = stringTable[t[25]];
        n[t[15]] = stringTable[t[198]];
        n[t[17]] = stringTable[t[35]];
        n[t[19]] = stringTable[t[37]];
        n[t[16]] = stringTable[t[38]];
        n[t[18]] = stringTable[t[40]];
        n[t[52]] = null;
        n[t[58]] = null;
        // Kinds 97 and 98 come from the code-94 path, and kinds 99, 100 and 101 are the kinds
        // nextToken gives codes 35, 33 and 37.
        n[t[24]] = stringTable[t[208]];
        n[t[26]] = stringTable[t[197]];
        n[t[12]] = stringTable[t[77]];
        n[t[11]] = stringTable[t[41]];
        n[t[13]] = stringTable[t[43]];
        n[t[57]] = null;
        n[t[72]] = null;
        // Kinds 104 and 106 are the fallback kinds for lead codes 60 and 62.
        n[t[20]] = stringTable[t[209]];
        n[t[71]] = null;
        n[t[21]] = stringTable[t[50]];
        n[t[79]] = null;
        n[t[80]] = null;
        n[t[56]] = null;
        n[t[193]] = null;
        n[t[98]] = null;
        // Kind 112 is the two-character token code 64 then 126 produced in readEscape.
        n[t[27]] = stringTable[t[44]];
        n[t[97]] = null;
        n[t[182]] = null;
        n[t[101]] = null;
        n[t[99]] = null;
        n[t[100]] = null;
        n[t[183]] = null;
        n[t[102]] = null;
        n[t[68]] = null;
        n[t[82]] = null;
        n[t[83]] = null;
        n[t[85]] = null;
        n[t[103]] = null;
        n[t[3]] = null;
        // Kinds 126 and 127 are the longer code-91 forms built in readEscape, kind 128 is a lone
        // 91 and kind 129 is code 93.
        n[t[29]] = stringTable[t[7]];
        n[t[31]] = stringTable[t[210]];
        n[t[22]] = stringTable[t[211]];
        n[t[23]] = stringTable[t[53]];
        n[t[60]] = null;
        n[t[107]] = null;
        stringNames = n;

        // t[100] gives 117 entries, indexes 0 to 116. Worked example: when state 5 sees a digit it
        // calls emitSequence(0, 7), which pushes entries 0 to 7. Those are states 269, 0, 270, 2,
        // 271, 272, 273 and 274.
        int[] c = new int[t[100]];
        c[t[10]] = t[186];
        c[t[9]] = t[10];
        c[t[28]] = t[187];
        c[t[30]] = t[28];
        c[t[74]] = t[188];
        c[t[25]] = t[189];
        c[t[198]] = t[190];
        c[t[35]] = t[191];
        // Entries 8 and 9 are states 265 and 267. emitRange(8, 9) pushes this pair when state 5 or
        // state 263 sees code 45.
        c[t[37]] = t[5];
        c[t[38]] = t[218];
        c[t[40]] = t[6];
        c[t[208]] = t[219];
        c[t[197]] = t[220];
        c[t[77]] = t[221];
        c[t[41]] = t[222];
        c[t[43]] = t[65];
        c[t[209]] = t[59];
        c[t[50]] = t[64];
        c[t[44]] = t[62];
        c[t[7]] = t[49];
        c[t[210]] = t[62];
        c[t[211]] = t[48];
        c[t[53]] = t[59];
        c[t[84]] = t[91];
        c[t[1]] = t[89];
        c[t[194]] = t[223];
        c[t[212]] = t[204];
        c[t[213]] = t[224];
        c[t[196]] = t[225];
        c[t[214]] = t[226];
        c[t[195]] = t[227];
        c[t[199]] = t[4];
        c[t[205]] = t[141];
        c[t[47]] = t[145];
        c[t[215]] = t[152];
        c[t[55]] = t[159];
        c[t[200]] = t[114];
        c[t[201]] = t[126];
        c[t[46]] = t[167];
        c[t[216]] = t[177];
        c[t[45]] = t[76];
        c[t[81]] = t[14];
        c[t[51]] = t[19];
        c[t[42]] = t[52];
        c[t[217]] = t[26];
        c[t[36]] = t[13];
        c[t[0]] = t[20];
        c[t[54]] = t[228];
        c[t[34]] = t[229];
        c[t[86]] = t[230];
        c[t[89]] = t[231];
        c[t[91]] = t[232];
        c[t[93]] = t[233];
        c[t[94]] = t[234];
        c[t[95]] = t[235];
        c[t[96]] = t[236];
        c[t[65]] = t[237];
        c[t[59]] = t[238];
        c[t[64]] = t[239];
        c[t[62]] = t[240];
        c[t[39]] = t[241];
        c[t[49]] = t[242];
        c[t[48]] = t[243];
        c[t[104]] = t[244];
        c[t[33]] = t[245];
        c[t[110]] = t[246];
        c[t[114]] = t[247];
        c[t[118]] = t[248];
        c[t[122]] = t[249];
        c[t[126]] = t[250];
        c[t[130]] = t[251];
        c[t[134]] = t[252];
        c[t[4]] = t[253];
        c[t[141]] = t[254];
        c[t[145]] = t[167];
        c[t[67]] = t[177];
        c[t[152]] = t[76];
        c[t[66]] = t[14];
        c[t[159]] = t[19];
        c[t[163]] = t[52];
        c[t[167]] = t[26];
        c[t[87]] = t[13];
        c[t[88]] = t[20];
        c[t[177]] = t[193];
        c[t[90]] = t[182];
        c[t[75]] = t[183];
        c[t[76]] = t[83];
        c[t[78]] = t[29];
        c[t[92]] = t[60];
        c[t[14]] = t[255];
        c[t[15]] = t[256];
        c[t[17]] = t[257];
        c[t[19]] = t[258];
        c[t[16]] = t[259];
        c[t[18]] = t[260];
        c[t[52]] = t[261];
        c[t[58]] = t[262];
        c[t[24]] = t[263];
        c[t[26]] = t[264];
        c[t[12]] = t[265];
        c[t[11]] = t[266];
        c[t[13]] = t[267];
        c[t[57]] = t[268];
        c[t[72]] = t[269];
        c[t[20]] = t[270];
        c[t[71]] = t[271];
        c[t[21]] = t[272];
        c[t[79]] = t[273];
        c[t[80]] = t[274];
        c[t[56]] = t[275];
        c[t[193]] = t[30];
        c[t[98]] = t[74];
        c[t[27]] = t[89];
        c[t[97]] = t[91];
        c[t[182]] = t[93];
        c[t[101]] = t[33];
        c[t[99]] = t[118];
        tokenCodes = c;

        // The following tables are built but never used.
        String[] modeNames = new String[t[9]];
        modeNames[t[10]] = stringTable[t[84]];
        int[] modeChanges = new int[t[105]];
        modeChanges[t[10]] = t[8];
        modeChanges[t[9]] = t[8];
        modeChanges[t[28]] = t[8];
        modeChanges[t[30]] = t[8];
        modeChanges[t[74]] = t[8];
        modeChanges[t[25]] = t[8];
        modeChanges[t[198]] = t[8];
        modeChanges[t[35]] = t[8];
        modeChanges[t[37]] = t[8];
        modeChanges[t[38]] = t[8];
        modeChanges[t[40]] = t[8];
        modeChanges[t[208]] = t[8];
        modeChanges[t[197]] = t[8];
        modeChanges[t[77]] = t[8];
        modeChanges[t[41]] = t[8];
        modeChanges[t[43]] = t[8];
        modeChanges[t[209]] = t[8];
        modeChanges[t[50]] = t[8];
        modeChanges[t[44]] = t[8];
        modeChanges[t[7]] = t[8];
        modeChanges[t[210]] = t[8];
        modeChanges[t[211]] = t[8];
        modeChanges[t[53]] = t[8];
        modeChanges[t[84]] = t[8];
        modeChanges[t[1]] = t[8];
        modeChanges[t[194]] = t[8];
        modeChanges[t[212]] = t[8];
        modeChanges[t[213]] = t[8];
        modeChanges[t[196]] = t[8];
        modeChanges[t[214]] = t[8];
        modeChanges[t[195]] = t[8];
        modeChanges[t[199]] = t[8];
        modeChanges[t[205]] = t[8];
        modeChanges[t[47]] = t[8];
        modeChanges[t[215]] = t[8];
        modeChanges[t[55]] = t[8];
        modeChanges[t[200]] = t[8];
        modeChanges[t[201]] = t[8];
        modeChanges[t[46]] = t[8];
        modeChanges[t[216]] = t[8];
        modeChanges[t[45]] = t[8];
        modeChanges[t[81]] = t[8];
        modeChanges[t[51]] = t[8];
        modeChanges[t[42]] = t[8];
        modeChanges[t[217]] = t[8];
        modeChanges[t[36]] = t[8];
        modeChanges[t[0]] = t[8];
        modeChanges[t[54]] = t[8];
        modeChanges[t[34]] = t[8];
        modeChanges[t[86]] = t[8];
        modeChanges[t[89]] = t[8];
        modeChanges[t[91]] = t[8];
        modeChanges[t[93]] = t[8];
        modeChanges[t[94]] = t[8];
        modeChanges[t[95]] = t[8];
        modeChanges[t[96]] = t[8];
        modeChanges[t[65]] = t[8];
        modeChanges[t[59]] = t[8];
        modeChanges[t[64]] = t[8];
        modeChanges[t[62]] = t[8];
        modeChanges[t[39]] = t[8];
        modeChanges[t[49]] = t[8];
        modeChanges[t[48]] = t[8];
        modeChanges[t[104]] = t[8];
        modeChanges[t[33]] = t[8];
        modeChanges[t[110]] = t[8];
        modeChanges[t[114]] = t[8];
        modeChanges[t[118]] = t[8];
        modeChanges[t[122]] = t[8];
        modeChanges[t[126]] = t[8];
        modeChanges[t[130]] = t[8];
        modeChanges[t[134]] = t[8];
        modeChanges[t[4]] = t[8];
        modeChanges[t[141]] = t[8];
        modeChanges[t[145]] = t[8];
        modeChanges[t[67]] = t[8];
        modeChanges[t[152]] = t[8];
        modeChanges[t[66]] = t[8];
        modeChanges[t[159]] = t[8];
        modeChanges[t[163]] = t[8];
        modeChanges[t[167]] = t[8];
        modeChanges[t[87]] = t[8];
        modeChanges[t[88]] = t[8];
        modeChanges[t[177]] = t[8];
        modeChanges[t[90]] = t[8];
        modeChanges[t[75]] = t[8];
        modeChanges[t[76]] = t[8];
        modeChanges[t[78]] = t[8];
        modeChanges[t[92]] = t[8];
        modeChanges[t[14]] = t[8];
        modeChanges[t[15]] = t[8];
        modeChanges[t[17]] = t[8];
        modeChanges[t[19]] = t[8];
        modeChanges[t[16]] = t[8];
        modeChanges[t[18]] = t[8];
        modeChanges[t[52]] = t[8];
        modeChanges[t[58]] = t[8];
        modeChanges[t[24]] = t[8];
        modeChanges[t[26]] = t[8];
        modeChanges[t[12]] = t[8];
        modeChanges[t[11]] = t[8];
        modeChanges[t[13]] = t[8];
        modeChanges[t[57]] = t[8];
        modeChanges[t[72]] = t[8];
        modeChanges[t[20]] = t[8];
        modeChanges[t[71]] = t[8];
        modeChanges[t[21]] = t[8];
        modeChanges[t[79]] = t[8];
        modeChanges[t[80]] = t[8];
        modeChanges[t[56]] = t[8];
        modeChanges[t[193]] = t[8];
        modeChanges[t[98]] = t[8];
        modeChanges[t[27]] = t[8];
        modeChanges[t[97]] = t[8];
        modeChanges[t[182]] = t[8];
        modeChanges[t[101]] = t[8];
        modeChanges[t[99]] = t[8];
        modeChanges[t[100]] = t[8];
        modeChanges[t[183]] = t[8];
        modeChanges[t[102]] = t[8];
        modeChanges[t[68]] = t[8];
        modeChanges[t[82]] = t[8];
        modeChanges[t[83]] = t[8];
        modeChanges[t[85]] = t[8];
        modeChanges[t[103]] = t[8];
        modeChanges[t[3]] = t[8];
        modeChanges[t[29]] = t[8];
        modeChanges[t[31]] = t[8];
        modeChanges[t[22]] = t[8];
        modeChanges[t[23]] = t[8];
        modeChanges[t[60]] = t[8];
        modeChanges[t[107]] = t[8];

        // t[30] is 3, so bracketFlags covers kinds 0 to 191 in three words.
        int maskSize = t[30];
        long[] mask = new long[maskSize];
        // This value equals the complement of 2^48 - 2. Bit 0 and bits 48 to 63 are set, so
        // nextToken returns kind 0 and kinds 48 to 63 and drops kinds 1 to 47.
        mask[t[10]] = -281474976710655L;
        // All ones, so every kind from 64 to 127 is returned.
        mask[t[9]] = -1L;
        // 15 keeps kinds 128 to 131. 131 is also the highest kind nextToken allows for a match
        // ending at offset 0.
        mask[t[28]] = 15L;
        bracketFlags = mask;
        long[] skipMask = new long[maskSize];
        skipMask[t[10]] = 30L;
        skipMask[t[9]] = 0L;
        skipMask[t[28]] = 0L;
        long[] specialMask = new long[maskSize];
        specialMask[t[10]] = 0L;
        specialMask[t[9]] = 0L;
        specialMask[t[28]] = 0L;
        long[] moreMask = new long[maskSize];
        moreMask[t[10]] = 0L;
        moreMask[t[9]] = 0L;
        moreMask[t[28]] = 0L;
    }

    /**
     * t[2] is 276 and t[206] is 552. seenStamps gets one slot per state from 0 to 275, and output
     * holds two halves of 276. Both arrays start at zero, which the first cycle value of 1 never
     * equals, so no state looks pushed before the first step.
     */
    public TokenParser(BitReader r) {
        int[] t = intTable;
        seenStamps = new int[t[2]];
        output = new int[t[206]];
        reader = r;
    }

    /**
     * Hashes the UTF-8 bytes of passKey with a MessageDigest and uses the digest as the key. It
     * then decrypts the Base64-decoded text and reads the result as UTF-8. Any exception along the
     * way is printed and the method returns null.
     */
    public static String decryptAes(String d, String passKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(passKey.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher c = Cipher.getInstance("");
            // intTable[28] is 2, the value of Cipher.DECRYPT_MODE.
            c.init(intTable[28], key);
            return new String(c.doFinal(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A null returned here becomes a null stringTable slot. It then shows up as null text,
            // not as an exception.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Works like decryptAes, except that the digest is cut to intTable[37] = 8 bytes, the key
     * length DES expects, before the key is built.
     */
    public static String decryptDes(String d, String passKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(passKey.getBytes(StandardCharsets.UTF_8)), intTable[37]),
                    "DES");
            Cipher c = Cipher.getInstance("DES");
            c.init(intTable[28], key);
            return new String(c.doFinal(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes d, reads the bytes as UTF-8 text, and XORs each character with the key
     * character at the same index modulo the key length. For example, with a three-character key
     * the fourth character uses key character 0. Malformed Base64 raises IllegalArgumentException
     * to the caller, because nothing here catches it.
     */
    public static String decodeXor(String d, String passKey) {
        String plain = new String(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] k = passKey.toCharArray();
        // j counts characters; only its remainder by the key length picks the key character.
        int j = intTable[10];
        for (char ch : plain.toCharArray()) {
            result.append((char) (ch ^ k[j++ % k.length]));
        }
        return String.valueOf(result);
    }

    /**
     * Allocates t0[1] = 24 slots and fills each index from 0 to 23 exactly once, each through one
     * of the three decode helpers. The field is assigned before the slots are filled, so it is
     * never null afterwards even where a slot is.
     */
    public static void initStrings() {
        final int[] t0 = intTable;
        String[] t1 = new String[t0[1]];
        stringTable = t1;
        t1[t0[10]] = decryptAes("", "");
        t1[t0[9]] = decryptAes("", "");
        t1[t0[28]] = decryptDes("", "");
        t1[t0[30]] = decryptDes("", "");
        t1[t0[74]] = decryptDes("", "");
        t1[t0[25]] = decryptDes("", "");
        t1[t0[198]] = decryptAes("", "");
        t1[t0[35]] = decryptDes("", "");
        t1[t0[37]] = decryptAes("", "");
        t1[t0[38]] = decodeXor("", "");
        t1[t0[40]] = decryptDes("", "");
        t1[t0[208]] = decryptDes("", "");
        t1[t0[197]] = decryptDes("", "");
        t1[t0[77]] = decryptDes("", "");
        t1[t0[41]] = decryptDes("", "");
        t1[t0[43]] = decryptAes("", "");
        t1[t0[209]] = decodeXor("", "");
        t1[t0[50]] = decryptDes("", "");
        t1[t0[44]] = decryptAes("", "");
        t1[t0[7]] = decryptAes("", "");
        t1[t0[210]] = decryptAes("", "");
        t1[t0[211]] = decryptDes("", "");
        t1[t0[53]] = decryptAes("", "");
        t1[t0[84]] = decryptAes("", "");
    }

    /**
     * Fills the 276 constants by plain assignment. The entries are used as array sizes (t[2],
     * t[74], t[105], t[206]), as sentinels (t[8] = -1 for no state, t[32] for no match, t[207] for
     * restarting the stamps), and as character codes, state numbers and token kinds.
     */
    public static void initIntTable() {
        int[] t = new int[276];
        intTable = t;
        t[0] = 46;
        t[1] = 24;
        t[2] = 276;
        t[3] = 125;
        t[4] = 72;
        t[5] = 265;
        t[6] = 244;
        t[7] = 19;
        t[8] = -1;
        t[9] = 1;
        t[10] = 0;
        t[11] = 100;
        t[12] = 99;
        t[13] = 101;
        t[14] = 89;
        t[15] = 90;
        t[16] = 93;
        t[17] = 91;
        t[18] = 94;
        t[19] = 92;
        t[20] = 104;
        t[21] = 106;
        t[22] = 128;
        t[23] = 129;
        t[24] = 97;
        t[25] = 5;
        t[26] = 98;
        t[27] = 112;
        t[28] = 2;
        t[29] = 126;
        t[30] = 3;
        t[31] = 127;
        // Integer.MAX_VALUE means no token matched, in both bestToken and tokenEnd. It is also the
        // cycle value at which the stamps are reset.
        t[32] = Integer.MAX_VALUE;
        t[33] = 64;
        t[34] = 48;
        t[35] = 7;
        t[36] = 45;
        t[37] = 8;
        t[38] = 9;
        t[39] = 60;
        t[40] = 10;
        t[41] = 14;
        t[42] = 43;
        t[43] = 15;
        t[44] = 18;
        t[45] = 40;
        t[46] = 38;
        t[47] = 33;
        t[48] = 62;
        t[49] = 61;
        t[50] = 17;
        t[51] = 42;
        t[52] = 95;
        t[53] = 22;
        t[54] = 47;
        t[55] = 35;
        t[56] = 109;
        t[57] = 102;
        t[58] = 96;
        t[59] = 57;
        t[60] = 130;
        t[61] = 266;
        t[62] = 59;
        t[63] = 264;
        t[64] = 58;
        t[65] = 56;
        t[66] = 77;
        t[67] = 75;
        t[68] = 120;
        t[69] = 250;
        t[70] = 248;
        t[71] = 105;
        t[72] = 103;
        t[73] = 246;
        t[74] = 4;
        t[75] = 85;
        t[76] = 86;
        t[77] = 13;
        t[78] = 87;
        t[79] = 107;
        t[80] = 108;
        t[81] = 41;
        t[82] = 121;
        t[83] = 122;
        t[84] = 23;
        t[85] = 123;
        t[86] = 49;
        t[87] = 81;
        t[88] = 82;
        t[89] = 50;
        t[90] = 84;
        t[91] = 51;
        t[92] = 88;
        t[93] = 52;
        t[94] = 53;
        t[95] = 54;
        t[96] = 55;
        t[97] = 113;
        t[98] = 111;
        t[99] = 116;
        t[100] = 117;
        t[101] = 115;
        t[102] = 119;
        t[103] = 124;
        t[104] = 63;
        t[105] = 132;
        t[106] = 133;
        t[107] = 131;
        t[108] = 136;
        t[109] = 137;
        t[110] = 65;
        t[111] = 135;
        t[112] = 140;
        t[113] = 141;
        t[114] = 66;
        t[115] = 139;
        t[116] = 144;
        t[117] = 145;
        t[118] = 67;
        t[119] = 143;
        t[120] = 148;
        t[121] = 149;
        t[122] = 68;
        t[123] = 147;
        t[124] = 152;
        t[125] = 153;
        t[126] = 69;
        t[127] = 151;
        t[128] = 156;
        t[129] = 157;
        t[130] = 70;
        t[131] = 155;
        t[132] = 160;
        t[133] = 161;
        t[134] = 71;
        t[135] = 159;
        t[136] = 164;
        t[137] = 165;
        t[138] = 163;
        t[139] = 168;
        t[140] = 169;
        t[141] = 73;
        t[142] = 167;
        t[143] = 172;
        t[144] = 173;
        t[145] = 74;
        t[146] = 171;
        t[147] = 176;
        t[148] = 177;
        t[149] = 175;
        t[150] = 180;
        t[151] = 181;
        t[152] = 76;
        t[153] = 179;
        t[154] = 184;
        t[155] = 185;
        t[156] = 183;
        t[157] = 188;
        t[158] = 189;
        t[159] = 78;
        t[160] = 187;
        t[161] = 192;
        t[162] = 193;
        t[163] = 79;
        t[164] = 191;
        t[165] = 196;
        t[166] = 197;
        t[167] = 80;
        t[168] = 195;
        t[169] = 200;
        t[170] = 201;
        t[171] = 199;
        t[172] = 204;
        t[173] = 205;
        t[174] = 203;
        t[175] = 208;
        t[176] = 209;
        t[177] = 83;
        t[178] = 207;
        t[179] = 212;
        t[180] = 213;
        t[181] = 211;
        t[182] = 114;
        t[183] = 118;
        t[184] = 254;
        t[185] = 256;
        t[186] = 269;
        t[187] = 270;
        t[188] = 271;
        t[189] = 272;
        t[190] = 273;
        t[191] = 274;
        t[192] = 275;
        t[193] = 110;
        t[194] = 25;
        t[195] = 30;
        t[196] = 28;
        t[197] = 12;
        t[198] = 6;
        t[199] = 31;
        t[200] = 36;
        t[201] = 37;
        t[202] = 259;
        t[203] = 261;
        t[204] = 255;
        t[205] = 32;
        t[206] = 552;
        // Integer.MIN_VALUE + 1. resetMarks restarts cycle here so that it never equals the
        // Integer.MIN_VALUE written into every stamp.
        t[207] = -2147483647;
        t[208] = 11;
        t[209] = 16;
        t[210] = 20;
        t[211] = 21;
        t[212] = 26;
        t[213] = 27;
        t[214] = 29;
        t[215] = 34;
        t[216] = 39;
        t[217] = 44;
        t[218] = 267;
        t[219] = 245;
        t[220] = 247;
        t[221] = 249;
        t[222] = 251;
        t[223] = 253;
        t[224] = 257;
        t[225] = 258;
        t[226] = 260;
        t[227] = 262;
        t[228] = 216;
        t[229] = 217;
        t[230] = 218;
        t[231] = 219;
        t[232] = 220;
        t[233] = 221;
        t[234] = 222;
        t[235] = 223;
        t[236] = 224;
        t[237] = 225;
        t[238] = 226;
        t[239] = 227;
        t[240] = 228;
        t[241] = 229;
        t[242] = 230;
        t[243] = 231;
        t[244] = 232;
        t[245] = 233;
        t[246] = 234;
        t[247] = 235;
        t[248] = 236;
        t[249] = 237;
        t[250] = 238;
        t[251] = 239;
        t[252] = 240;
        t[253] = 241;
        t[254] = 242;
        t[255] = 134;
        t[256] = 138;
        t[257] = 142;
        t[258] = 146;
        t[259] = 150;
        t[260] = 154;
        t[261] = 158;
        t[262] = 162;
        t[263] = 166;
        t[264] = 170;
        t[265] = 174;
        t[266] = 178;
        t[267] = 182;
        t[268] = 186;
        t[269] = 190;
        t[270] = 194;
        t[271] = 198;
        t[272] = 202;
        t[273] = 206;
        t[274] = 210;
        t[275] = 214;
    }

    /**
     * These small predicates stand in for inline comparisons in the state cases; each one adds
     * nothing beyond the operator it wraps.
     */
    public static boolean isNonZero(int d) {
        return d != 0;
    }

    public static boolean isZero(int d) {
        return d == 0;
    }

    /**
     * Returns -1 for negative values, so an AND with a mask that includes bit 63 still counts as
     * nonzero through isNonZero.
     */
    public static int signum(long d) {
        return d < 0 ? -1 : d == 0 ? 0 : 1;
    }

    public static boolean intEquals(int a, int b) {
        return a == b;
    }

    public static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Tests one bit for a character of code 128 or more. op is the character's high byte, word is
     * (code & 255) >> 6, and bit is 1L << (code & 63). Only high bytes 0, 34 and 42 have data
     * here; any other high byte returns false.
     */
    public static final boolean testFlagD(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 0: return (flagsGroup0[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            case 34: return (flagsGroup1[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            case 42: return (flagsGroup2[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    /**
     * Works like testFlagD but with a single group. The one case label is the only high byte for
     * which it can return true; this also holds for each single-case tester below.
     */
    public static final boolean testFlagE(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 0: return (flagsGroup3[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagF(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 33: return (flagsGroup12[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagG(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 33: return (flagsGroup13[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagH(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup14[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagI(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 33: return (flagsGroup15[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagJ(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup16[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagK(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup17[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    /**
     * Checks three pages: page 3 in flagsGroup18, page 33 in flagsGroup19 and page 34 in
     * flagsGroup20.
     */
    public static final boolean testFlagL(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 3: return (flagsGroup18[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            case 33: return (flagsGroup19[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            case 34: return (flagsGroup20[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagM(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup21[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagN(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 0: return (flagsGroup22[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    /**
     * Testers O through V read groups 4 to 11, while F through N read groups 12 to 22. So match a
     * tester to its group by reading the code, not by the order of the letters.
     */
    public static final boolean testFlagO(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup4[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagP(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup5[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagQ(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup6[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagR(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup7[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagS(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup8[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagT(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 34: return (flagsGroup9[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagU(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 33: return (flagsGroup10[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    public static final boolean testFlagV(int op, int word, long bit) {
        int[] t = intTable;
        switch (op) {
            case 33: return (flagsGroup11[word] & bit) != 0 ? t[9] != 0 : t[10] != 0;
            default: return t[10] != 0;
        }
    }

    /**
     * Steps every live state over current and collects the states for the next character. It
     * repeats until no states remain or the reader fails, then returns the position one past the
     * last character examined. Each step records the smallest kind accepted into tokenEnd and
     * tokenStart, so the last step that accepts anything wins. Example: for lead code 40, state 46
     * on code 43 pushes state 45. State 45 on code 41 accepts kind 121, so tokenEnd becomes 121,
     * tokenStart becomes 2 and the call returns 3.
     */
    public final int runStateMachine(int startState, int startPos) {
        int[] t = intTable;
        int first = t[10];
        // New states go into the upper half, from slot 276 on, while the seed state sits in slot
        // 0.
        outPos = t[2];
        // stackPos is one past the last state to step. With stopAt at 0, the first step covers
        // slot 0 only.
        int stackPos = t[9];
        output[first] = startState;
        // Best kind for the current character. It starts at no match, so any accepting state
        // lowers it.
        int bestToken = t[32];
        int stopAt = first;
        while (true) {
            // Stamps only need to differ from one character to the next. When cycle reaches
            // Integer.MAX_VALUE, the stamps are wiped and cycle restarts, before the counter can
            // wrap onto a value an old stamp still holds.
            if (intEquals(cycle += t[9], t[32])) {
                resetMarks();
            }
            int cp = current;
            if (cp < t[33]) {
                // characters below 64
                long bitMask = 1L << cp;
                // Pops states downward from stackPos to stopAt. States pushed during this loop go
                // into the other half and are stepped only on the next character.
                do {
                    stackPos--;
                    // Each case is one state number. A case may record an accepted kind, push
                    // follow-up states, or both. Unknown numbers, including -1, reach default and
                    // do nothing.
                    switch (output[stackPos]) {
                        // State 0: code 46 leads to state 1.
                        case 0: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[9]);
                            }
                            break;
                        }
                        // State 1 accepts digits as kind 48 and keeps states 1 and 2 alive. It
                        // therefore loops over a run of digits, and state 2 can continue on code
                        // 69 or 101.
                        case 1: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[34])) {
                                bestToken = t[34];
                            }
                            emitPair(t[9], t[28]);
                            break;
                        }
                        // State 3: bits 43 and 45, that is codes 43 and 45, lead to state 4, which
                        // is pushed once.
                        case 3: {
                            if (isNonZero(signum(bitMask & 0x280000000000L))) {
                                emitIfNew(t[74]);
                            }
                            break;
                        }
                        // State 4 accepts digits as kind 48 and loops on itself. With states 0 to
                        // 4, input such as digits, code 69, code 45, digits ends as one kind-48
                        // token.
                        case 4: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[34])) {
                                bestToken = t[34];
                            }
                            emitIfNew(t[74]);
                            break;
                        }
                        // State 5 is the start state seeded by nextToken's default path. Its two
                        // if chains run one after the other, so a single character can push states
                        // from both.
                        case 5: {
                            // Branch for non-digits. The else branch below handles digits.
                            if (!isNonZero(signum(bitMask & 0x3ff000000000000L))) {
                                // This mask contains bit 63, so the AND can be negative. signum
                                // turns that into -1, which isNonZero still accepts.
                                if (isNonZero(signum(bitMask & 0x8c00c09800000000L))) {
                                    // Kind t[3] = 125 for any code in that mask.
                                    if (greaterThan(bestToken, t[3])) {
                                        bestToken = t[3];
                                    }
                                } else if (intEquals(current, t[36])) {
                                    // Code 45 pushes tokenCodes 8 and 9, which are states 265 and
                                    // 267, without a stamp check.
                                    emitRange(t[37], t[38]);
                                } else if (intEquals(current, t[39])) {
                                    // Code 60 pushes tokenCodes 10 to 14, which are states 244,
                                    // 245, 247, 249 and 251.
                                    emitRange(t[40], t[41]);
                                } else if (intEquals(current, t[42])) {
                                    // Code 43 pushes tokenCodes 15 to 18, which are states 56, 57,
                                    // 58 and 59, skipping any already pushed for this character.
                                    emitSequence(t[43], t[44]);
                                } else if (intEquals(current, t[45])) {
                                    // Code 40 pushes state 46, the same state nextToken seeds for
                                    // code 40. These direct pushes bypass the stamp check, so the
                                    // pushed state can appear more than once in the next half.
                                    int sp = outPos;
                                    outPos = t[9] + sp;
                                    output[sp] = t[0];
                                } else if (intEquals(current, t[46])) {
                                    int sp = outPos;
                                    outPos = t[9] + sp;
                                    output[sp] = t[47];
                                } else if (intEquals(current, t[48])) {
                                    int sp = outPos;
                                    outPos = t[9] + sp;
                                    output[sp] = t[1];
                                } else if (intEquals(current, t[47])) {
                                    int sp = outPos;
                                    outPos = t[9] + sp;
                                    output[sp] = t[7];
                                } else if (intEquals(current, t[49])) {
                                    int sp = outPos;
                                    outPos = t[9] + sp;
                                    output[sp] = t[50];
                                } else if (intEquals(current, t[51]) && greaterThan(bestToken, t[52])) {
                                    bestToken = t[52];
                                }
                            } else {
                                // A leading digit is kind 48. The sequence pushed below keeps the
                                // digit states 0, 2 and 269 to 274 alive for the characters that
                                // follow.
                                if (greaterThan(bestToken, t[34])) {
                                    bestToken = t[34];
                                }
                                emitSequence(t[10], t[35]);
                            }
                            // The second chain runs whatever the first chain did. Code 45 here
                            // also pushes tokenCodes 19 to 22, which are states 61, 59, 62 and 57,
                            // with stamp checks.
                            if (intEquals(current, t[36])) {
                                emitSequence(t[7], t[53]);
                            } else if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[55];
                            } else if (intEquals(current, t[46])) {
                                if (greaterThan(bestToken, t[56])) {
                                    bestToken = t[56];
                                }
                            } else if (intEquals(current, t[49])) {
                                if (greaterThan(bestToken, t[57])) {
                                    bestToken = t[57];
                                }
                            } else if (intEquals(current, t[0])) {
                                emitIfNew(t[9]);
                            }
                            // A single code 47 is kind 96.
                            if (intEquals(current, t[54]) && greaterThan(bestToken, t[58])) {
                                bestToken = t[58];
                            }
                            break;
                        }
                        // State 6 takes code 46 into state 7. State 7 accepts codes 48 and 49 as
                        // kind 85 and loops.
                        case 6: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[35]);
                            }
                            break;
                        }
                        case 7: {
                            if (isZero(signum(bitMask & 0x3000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[75])) {
                                bestToken = t[75];
                            }
                            emitIfNew(t[35]);
                            break;
                        }
                        // State 9 takes code 46 into state 10. State 10 accepts codes 48 to 55 as
                        // kind 86 and loops.
                        case 9: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[40]);
                            }
                            break;
                        }
                        case 10: {
                            if (isZero(signum(bitMask & 0xff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[76])) {
                                bestToken = t[76];
                            }
                            emitIfNew(t[40]);
                            break;
                        }
                        // State 12 takes code 46 into state 13. State 13 accepts digits here, and
                        // codes 65 to 70 and 97 to 102 in the next branch, as kind 87.
                        case 12: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[77]);
                            }
                            break;
                        }
                        case 13: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[78])) {
                                bestToken = t[78];
                            }
                            emitIfNew(t[77]);
                            break;
                        }
                        // On code 42 state 14 sets kind 95. For codes of 128 and above it uses
                        // testFlagD instead.
                        case 14: {
                            if (intEquals(current, t[51])) {
                                bestToken = t[52];
                            }
                            break;
                        }
                        // State 15: code 47 gives kind 96.
                        case 15: {
                            if (intEquals(current, t[54]) && greaterThan(bestToken, t[58])) {
                                bestToken = t[58];
                            }
                            break;
                        }
                        // States 16 and 17 accept code 61 as kind 102.
                        case 16:
                        case 17: {
                            if (intEquals(current, t[49]) && greaterThan(bestToken, t[57])) {
                                bestToken = t[57];
                            }
                            break;
                        }
                        // State 18 takes code 61 into state 17.
                        case 18: {
                            if (intEquals(current, t[49])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[50];
                            }
                            break;
                        }
                        // State 19 accepts code 61 as kind 103. It is reached after lead codes 33
                        // and 126.
                        case 19: {
                            if (intEquals(current, t[49]) && greaterThan(bestToken, t[72])) {
                                bestToken = t[72];
                            }
                            break;
                        }
                        // State 20 takes code 33 into state 19.
                        case 20: {
                            if (intEquals(current, t[47])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[7];
                            }
                            break;
                        }
                        // State 24 accepts code 61 as kind 107, after lead code 62.
                        case 24: {
                            if (intEquals(current, t[49]) && greaterThan(bestToken, t[79])) {
                                bestToken = t[79];
                            }
                            break;
                        }
                        // State 25 takes code 62 into state 24.
                        case 25: {
                            if (intEquals(current, t[48])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[1];
                            }
                            break;
                        }
                        // State 30 accepts code 47 as kind 108. It is reached after code 92.
                        case 30: {
                            if (intEquals(current, t[54]) && greaterThan(bestToken, t[80])) {
                                bestToken = t[80];
                            }
                            break;
                        }
                        // States 32 and 33 accept code 38 as kind 109.
                        case 32:
                        case 33: {
                            if (intEquals(current, t[46]) && greaterThan(bestToken, t[56])) {
                                bestToken = t[56];
                            }
                            break;
                        }
                        // State 34 takes code 38 into state 33.
                        case 34: {
                            if (intEquals(current, t[46])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[47];
                            }
                            break;
                        }
                        // State 36 takes code 47 into state 35.
                        case 36: {
                            if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[55];
                            }
                            break;
                        }
                        // State 45 sets kind 121 on code 41. It ends the sequence 40, 43, 41.
                        case 45: {
                            if (intEquals(current, t[81])) {
                                bestToken = t[82];
                            }
                            break;
                        }
                        // State 46 takes code 43 into state 45.
                        case 46: {
                            if (intEquals(current, t[42])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[36];
                            }
                            break;
                        }
                        // State 47 takes code 40 into state 46.
                        case 47: {
                            if (intEquals(current, t[45])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[0];
                            }
                            break;
                        }
                        // State 50 accepts digits as kind 122 and pushes tokenCodes 23 and 24,
                        // which are states 51 and 50, so digits and letters can keep alternating.
                        case 50: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[83])) {
                                bestToken = t[83];
                            }
                            emitRange(t[84], t[1]);
                            break;
                        }
                        // State 54 accepts the same codes as the mask in state 5, as kind 125.
                        case 54: {
                            if (isNonZero(signum(bitMask & 0x8c00c09800000000L)) && greaterThan(bestToken, t[3])) {
                                bestToken = t[3];
                            }
                            break;
                        }
                        // State 55 on code 43 pushes states 56 to 59, like state 5.
                        case 55: {
                            if (intEquals(current, t[42])) {
                                emitSequence(t[43], t[44]);
                            }
                            break;
                        }
                        // States 56 and 58 loop over the whitespace codes that nextToken skips,
                        // and keep states 57 and 59 alive. So code 43, optional whitespace, then
                        // 43 or 45 reaches kind 130.
                        case 56: {
                            if (isNonZero(signum(bitMask & 0x100002600L))) {
                                emitPair(t[65], t[59]);
                            }
                            break;
                        }
                        // State 57 accepts code 43 as kind 130.
                        case 57: {
                            if (intEquals(current, t[42]) && greaterThan(bestToken, t[60])) {
                                bestToken = t[60];
                            }
                            break;
                        }
                        case 58: {
                            if (isNonZero(signum(bitMask & 0x100002600L))) {
                                emitPair(t[64], t[62]);
                            }
                            break;
                        }
                        // State 59 accepts code 45 as kind 130.
                        case 59: {
                            if (intEquals(current, t[36]) && greaterThan(bestToken, t[60])) {
                                bestToken = t[60];
                            }
                            break;
                        }
                        // State 60 on code 45 pushes states 61, 59, 62 and 57, like the second
                        // chain of state 5.
                        case 60: {
                            if (intEquals(current, t[36])) {
                                emitSequence(t[7], t[53]);
                            }
                            break;
                        }
                        // States 61 and 62 mirror states 58 and 56 for a leading 45: whitespace
                        // keeps the 45 and 43 finishers alive.
                        case 61: {
                            if (isNonZero(signum(bitMask & 0x100002600L))) {
                                emitPair(t[49], t[62]);
                            }
                            break;
                        }
                        case 62: {
                            if (isNonZero(signum(bitMask & 0x100002600L))) {
                                emitPair(t[48], t[59]);
                            }
                            break;
                        }
                        // State 64 accepts code 43 as kind 123, and state 67 accepts code 45 as
                        // kind 123. Both are reached through states 65 and 68 below.
                        case 64: {
                            if (intEquals(current, t[42]) && greaterThan(bestToken, t[85])) {
                                bestToken = t[85];
                            }
                            break;
                        }
                        case 67: {
                            if (intEquals(current, t[36]) && greaterThan(bestToken, t[85])) {
                                bestToken = t[85];
                            }
                            break;
                        }
                        // State 72 is where lead code 64 goes through selectOp. Code 62 moves to
                        // state 77, code 60 moves to state 75, and code 38 gives kind 120. The
                        // next branch adds codes 124 and 94.
                        case 72: {
                            if (intEquals(current, t[48])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[66];
                            } else if (intEquals(current, t[39])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[67];
                            } else if (intEquals(current, t[46]) && greaterThan(bestToken, t[68])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        // States 75 and 77 accept a second 60 or 62 as kind 120. States 76 and 78
                        // lead into them.
                        case 75: {
                            if (intEquals(current, t[39]) && greaterThan(bestToken, t[68])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        case 76: {
                            if (intEquals(current, t[39])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[67];
                            }
                            break;
                        }
                        case 77: {
                            if (intEquals(current, t[48]) && greaterThan(bestToken, t[68])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        case 78: {
                            if (intEquals(current, t[48])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[66];
                            }
                            break;
                        }
                        // State 80 takes code 48 into state 81.
                        case 80: {
                            if (intEquals(current, t[86])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[87];
                            }
                            break;
                        }
                        // State 81 on code 46 gives kind 49 and moves to state 82. State 82 keeps
                        // accepting code 48 as kind 49 and loops.
                        case 81: {
                            if (!intEquals(current, t[0])) {
                                break;
                            }
                            if (greaterThan(bestToken, t[86])) {
                                bestToken = t[86];
                            }
                            emitIfNew(t[88]);
                            break;
                        }
                        case 82: {
                            if (!intEquals(current, t[86])) {
                                break;
                            }
                            if (greaterThan(bestToken, t[86])) {
                                bestToken = t[86];
                            }
                            emitIfNew(t[88]);
                            break;
                        }
                        // States 80 to 214 form chains with the same shape: one or two fixed
                        // codes, then code 46, then a loop over a set of accepted codes, each
                        // chain with its own kind. Here state 83 takes code 50 and state 84 takes
                        // 46, then state 85 accepts codes 48 and 49 as kind 50.
                        case 83: {
                            if (intEquals(current, t[89])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[90];
                            }
                            break;
                        }
                        case 84: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[75]);
                            }
                            break;
                        }
                        case 85: {
                            if (isZero(signum(bitMask & 0x3000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[89])) {
                                bestToken = t[89];
                            }
                            emitIfNew(t[75]);
                            break;
                        }
                        case 86: {
                            if (intEquals(current, t[91])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[78];
                            }
                            break;
                        }
                        case 87: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[92]);
                            }
                            break;
                        }
                        case 88: {
                            if (isZero(signum(bitMask & 0x7000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[91])) {
                                bestToken = t[91];
                            }
                            emitIfNew(t[92]);
                            break;
                        }
                        // Example of the same shape: state 89 takes code 52 and state 90 takes 46,
                        // then state 91 accepts codes 48 to 51 as kind 52 and loops.
                        case 89: {
                            if (intEquals(current, t[93])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[15];
                            }
                            break;
                        }
                        case 90: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[17]);
                            }
                            break;
                        }
                        case 91: {
                            if (isZero(signum(bitMask & 0xf000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[93])) {
                                bestToken = t[93];
                            }
                            emitIfNew(t[17]);
                            break;
                        }
                        case 92: {
                            if (intEquals(current, t[94])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[16];
                            }
                            break;
                        }
                        case 93: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[18]);
                            }
                            break;
                        }
                        case 94: {
                            if (isZero(signum(bitMask & 0x1f000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[94])) {
                                bestToken = t[94];
                            }
                            emitIfNew(t[18]);
                            break;
                        }
                        case 95: {
                            if (intEquals(current, t[95])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[58];
                            }
                            break;
                        }
                        case 96: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[24]);
                            }
                            break;
                        }
                        case 97: {
                            if (isZero(signum(bitMask & 0x3f000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[95])) {
                                bestToken = t[95];
                            }
                            emitIfNew(t[24]);
                            break;
                        }
                        case 98: {
                            if (intEquals(current, t[96])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[12];
                            }
                            break;
                        }
                        case 99: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[11]);
                            }
                            break;
                        }
                        case 100: {
                            if (isZero(signum(bitMask & 0x7f000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[96])) {
                                bestToken = t[96];
                            }
                            emitIfNew(t[11]);
                            break;
                        }
                        case 101: {
                            if (intEquals(current, t[65])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[57];
                            }
                            break;
                        }
                        case 102: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[72]);
                            }
                            break;
                        }
                        case 103: {
                            if (isZero(signum(bitMask & 0xff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[65])) {
                                bestToken = t[65];
                            }
                            emitIfNew(t[72]);
                            break;
                        }
                        case 104: {
                            if (intEquals(current, t[59])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[71];
                            }
                            break;
                        }
                        case 105: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[21]);
                            }
                            break;
                        }
                        case 106: {
                            if (isZero(signum(bitMask & 0x1ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[59])) {
                                bestToken = t[59];
                            }
                            emitIfNew(t[21]);
                            break;
                        }
                        // State 107 takes code 48 into state 108. States 110 and 216 reach state
                        // 107 on code 49, so the chain begins with codes 49 and 48.
                        case 107: {
                            if (intEquals(current, t[34])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[80];
                            }
                            break;
                        }
                        case 108: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[56]);
                            }
                            break;
                        }
                        case 109: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[64])) {
                                bestToken = t[64];
                            }
                            emitIfNew(t[56]);
                            break;
                        }
                        // States 110 to 242 pair up, for example 110 with 216. Both members of a
                        // pair move to the same next state on the same code, so a chain can be
                        // entered at either number.
                        case 110:
                        case 216: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[79]);
                            }
                            break;
                        }
                        case 111: {
                            if (intEquals(current, t[86])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[27];
                            }
                            break;
                        }
                        case 112: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[97]);
                            }
                            break;
                        }
                        // The looping state at the end of each chain from here on accepts digits
                        // in this branch. The next branch adds codes from 65 and from 97 upward,
                        // one more of each per chain.
                        case 113: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[62])) {
                                bestToken = t[62];
                            }
                            emitIfNew(t[97]);
                            break;
                        }
                        case 114:
                        case 217: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[98]);
                            }
                            break;
                        }
                        case 115: {
                            if (intEquals(current, t[89])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[99];
                            }
                            break;
                        }
                        case 116: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[100]);
                            }
                            break;
                        }
                        case 117: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[39])) {
                                bestToken = t[39];
                            }
                            emitIfNew(t[100]);
                            break;
                        }
                        case 118:
                        case 218: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[101]);
                            }
                            break;
                        }
                        case 119: {
                            if (intEquals(current, t[91])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[68];
                            }
                            break;
                        }
                        case 120: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[82]);
                            }
                            break;
                        }
                        case 121: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[49])) {
                                bestToken = t[49];
                            }
                            emitIfNew(t[82]);
                            break;
                        }
                        case 122:
                        case 219: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[102]);
                            }
                            break;
                        }
                        case 123: {
                            if (intEquals(current, t[93])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[103];
                            }
                            break;
                        }
                        case 124: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[3]);
                            }
                            break;
                        }
                        case 125: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[48])) {
                                bestToken = t[48];
                            }
                            emitIfNew(t[3]);
                            break;
                        }
                        case 126:
                        case 220: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[85]);
                            }
                            break;
                        }
                        case 127: {
                            if (intEquals(current, t[94])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[22];
                            }
                            break;
                        }
                        case 128: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[23]);
                            }
                            break;
                        }
                        case 129: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[104])) {
                                bestToken = t[104];
                            }
                            emitIfNew(t[23]);
                            break;
                        }
                        case 130:
                        case 221: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[31]);
                            }
                            break;
                        }
                        case 131: {
                            if (intEquals(current, t[95])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[105];
                            }
                            break;
                        }
                        case 132: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[106]);
                            }
                            break;
                        }
                        case 133: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[33])) {
                                bestToken = t[33];
                            }
                            emitIfNew(t[106]);
                            break;
                        }
                        case 134:
                        case 222: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[107]);
                            }
                            break;
                        }
                        case 135: {
                            if (intEquals(current, t[96])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[108];
                            }
                            break;
                        }
                        case 136: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[109]);
                            }
                            break;
                        }
                        case 137: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[110])) {
                                bestToken = t[110];
                            }
                            emitIfNew(t[109]);
                            break;
                        }
                        case 138:
                        case 223: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[111]);
                            }
                            break;
                        }
                        case 139: {
                            if (intEquals(current, t[65])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[112];
                            }
                            break;
                        }
                        case 140: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[113]);
                            }
                            break;
                        }
                        case 141: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[114])) {
                                bestToken = t[114];
                            }
                            emitIfNew(t[113]);
                            break;
                        }
                        case 142:
                        case 224: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[115]);
                            }
                            break;
                        }
                        case 143: {
                            if (intEquals(current, t[59])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[116];
                            }
                            break;
                        }
                        case 144: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[117]);
                            }
                            break;
                        }
                        case 145: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[118])) {
                                bestToken = t[118];
                            }
                            emitIfNew(t[117]);
                            break;
                        }
                        case 146:
                        case 225: {
                            if (intEquals(current, t[86])) {
                                emitIfNew(t[119]);
                            }
                            break;
                        }
                        case 147: {
                            if (intEquals(current, t[34])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[120];
                            }
                            break;
                        }
                        case 148: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[121]);
                            }
                            break;
                        }
                        case 149: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[122])) {
                                bestToken = t[122];
                            }
                            emitIfNew(t[121]);
                            break;
                        }
                        case 150:
                        case 226: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[123]);
                            }
                            break;
                        }
                        case 151: {
                            if (intEquals(current, t[86])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[124];
                            }
                            break;
                        }
                        case 152: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[125]);
                            }
                            break;
                        }
                        case 153: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[126])) {
                                bestToken = t[126];
                            }
                            emitIfNew(t[125]);
                            break;
                        }
                        case 154:
                        case 227: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[127]);
                            }
                            break;
                        }
                        case 155: {
                            if (intEquals(current, t[89])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[128];
                            }
                            break;
                        }
                        case 156: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[129]);
                            }
                            break;
                        }
                        case 157: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[130])) {
                                bestToken = t[130];
                            }
                            emitIfNew(t[129]);
                            break;
                        }
                        case 158:
                        case 228: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[131]);
                            }
                            break;
                        }
                        case 159: {
                            if (intEquals(current, t[91])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[132];
                            }
                            break;
                        }
                        case 160: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[133]);
                            }
                            break;
                        }
                        case 161: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[134])) {
                                bestToken = t[134];
                            }
                            emitIfNew(t[133]);
                            break;
                        }
                        case 162:
                        case 229: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[135]);
                            }
                            break;
                        }
                        case 163: {
                            if (intEquals(current, t[93])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[136];
                            }
                            break;
                        }
                        case 164: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[137]);
                            }
                            break;
                        }
                        case 165: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[4])) {
                                bestToken = t[4];
                            }
                            emitIfNew(t[137]);
                            break;
                        }
                        case 166:
                        case 230: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[138]);
                            }
                            break;
                        }
                        case 167: {
                            if (intEquals(current, t[94])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[139];
                            }
                            break;
                        }
                        case 168: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[140]);
                            }
                            break;
                        }
                        case 169: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[141])) {
                                bestToken = t[141];
                            }
                            emitIfNew(t[140]);
                            break;
                        }
                        case 170:
                        case 231: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[142]);
                            }
                            break;
                        }
                        case 171: {
                            if (intEquals(current, t[95])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[143];
                            }
                            break;
                        }
                        case 172: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[144]);
                            }
                            break;
                        }
                        case 173: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[145])) {
                                bestToken = t[145];
                            }
                            emitIfNew(t[144]);
                            break;
                        }
                        case 174:
                        case 232: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[146]);
                            }
                            break;
                        }
                        case 175: {
                            if (intEquals(current, t[96])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[147];
                            }
                            break;
                        }
                        case 176: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[148]);
                            }
                            break;
                        }
                        case 177: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[67])) {
                                bestToken = t[67];
                            }
                            emitIfNew(t[148]);
                            break;
                        }
                        case 178:
                        case 233: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[149]);
                            }
                            break;
                        }
                        case 179: {
                            if (intEquals(current, t[65])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[150];
                            }
                            break;
                        }
                        case 180: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[151]);
                            }
                            break;
                        }
                        case 181: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[152])) {
                                bestToken = t[152];
                            }
                            emitIfNew(t[151]);
                            break;
                        }
                        case 182:
                        case 234: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[153]);
                            }
                            break;
                        }
                        case 183: {
                            if (intEquals(current, t[59])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[154];
                            }
                            break;
                        }
                        case 184: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[155]);
                            }
                            break;
                        }
                        case 185: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[66])) {
                                bestToken = t[66];
                            }
                            emitIfNew(t[155]);
                            break;
                        }
                        case 186:
                        case 235: {
                            if (intEquals(current, t[89])) {
                                emitIfNew(t[156]);
                            }
                            break;
                        }
                        case 187: {
                            if (intEquals(current, t[34])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[157];
                            }
                            break;
                        }
                        case 188: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[158]);
                            }
                            break;
                        }
                        case 189: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[159])) {
                                bestToken = t[159];
                            }
                            emitIfNew(t[158]);
                            break;
                        }
                        case 190:
                        case 236: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[160]);
                            }
                            break;
                        }
                        case 191: {
                            if (intEquals(current, t[86])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[161];
                            }
                            break;
                        }
                        case 192: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[162]);
                            }
                            break;
                        }
                        case 193: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[163])) {
                                bestToken = t[163];
                            }
                            emitIfNew(t[162]);
                            break;
                        }
                        case 194:
                        case 237: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[164]);
                            }
                            break;
                        }
                        case 195: {
                            if (intEquals(current, t[89])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[165];
                            }
                            break;
                        }
                        case 196: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[166]);
                            }
                            break;
                        }
                        case 197: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[167])) {
                                bestToken = t[167];
                            }
                            emitIfNew(t[166]);
                            break;
                        }
                        case 198:
                        case 238: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[168]);
                            }
                            break;
                        }
                        case 199: {
                            if (intEquals(current, t[91])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[169];
                            }
                            break;
                        }
                        case 200: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[170]);
                            }
                            break;
                        }
                        case 201: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[87])) {
                                bestToken = t[87];
                            }
                            emitIfNew(t[170]);
                            break;
                        }
                        case 202:
                        case 239: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[171]);
                            }
                            break;
                        }
                        case 203: {
                            if (intEquals(current, t[93])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[172];
                            }
                            break;
                        }
                        case 204: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[173]);
                            }
                            break;
                        }
                        case 205: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[88])) {
                                bestToken = t[88];
                            }
                            emitIfNew(t[173]);
                            break;
                        }
                        case 206:
                        case 240: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[174]);
                            }
                            break;
                        }
                        case 207: {
                            if (intEquals(current, t[94])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[175];
                            }
                            break;
                        }
                        case 208: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[176]);
                            }
                            break;
                        }
                        case 209: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[177])) {
                                bestToken = t[177];
                            }
                            emitIfNew(t[176]);
                            break;
                        }
                        case 210:
                        case 241: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[178]);
                            }
                            break;
                        }
                        case 211: {
                            if (intEquals(current, t[95])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[179];
                            }
                            break;
                        }
                        case 212: {
                            if (intEquals(current, t[0])) {
                                emitIfNew(t[180]);
                            }
                            break;
                        }
                        case 213: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[90])) {
                                bestToken = t[90];
                            }
                            emitIfNew(t[180]);
                            break;
                        }
                        case 214:
                        case 242: {
                            if (intEquals(current, t[91])) {
                                emitIfNew(t[181]);
                            }
                            break;
                        }
                        case 243: {
                            if (intEquals(current, t[39])) {
                                emitRange(t[40], t[41]);
                            }
                            break;
                        }
                        // State 244 is seeded for lead code 60. Codes 45 and 47 lead to states 250
                        // and 248, code 61 gives kind 105 and code 62 gives kind 103. The second
                        // if also pushes state 246 on code 45.
                        case 244: {
                            if (intEquals(current, t[36])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[69];
                            } else if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[70];
                            } else if (intEquals(current, t[49])) {
                                if (greaterThan(bestToken, t[71])) {
                                    bestToken = t[71];
                                }
                            } else if (intEquals(current, t[48]) && greaterThan(bestToken, t[72])) {
                                bestToken = t[72];
                            }
                            // This if is separate from the chain above, so code 45 pushes both 250
                            // and 246. State 250 then accepts 62 as kind 118 and state 246 accepts
                            // 45 as kind 114.
                            if (intEquals(current, t[36])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[73];
                            }
                            break;
                        }
                        case 245: {
                            if (intEquals(current, t[49]) && greaterThan(bestToken, t[71])) {
                                bestToken = t[71];
                            }
                            break;
                        }
                        case 246: {
                            if (intEquals(current, t[36]) && greaterThan(bestToken, t[182])) {
                                bestToken = t[182];
                            }
                            break;
                        }
                        case 247: {
                            if (intEquals(current, t[36])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[73];
                            }
                            break;
                        }
                        // State 248 accepts code 45 as kind 116, after 60 and 47.
                        case 248: {
                            if (intEquals(current, t[36]) && greaterThan(bestToken, t[99])) {
                                bestToken = t[99];
                            }
                            break;
                        }
                        case 249: {
                            if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[70];
                            }
                            break;
                        }
                        case 250: {
                            if (intEquals(current, t[48]) && greaterThan(bestToken, t[183])) {
                                bestToken = t[183];
                            }
                            break;
                        }
                        case 251: {
                            if (intEquals(current, t[36])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[69];
                            }
                            break;
                        }
                        // States 253 and 254 accept code 38 as kind 117. States 255 and 257 lead
                        // on through 38 or 47.
                        case 253:
                        case 254: {
                            if (intEquals(current, t[46]) && greaterThan(bestToken, t[100])) {
                                bestToken = t[100];
                            }
                            break;
                        }
                        case 255: {
                            if (intEquals(current, t[46])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[184];
                            }
                            break;
                        }
                        case 257: {
                            if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[185];
                            }
                            break;
                        }
                        case 261: {
                            if (intEquals(current, t[54]) && greaterThan(bestToken, t[102])) {
                                bestToken = t[102];
                            }
                            break;
                        }
                        case 263: {
                            if (intEquals(current, t[36])) {
                                emitRange(t[37], t[38]);
                            }
                            break;
                        }
                        // States 264 and 266 accept code 62, as kinds 113 and 115.
                        case 264: {
                            if (intEquals(current, t[48]) && greaterThan(bestToken, t[97])) {
                                bestToken = t[97];
                            }
                            break;
                        }
                        // State 265 is seeded for lead code 45. Whitespace keeps states 62, 57, 61
                        // and 59 alive. Codes 43 and 45 give kind 130 at once, and code 47 moves
                        // to state 266.
                        case 265: {
                            long spaceMask = bitMask & 0x100002600L;
                            if (isNonZero(signum(spaceMask))) {
                                emitPair(t[48], t[59]);
                            } else if (intEquals(current, t[42])) {
                                if (greaterThan(bestToken, t[60])) {
                                    bestToken = t[60];
                                }
                            } else if (intEquals(current, t[36])) {
                                if (greaterThan(bestToken, t[60])) {
                                    bestToken = t[60];
                                }
                            } else if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[61];
                            }
                            // This chain runs after the first one, so code 45 both sets kind 130
                            // and pushes state 264. State 264 then accepts code 62 as kind 113.
                            if (isNonZero(signum(spaceMask))) {
                                emitPair(t[49], t[62]);
                            } else if (intEquals(current, t[36])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[63];
                            }
                            break;
                        }
                        case 266: {
                            if (intEquals(current, t[48]) && greaterThan(bestToken, t[101])) {
                                bestToken = t[101];
                            }
                            break;
                        }
                        case 267: {
                            if (intEquals(current, t[54])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[61];
                            }
                            break;
                        }
                        case 268: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[34])) {
                                bestToken = t[34];
                            }
                            emitSequence(t[10], t[35]);
                            break;
                        }
                        // States 269 and 271 loop over digits while keeping their next states
                        // alive. States 272 and 274 in the next branch take code 95 into states
                        // 273 and 275.
                        case 269: {
                            if (isNonZero(signum(bitMask & 0x3ff000000000000L))) {
                                emitPair(t[186], t[10]);
                            }
                            break;
                        }
                        case 270: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[34])) {
                                bestToken = t[34];
                            }
                            emitPair(t[187], t[28]);
                            break;
                        }
                        case 271: {
                            if (isNonZero(signum(bitMask & 0x3ff000000000000L))) {
                                emitPair(t[188], t[189]);
                            }
                            break;
                        }
                        case 273: {
                            if (isNonZero(signum(bitMask & 0x3ff000000000000L))) {
                                emitPair(t[190], t[191]);
                            }
                            break;
                        }
                        // State 275 accepts digits as kind 88 and loops. It is reached only after
                        // a code-95 step through state 274.
                        case 275: {
                            if (isZero(signum(bitMask & 0x3ff000000000000L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[92])) {
                                bestToken = t[92];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[192];
                            break;
                        }
                        // State 276 is seeded for lead code 43. Whitespace keeps states 58, 59, 56
                        // and 57 alive, and a following 45 or 43 gives kind 130.
                        case 276: {
                            long spaceMask = bitMask & 0x100002600L;
                            if (isNonZero(signum(spaceMask))) {
                                emitPair(t[64], t[62]);
                            } else if (intEquals(current, t[36])) {
                                if (greaterThan(bestToken, t[60])) {
                                    bestToken = t[60];
                                }
                            } else if (intEquals(current, t[42]) && greaterThan(bestToken, t[60])) {
                                bestToken = t[60];
                            }
                            if (isNonZero(signum(spaceMask))) {
                                emitPair(t[65], t[59]);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } while (!intEquals(stackPos, stopAt));
            } else if (cp < t[22]) {
                // characters 64 to 127
                long bitMask = 1L << (cp & t[104]);
                do {
                    stackPos--;
                    switch (output[stackPos]) {
                        // State 2: bits 5 and 37, which are codes 69 and 101, push tokenCodes 110
                        // and 111, which are states 3 and 4.
                        case 2: {
                            if (isNonZero(signum(bitMask & 0x2000000020L))) {
                                emitRange(t[193], t[98]);
                            }
                            break;
                        }
                        case 5: {
                            // This mask covers codes 65 to 90, 95 and 97 to 122. They give kind
                            // 122 and states 50 and 52, which continue over further letters and
                            // digits.
                            if (isNonZero(signum(bitMask & 0x7fffffe87fffffeL))) {
                                if (greaterThan(bestToken, t[83])) {
                                    bestToken = t[83];
                                }
                                emitPair(t[89], t[93]);
                            } else if (isNonZero(signum(bitMask & 0x110000001L))) {
                                if (greaterThan(bestToken, t[3])) {
                                    bestToken = t[3];
                                }
                            } else if (intEquals(current, t[29])) {
                                if (greaterThan(bestToken, t[193])) {
                                    bestToken = t[193];
                                }
                                emitRange(t[194], t[195]);
                            } else if (intEquals(current, t[103])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[196];
                            }
                            // Second chain. Codes 72 and 104 lead to state 12, codes 79 and 111
                            // lead to state 9, and codes 66 and 98 lead to state 6. Each of these
                            // then needs code 46.
                            if (isNonZero(signum(bitMask & 0x10000000100L))) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[197];
                            } else if (isNonZero(signum(bitMask & 0x800000008000L))) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[38];
                            } else if (isNonZero(signum(bitMask & 0x400000004L))) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[198];
                            } else if (intEquals(current, t[33])) {
                                emitRange(t[199], t[55]);
                            } else if (intEquals(current, t[11])) {
                                emitRange(t[200], t[201]);
                            } else if (intEquals(current, t[19])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[195];
                            } else if (intEquals(current, t[103])) {
                                if (greaterThan(bestToken, t[80])) {
                                    bestToken = t[80];
                                }
                            } else if (intEquals(current, t[29])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[7];
                            }
                            // Third chain. Code 66 pushes tokenCodes 38 to 73 and code 98 pushes
                            // 74 to 109: the entry states of the numbered chains, with stamp
                            // checks.
                            if (intEquals(current, t[114])) {
                                emitSequence(t[46], t[141]);
                            } else if (intEquals(current, t[26])) {
                                emitSequence(t[145], t[56]);
                            }
                            break;
                        }
                        // State 8 takes codes 79 and 111 into state 9.
                        case 8: {
                            if (isNonZero(signum(bitMask & 0x800000008000L))) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[38];
                            }
                            break;
                        }
                        // State 11 takes codes 72 and 104 into state 12.
                        case 11: {
                            if (isNonZero(signum(bitMask & 0x10000000100L))) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[197];
                            }
                            break;
                        }
                        // State 13 accepts codes 65 to 70 and 97 to 102 as kind 87. It pushes
                        // itself directly without a stamp check.
                        case 13: {
                            if (isZero(signum(bitMask & 0x7e0000007eL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[78])) {
                                bestToken = t[78];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[77];
                            break;
                        }
                        case 21: {
                            if (intEquals(current, t[29])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[7];
                            }
                            break;
                        }
                        // States 27 and 28 accept code 124 as kind 108. State 29 leads into state
                        // 28.
                        case 27:
                        case 28: {
                            if (intEquals(current, t[103]) && greaterThan(bestToken, t[80])) {
                                bestToken = t[80];
                            }
                            break;
                        }
                        case 29: {
                            if (intEquals(current, t[103])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[196];
                            }
                            break;
                        }
                        case 31: {
                            if (intEquals(current, t[19])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[195];
                            }
                            break;
                        }
                        // State 35 accepts code 92 as kind 109, after code 47.
                        case 35: {
                            if (intEquals(current, t[19]) && greaterThan(bestToken, t[56])) {
                                bestToken = t[56];
                            }
                            break;
                        }
                        // States 49, 51 and 52 accept the letter mask as kind 122. Each pushes
                        // states that keep letters and digits going: 50 and 52, 50 and 51, and 50
                        // to 52 respectively.
                        case 49: {
                            if (isZero(signum(bitMask & 0x7fffffe87fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[83])) {
                                bestToken = t[83];
                            }
                            emitPair(t[89], t[93]);
                            break;
                        }
                        case 51: {
                            if (isZero(signum(bitMask & 0x7fffffe87fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[83])) {
                                bestToken = t[83];
                            }
                            emitPair(t[89], t[91]);
                            break;
                        }
                        case 52: {
                            if (isZero(signum(bitMask & 0x7fffffe87fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[83])) {
                                bestToken = t[83];
                            }
                            emitSequence(t[27], t[182]);
                            break;
                        }
                        // State 54 accepts codes 64, 92 and 96 as kind 125, the same codes as
                        // state 5.
                        case 54: {
                            if (isNonZero(signum(bitMask & 0x110000001L)) && greaterThan(bestToken, t[3])) {
                                bestToken = t[3];
                            }
                            break;
                        }
                        // State 63 on code 100 pushes states 66 and 69.
                        case 63: {
                            if (intEquals(current, t[11])) {
                                emitRange(t[200], t[201]);
                            }
                            break;
                        }
                        // States 69 and 66 take code 101 into states 68 and 65. States 68 and 65
                        // then take code 114 into states 67 and 64, which accept 45 or 43 as kind
                        // 123.
                        case 65: {
                            if (intEquals(current, t[182])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[33];
                            }
                            break;
                        }
                        case 66: {
                            if (intEquals(current, t[13])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[110];
                            }
                            break;
                        }
                        case 68: {
                            if (intEquals(current, t[182])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[118];
                            }
                            break;
                        }
                        case 69: {
                            if (intEquals(current, t[13])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[122];
                            }
                            break;
                        }
                        // State 71 on code 64 pushes states 72 to 78, like state 5.
                        case 71: {
                            if (intEquals(current, t[33])) {
                                emitRange(t[199], t[55]);
                            }
                            break;
                        }
                        // State 72 also accepts codes 124 and 94 as kind 120. States 73 and 74
                        // each accept one of these two codes.
                        case 72: {
                            if (intEquals(current, t[103])) {
                                if (greaterThan(bestToken, t[68])) {
                                    bestToken = t[68];
                                }
                            } else if (intEquals(current, t[18]) && greaterThan(bestToken, t[68])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        case 73: {
                            if (intEquals(current, t[18])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        case 74: {
                            if (intEquals(current, t[103]) && greaterThan(bestToken, t[68])) {
                                bestToken = t[68];
                            }
                            break;
                        }
                        // State 79 on code 98 pushes tokenCodes 74 to 109, like state 5's third
                        // chain.
                        case 79: {
                            if (intEquals(current, t[26])) {
                                emitSequence(t[145], t[56]);
                            }
                            break;
                        }
                        // The looping states 113, 117, …, 213 increase by four. Each mask adds one
                        // more code from 65 and from 97. State 113 takes 65 and 97; state 117
                        // takes 65 to 66 and 97 to 98; and so on up to state 213, which takes 65
                        // to 90 and 97 to 122.
                        case 113: {
                            if (isZero(signum(bitMask & 0x200000002L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[62])) {
                                bestToken = t[62];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[97];
                            break;
                        }
                        case 117: {
                            if (isZero(signum(bitMask & 0x600000006L))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[39])) {
                                bestToken = t[39];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[100];
                            break;
                        }
                        case 121: {
                            if (isZero(signum(bitMask & 0xe0000000eL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[49])) {
                                bestToken = t[49];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[82];
                            break;
                        }
                        case 125: {
                            if (isZero(signum(bitMask & 0x1e0000001eL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[48])) {
                                bestToken = t[48];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[3];
                            break;
                        }
                        case 129: {
                            if (isZero(signum(bitMask & 0x3e0000003eL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[104])) {
                                bestToken = t[104];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[23];
                            break;
                        }
                        case 133: {
                            if (isZero(signum(bitMask & 0x7e0000007eL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[33])) {
                                bestToken = t[33];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[106];
                            break;
                        }
                        case 137: {
                            if (isZero(signum(bitMask & 0xfe000000feL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[110])) {
                                bestToken = t[110];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[109];
                            break;
                        }
                        case 141: {
                            if (isZero(signum(bitMask & 0x1fe000001feL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[114])) {
                                bestToken = t[114];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[113];
                            break;
                        }
                        case 145: {
                            if (isZero(signum(bitMask & 0x3fe000003feL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[118])) {
                                bestToken = t[118];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[117];
                            break;
                        }
                        case 149: {
                            if (isZero(signum(bitMask & 0x7fe000007feL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[122])) {
                                bestToken = t[122];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[121];
                            break;
                        }
                        case 153: {
                            if (isZero(signum(bitMask & 0xffe00000ffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[126])) {
                                bestToken = t[126];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[125];
                            break;
                        }
                        case 157: {
                            if (isZero(signum(bitMask & 0x1ffe00001ffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[130])) {
                                bestToken = t[130];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[129];
                            break;
                        }
                        case 161: {
                            if (isZero(signum(bitMask & 0x3ffe00003ffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[134])) {
                                bestToken = t[134];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[133];
                            break;
                        }
                        case 165: {
                            if (isZero(signum(bitMask & 0x7ffe00007ffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[4])) {
                                bestToken = t[4];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[137];
                            break;
                        }
                        case 169: {
                            if (isZero(signum(bitMask & 0xfffe0000fffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[141])) {
                                bestToken = t[141];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[140];
                            break;
                        }
                        case 173: {
                            if (isZero(signum(bitMask & 0x1fffe0001fffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[145])) {
                                bestToken = t[145];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[144];
                            break;
                        }
                        case 177: {
                            if (isZero(signum(bitMask & 0x3fffe0003fffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[67])) {
                                bestToken = t[67];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[148];
                            break;
                        }
                        case 181: {
                            if (isZero(signum(bitMask & 0x7fffe0007fffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[152])) {
                                bestToken = t[152];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[151];
                            break;
                        }
                        case 185: {
                            if (isZero(signum(bitMask & 0xffffe000ffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[66])) {
                                bestToken = t[66];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[155];
                            break;
                        }
                        case 189: {
                            if (isZero(signum(bitMask & 0x1ffffe001ffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[159])) {
                                bestToken = t[159];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[158];
                            break;
                        }
                        case 193: {
                            if (isZero(signum(bitMask & 0x3ffffe003ffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[163])) {
                                bestToken = t[163];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[162];
                            break;
                        }
                        case 197: {
                            if (isZero(signum(bitMask & 0x7ffffe007ffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[167])) {
                                bestToken = t[167];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[166];
                            break;
                        }
                        case 201: {
                            if (isZero(signum(bitMask & 0xfffffe00fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[87])) {
                                bestToken = t[87];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[170];
                            break;
                        }
                        case 205: {
                            if (isZero(signum(bitMask & 0x1fffffe01fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[88])) {
                                bestToken = t[88];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[173];
                            break;
                        }
                        case 209: {
                            if (isZero(signum(bitMask & 0x3fffffe03fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[177])) {
                                bestToken = t[177];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[176];
                            break;
                        }
                        case 213: {
                            if (isZero(signum(bitMask & 0x7fffffe07fffffeL))) {
                                break;
                            }
                            if (greaterThan(bestToken, t[90])) {
                                bestToken = t[90];
                            }
                            int sp = outPos;
                            outPos = t[9] + sp;
                            output[sp] = t[180];
                            break;
                        }
                        // State 215 on code 66 pushes tokenCodes 38 to 73, like state 5.
                        case 215: {
                            if (intEquals(current, t[114])) {
                                emitSequence(t[46], t[141]);
                            }
                            break;
                        }
                        // State 252 on code 126 gives kind 110 and pushes states 253 to 262, like
                        // state 5.
                        case 252: {
                            if (!intEquals(current, t[29])) {
                                break;
                            }
                            if (greaterThan(bestToken, t[193])) {
                                bestToken = t[193];
                            }
                            emitRange(t[194], t[195]);
                            break;
                        }
                        // State 256 accepts code 92 as kind 117. States 258 and 259 accept code
                        // 124 as kind 119.
                        case 256: {
                            if (intEquals(current, t[19]) && greaterThan(bestToken, t[100])) {
                                bestToken = t[100];
                            }
                            break;
                        }
                        case 258:
                        case 259: {
                            if (intEquals(current, t[103]) && greaterThan(bestToken, t[102])) {
                                bestToken = t[102];
                            }
                            break;
                        }
                        // State 260 takes code 124 into state 259, and state 262 takes code 92
                        // into state 261. State 261 accepts 47 as kind 119.
                        case 260: {
                            if (intEquals(current, t[103])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[202];
                            }
                            break;
                        }
                        case 262: {
                            if (intEquals(current, t[19])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[203];
                            }
                            break;
                        }
                        // States 272 and 274 take code 95 into states 273 and 275. This lets code
                        // 95 separate runs of digits.
                        case 272: {
                            if (intEquals(current, t[52])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[190];
                            }
                            break;
                        }
                        case 274: {
                            if (intEquals(current, t[52])) {
                                int sp = outPos;
                                outPos = t[9] + sp;
                                output[sp] = t[192];
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } while (!intEquals(stackPos, stopAt));
            } else {
                // characters from 128 on, looked up by high byte and 64-bit word
                int highByte = cp >> t[37];
                // t[204] is 255 and t[198] is 6, so wordIdx is the low byte divided by 64, from 0
                // to 3. For example, code 233 gives highByte 0, wordIdx 3 and bit 41.
                int wordIdx = (t[204] & cp) >> t[198];
                long bitMask = 1L << (cp & t[104]);
                do {
                    stackPos--;
                    switch (output[stackPos]) {
                        // The start state runs every tester in turn. Each tester lowers bestToken
                        // only if its kind is smaller. testFlagM pushes states 64 and 67, and
                        // testFlagN gives kind 110 plus states 253 to 262.
                        case 5:
                            if (isNonZero(testFlagD(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[52])) {
                                bestToken = t[52];
                            }
                            if (isNonZero(testFlagE(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[58])) {
                                bestToken = t[58];
                            }
                            if (isNonZero(testFlagO(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[72])) {
                                bestToken = t[72];
                            }
                            if (isNonZero(testFlagP(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[71])) {
                                bestToken = t[71];
                            }
                            if (isNonZero(testFlagQ(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[79])) {
                                bestToken = t[79];
                            }
                            if (isNonZero(testFlagR(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[80])) {
                                bestToken = t[80];
                            }
                            if (isNonZero(testFlagS(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[56])) {
                                bestToken = t[56];
                            }
                            if (isNonZero(testFlagT(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[98])) {
                                bestToken = t[98];
                            }
                            if (isNonZero(testFlagU(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[97])) {
                                bestToken = t[97];
                            }
                            if (isNonZero(testFlagV(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[182])) {
                                bestToken = t[182];
                            }
                            if (isNonZero(testFlagF(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[101])) {
                                bestToken = t[101];
                            }
                            if (isNonZero(testFlagG(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[99])) {
                                bestToken = t[99];
                            }
                            if (isNonZero(testFlagH(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[100])) {
                                bestToken = t[100];
                            }
                            if (isNonZero(testFlagI(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[183])) {
                                bestToken = t[183];
                            }
                            if (isNonZero(testFlagJ(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[102])) {
                                bestToken = t[102];
                            }
                            if (isNonZero(testFlagK(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[82])) {
                                bestToken = t[82];
                            }
                            if (isNonZero(testFlagL(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[103])) {
                                bestToken = t[103];
                            }
                            if (isNonZero(testFlagM(highByte, wordIdx, bitMask) ? 1 : 0)) {
                                emitRange(t[101], t[99]);
                            }
                            if (isNonZero(testFlagN(highByte, wordIdx, bitMask) ? 1 : 0)) {
                                if (greaterThan(bestToken, t[193])) {
                                    bestToken = t[193];
                                }
                                emitRange(t[194], t[195]);
                            }
                            break;
                        // Each of the remaining states makes one of the checks that state 5 makes,
                        // so a state reached after the first character applies the same page test.
                        case 14:
                            if (isNonZero(testFlagD(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[52])) {
                                bestToken = t[52];
                            }
                            break;
                        case 15:
                            if (isNonZero(testFlagE(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[58])) {
                                bestToken = t[58];
                            }
                            break;
                        case 22:
                            if (isNonZero(testFlagO(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[72])) {
                                bestToken = t[72];
                            }
                            break;
                        case 23:
                            if (isNonZero(testFlagP(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[71])) {
                                bestToken = t[71];
                            }
                            break;
                        case 26:
                            if (isNonZero(testFlagQ(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[79])) {
                                bestToken = t[79];
                            }
                            break;
                        case 27:
                            if (isNonZero(testFlagR(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[80])) {
                                bestToken = t[80];
                            }
                            break;
                        case 32:
                            if (isNonZero(testFlagS(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[56])) {
                                bestToken = t[56];
                            }
                            break;
                        case 37:
                            if (isNonZero(testFlagT(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[98])) {
                                bestToken = t[98];
                            }
                            break;
                        case 38:
                            if (isNonZero(testFlagU(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[97])) {
                                bestToken = t[97];
                            }
                            break;
                        case 39:
                            if (isNonZero(testFlagV(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[182])) {
                                bestToken = t[182];
                            }
                            break;
                        case 40:
                            if (isNonZero(testFlagF(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[101])) {
                                bestToken = t[101];
                            }
                            break;
                        case 41:
                            if (isNonZero(testFlagG(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[99])) {
                                bestToken = t[99];
                            }
                            break;
                        case 42:
                            if (isNonZero(testFlagH(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[100])) {
                                bestToken = t[100];
                            }
                            break;
                        case 43:
                            if (isNonZero(testFlagI(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[183])) {
                                bestToken = t[183];
                            }
                            break;
                        case 44:
                            if (isNonZero(testFlagJ(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[102])) {
                                bestToken = t[102];
                            }
                            break;
                        case 48:
                            if (isNonZero(testFlagK(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[82])) {
                                bestToken = t[82];
                            }
                            break;
                        case 53:
                            if (isNonZero(testFlagL(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[103])) {
                                bestToken = t[103];
                            }
                            break;
                        case 70:
                            if (isNonZero(testFlagM(highByte, wordIdx, bitMask) ? 1 : 0)) {
                                emitRange(t[101], t[99]);
                            }
                            break;
                        // State 252 on a testFlagN character gives kind 110 and the states 253 to
                        // 262.
                        case 252:
                            if (isZero(testFlagN(highByte, wordIdx, bitMask) ? 1 : 0)) {
                                break;
                            }
                            if (greaterThan(bestToken, t[193])) {
                                bestToken = t[193];
                            }
                            emitRange(t[194], t[195]);
                            break;
                        // State 253 accepts testFlagS characters as kind 117, and state 258
                        // accepts testFlagR characters as kind 119.
                        case 253:
                            if (isNonZero(testFlagS(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[100])) {
                                bestToken = t[100];
                            }
                            break;
                        case 258:
                            if (isNonZero(testFlagR(highByte, wordIdx, bitMask) ? 1 : 0) && greaterThan(bestToken, t[102])) {
                                bestToken = t[102];
                            }
                            break;
                        default:
                            break;
                    }
                } while (!intEquals(stackPos, stopAt));
            }
            // Commits the step's best kind. Any later character that also accepts overwrites it,
            // which yields the longest match; tokenStart records how far that match reached.
            if (bestToken != t[32]) {
                tokenEnd = bestToken;
                tokenStart = startPos;
                bestToken = t[32];
            }
            // Advances the position and swaps halves. The states just pushed become the next ones
            // to step, writes restart in the half just read, and stopAt moves to that half's base,
            // 0 or 276. For example, after the first step with three pushes, stackPos is 279,
            // outPos is 0 and stopAt is 276.
            startPos++;
            stackPos = outPos;
            int total = t[2];
            outPos = stopAt;
            stopAt = total - stopAt;
            // No states were pushed for this character, so no longer match is possible. The
            // position is returned without reading another character.
            if (intEquals(stackPos, stopAt)) {
                return startPos;
            }
            try {
                // A character is read only while states remain. On IOException the scan ends at
                // the current position and keeps whatever match was already recorded.
                current = reader.read();
            } catch (IOException ex) {
                return startPos;
            }
        }
    }

    /**
     * Handles tokens whose first character nextToken has already seen; up to three following
     * characters decide the result. bitMask lists the continuations allowed for that lead. A fixed
     * continuation returns through emitSimple, and anything else goes to runStateMachine from the
     * state selectOp picks. Example: lead 91 presets kind 128 and passes bits 62 and 63. Input 37
     * then 93 returns emitSimple(2, 126): kind 126 over three characters, result 3.
     */
    public final int readEscape(long bitMask) {
        int[] t = intTable;
        try {
            current = reader.read();
        } catch (IOException e) {
            // selectOp is called here only for its side effect: with bit 48 it presets tokenEnd to
            // 125. Its return value is dropped and position 1 is returned.
            selectOp(t[10], bitMask);
            return t[9];
        }
        switch (current) {
            // After lead 64 (bit 48), code 126 makes kind 112 over two characters.
            case 126:
                if ((0x1000000000000L & bitMask) != 0L) {
                    return emitSimple(t[9], t[27]);
                }
                break;
            // After lead 94 (bit 34), code 94 makes kind 98.
            case 94:
                if ((0x400000000L & bitMask) != 0L) {
                    return emitSimple(t[9], t[26]);
                }
                break;
            case 37: {
                // Code 37 continues only if bit 62 or bit 63 is in bitMask; otherwise the switch
                // falls through to finishOp.
                long mask2 = 0xc000000000000000L & bitMask;
                if (mask2 == 0L) {
                    break;
                }
                try {
                    current = reader.read();
                } catch (IOException e2) {
                    // Input ended after the 37, so position 2 is returned and tokenEnd keeps the
                    // value it had before this call.
                    selectOp(t[9], mask2);
                    return t[28];
                }
                if (current != 37) {
                    if (current != 93 || (bitMask & 0x4000000000000000L) == 0L) {
                        // finishOp with a nonzero position always starts from state -1, which
                        // steps nothing. It therefore returns pos + 2 and keeps the earlier
                        // tokenEnd.
                        return finishOp(t[9], mask2);
                    }
                    return emitSimple(t[28], t[29]);
                }
                // A second 37 needs bit 63.
                long mask3 = bitMask & 0x8000000000000000L;
                if (mask3 == 0L) {
                    return finishOp(t[9], mask2);
                }
                try {
                    current = reader.read();
                } catch (IOException e3) {
                    selectOp(t[28], mask3);
                    return t[30];
                }
                // mask3 is known to be nonzero here, so only the test for 93 decides. A match
                // gives kind 127 over four characters.
                if (current != 93 || mask3 == 0L) {
                    return finishOp(t[28], mask3);
                }
                return emitSimple(t[30], t[31]);
            }
            default:
                break;
        }
        // None of the listed continuations matched. Runs the state machine from selectOp's choice
        // at position 1, with current already holding the character just read.
        return finishOp(t[10], bitMask);
    }

    /**
     * Records a one-character token of kind token as the fallback, reads the next character, and
     * lets runStateMachine from state op try to extend it. runStateMachine overwrites tokenEnd
     * only when some state accepts, so the fallback stays when no longer match exists. If the
     * reader has nothing more, the result is startPos + 1.
     */
    public final int beginGroup(int startPos, int token, int op) {
        int t = intTable[9];
        tokenEnd = token;
        tokenStart = startPos;
        try {
            current = reader.read();
        } catch (IOException e) {
            return startPos + t;
        }
        return runStateMachine(op, startPos + t);
    }

    /**
     * Runs the state machine from the state selectOp picks, starting at the character after pos.
     * Any tokenEnd that selectOp preset stays unless a state accepts.
     */
    public final int finishOp(int pos, long bitMask) {
        return runStateMachine(selectOp(pos, bitMask), pos + intTable[9]);
    }

    /**
     * Fixes the token as ending at startPos with the given kind and returns the next position; no
     * state machine runs.
     */
    public final int emitSimple(int startPos, int token) {
        tokenEnd = token;
        tokenStart = startPos;
        return startPos + intTable[9];
    }

    /**
     * Maps a continuation mask to a start state; the first matching bit wins, in the order below.
     * A nonzero pos, or no matching bit, gives -1 (t[8]), a state no case handles. Bit 48 also
     * presets tokenEnd to 125 before returning state 72, so a lone code 64 still ends as kind 125.
     */
    public final int selectOp(int pos, long bitMask) {
        if (pos != 0) {
            return intTable[8];
        }
        if ((0x2000000L & bitMask) != 0L) {
            return intTable[0];
        }
        if ((0x40000000000L & bitMask) != 0L) {
            return intTable[1];
        }
        if ((0x20000000L & bitMask) != 0L) {
            return intTable[2];
        }
        if ((0x1000000000000L & bitMask) != 0L) {
            tokenEnd = intTable[3];
            return intTable[4];
        }
        if ((0x40000000L & bitMask) != 0L) {
            return intTable[5];
        }
        if ((0x10000000000L & bitMask) != 0L) {
            return intTable[6];
        }
        if ((0x1000000000L & bitMask) != 0L) {
            return intTable[7];
        }
        return intTable[8];
    }

    /**
     * Restarts cycle at Integer.MIN_VALUE + 1 and sets every stamp to Integer.MIN_VALUE, so after
     * the reset no state counts as pushed in the current step.
     */
    public final void resetMarks() {
        cycle = intTable[207];
        for (int k = intTable[2]; k-- > 0; ) {
            seenStamps[k] = Integer.MIN_VALUE;
        }
    }

    /**
     * Returns the next token whose kind is set in bracketFlags, and loops past tokens whose kind
     * is not set. When the first read fails it returns kind 0 with tokenStart -1. When no kind
     * matches at all, it throws ParseException2 with the line, the column and the offending
     * character or end-of-input text.
     */
    public final ParseState nextToken() {
        String[] strings = stringTable;
        BitReader bitReader = this.reader;
        int[] t = intTable;
        int result;
        while (true) {
            // marks is read from BitReader's static field on every pass through the loop.
            int[] marks = BitReader.marks;
            try {
                // Each read first moves the reader to marks[3] and afterwards resets position from
                // mark. The whitespace loop below follows the same pattern.
                bitReader.position = marks[3];
                char r = bitReader.read();
                bitReader.position = bitReader.mark;
                current = r;
            } catch (Exception e) {
                // A failed first read ends the stream: kind 0 with tokenStart -1.
                tokenEnd = t[10];
                tokenStart = t[8];
                return buildResult();
            }
            // skip whitespace before the next token
            try {
                bitReader.skip(t[10]);
                // Skips codes 9, 10, 13 and 32. The bound of 32 (t[205]) is needed because Java
                // shifts a long by the count modulo 64, so without it code 73 would test bit 9.
                while (current <= t[205] && (1L << current & 0x100002600L) != 0L) {
                    bitReader.position = marks[3];
                    char r2 = bitReader.read();
                    bitReader.position = bitReader.mark;
                    current = r2;
                }
            } catch (IOException e) {
                // An IOException while skipping restarts the outer loop, which tries the first
                // read again.
                continue;
            }
            int cur = current;
            // Resets to no match, so that the result of the dispatch below can be judged from
            // tokenEnd alone.
            tokenEnd = t[32];
            int startPos = t[10];
            tokenStart = startPos;
            switch (cur) {
                // Code 33 alone is kind 100. From state 19, a following 61 makes kind 103.
                case 33:
                    result = beginGroup(startPos, t[11], t[7]);
                    break;
                // Codes 35, 37, 41, 44, 59 and 93 are always one-character tokens here.
                case 35:
                    result = emitSimple(startPos, t[12]);
                    break;
                case 37:
                    result = emitSimple(startPos, t[13]);
                    break;
                // Code 40 alone is kind 89. From state 46, the sequence 43 then 41 makes kind 121.
                case 40:
                    result = beginGroup(startPos, t[14], t[0]);
                    break;
                case 41:
                    result = emitSimple(startPos, t[15]);
                    break;
                // Code 43 alone is kind 93. Through state 276, optional whitespace followed by 43
                // or 45 makes kind 130.
                case 43:
                    result = beginGroup(startPos, t[16], t[2]);
                    break;
                case 44:
                    result = emitSimple(startPos, t[17]);
                    break;
                // Code 45 alone is kind 94. State 265 extends it, for example 45, 47, 62 as kind
                // 115.
                case 45:
                    result = beginGroup(startPos, t[18], t[5]);
                    break;
                case 59:
                    result = emitSimple(startPos, t[19]);
                    break;
                // Code 60 alone is kind 104. State 244 extends it, for example 60 then 61 as kind
                // 105.
                case 60:
                    result = beginGroup(startPos, t[20], t[6]);
                    break;
                // Code 62 alone is kind 106. State 24 lets a following 61 make kind 107.
                case 62:
                    result = beginGroup(startPos, t[21], t[1]);
                    break;
                // Code 64 allows only the 126 continuation, which makes kind 112. Other inputs go
                // through state 72 with kind 125 preset.
                case 64:
                    result = readEscape(0x1000000000000L);
                    break;
                case 91:
                    // Code 91 presets kind 128 so that a lone 91 still counts. The mask allows the
                    // continuations that start with 37.
                    tokenEnd = t[22];
                    result = readEscape(-4611686018427387904L);
                    break;
                case 93:
                    result = emitSimple(startPos, t[23]);
                    break;
                case 94:
                    // Code 94 presets kind 97, and a second 94 makes kind 98.
                    tokenEnd = t[24];
                    result = readEscape(0x400000000L);
                    break;
                default:
                    // Every other character starts in state 5 at position 0, with current as the
                    // first character.
                    result = runStateMachine(t[25], startPos);
                    break;
            }
            int st = tokenStart;
            // A kind above 131 matched at offset 0 is lowered to 131.
            if (st == 0 && tokenEnd > t[107]) {
                tokenEnd = t[107];
            }
            // Nothing matched, so the loop is left for the error report below.
            if (tokenEnd == t[32]) {
                break;
            }
            int len = t[9];
            // result counts the characters read. When the match ended earlier, the surplus result
            // - tokenStart - 1 is passed to skip. Example: code 40 then 99 leaves kind 89 at
            // offset 0 with result 2, so skip(1) is called.
            if (st + len < result) {
                bitReader.skip(result - st - len);
            }
            int kind = tokenEnd;
            // Worked example: kind 95 is in word 1 (95 >> 6) at bit 31, and word 1 is all ones, so
            // the token is returned. Kind 5 is in word 0, where bits 1 to 47 are clear, so it is
            // dropped and scanning continues.
            if ((bracketFlags[kind >> t[198]] & (1L << (kind & t[104]))) != 0L) {
                return buildResult();
            }
        }
        // Line and column come from the reader's arrays at mark, taken before the probing reads
        // below.
        int line = bitReader.lines[bitReader.mark];
        int col = bitReader.columns[bitReader.mark];
        int atEnd = t[10];
        String text;
        try {
            // Checks whether another character exists. Success means the failure is at a real
            // character; an IOException means the input has ended.
            bitReader.read();
            bitReader.skip(t[9]);
            text = null;
        } catch (IOException ex) {
            atEnd = t[9];
            // When at most one character was consumed the text is stringTable[0]; otherwise it is
            // the scanned text.
            text = result <= atEnd ? strings[t[10]] : bitReader.readRest();
            int cur = current;
            // The column moves past the failing character, unless that character is code 10 or 13,
            // which moves to column 0 of the next line.
            if (cur != t[40] && cur != t[77]) {
                col++;
            } else {
                line++;
                col = t[10];
            }
        }
        if (atEnd == 0) {
            bitReader.skip(t[9]);
            int one = t[9];
            // stringTable[1] when at most one character was consumed; otherwise the scanned text.
            text = result <= one ? strings[one] : bitReader.readRest();
        }
        Object codes = ParseException2.codes;
        int cur = current;
        // The message fragments come from ParseException2.messages, indexed through its codes
        // table. The middle part is either the end-of-input fragment or the quoted character
        // followed by its numeric code.
        throw new ParseException2(String.valueOf(new StringBuilder()
                .append(ParseException2.messages[ParseException2.codes[13]])
                .append(line)
                .append(ParseException2.messages[ParseException2.codes[14]])
                .append(col)
                .append(ParseException2.messages[ParseException2.codes[15]])
                .append((atEnd != 0) ? ParseException2.messages[ParseException2.codes[16]] : String.valueOf(new StringBuilder()
                        .append(ParseException2.messages[ParseException2.codes[17]])
                        .append(ParseException2.quote(String.valueOf((char) cur)))
                        .append(ParseException2.messages[ParseException2.codes[18]])
                        .append(ParseException2.messages[ParseException2.codes[11]])
                        .append(cur)
                        .append(ParseException2.messages[ParseException2.codes[19]])))
                .append(ParseException2.messages[ParseException2.codes[20]])
                .append(ParseException2.quote(text))
                .append(ParseException2.messages[ParseException2.codes[21]])));
    }

    /**
     * Pushes tokenCodes[startCode] through tokenCodes[endCode] inclusive, with no stamp check. The
     * loop tests after each push, so startCode must not be greater than endCode. Example:
     * emitRange(23, 24) pushes states 51 and 50.
     */
    public final void emitRange(int startCode, int endCode) {
        int i = startCode;
        while (true) {
            int sp = outPos;
            outPos = intTable[9] + sp;
            output[sp] = tokenCodes[i];
            i++;
            if (i - 1 == endCode) break;
        }
    }

    /**
     * Pushes code unless its stamp already equals cycle, then stamps it, so this path pushes each
     * state at most once per step. code must be below 276, the size of seenStamps.
     */
    public final void emitIfNew(int code) {
        if (seenStamps[code] != cycle) {
            int sp = outPos;
            outPos = intTable[9] + sp;
            output[sp] = code;
            seenStamps[code] = cycle;
        }
    }

    /**
     * The same range walk as emitRange, but each state goes through emitIfNew, so states already
     * pushed in this step are dropped.
     */
    public final void emitSequence(int startCode, int endCode) {
        int i = startCode;
        while (true) {
            emitIfNew(tokenCodes[i]);
            i++;
            if (i - 1 == endCode) break;
        }
    }

    /**
     * Pushes two state numbers directly, without going through tokenCodes, each with a stamp
     * check.
     */
    public final void emitPair(int a, int b) {
        emitIfNew(a);
        emitIfNew(b);
    }

    /**
     * Packages the current token. The text comes from stringNames, or from reader.readRest() for
     * kinds with no fixed text. Line and column are read from the reader's arrays at its position,
     * and flags carries the kind.
     */
    public final ParseState buildResult() {
        String name = stringNames[tokenEnd];
        if (name == null) {
            name = reader.readRest();
        }
        int lineNumber = reader.lines[reader.position];
        int columnNumber = reader.columns[reader.position];
        int endLine = reader.lines[reader.mark];
        int endColumn = reader.columns[reader.mark];
        int outputBitMask = tokenEnd;
        ParseState state = new ParseState();
        state.flags = outputBitMask;
        state.text = name;
        state.line = lineNumber;
        state.column = columnNumber;
        return state;
    }
}
