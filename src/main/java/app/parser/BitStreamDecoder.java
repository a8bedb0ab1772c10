package app.parser;

import com.google.android.material.textfield.k_2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Lookahead routines: each returns true when the input at scanPosition does not
 * match, so a caller can restore scanPosition and try the next alternative.
 */
public final class BitStreamDecoder implements DecodeSource {

    /**
     * Every constant in this class is read from this table by index. codes[1] is 0, codes[85] is 1
     * and codes[2] is -1, so "codes[85] != 0" is true and "codes[1] != 0" is false. The other
     * entries are the token kinds passed to scanToken; for example codes[53] is 64 and codes[34]
     * is 48. Reordering or inserting entries changes every kind test and every size below.
     */
    public static final int[] codes = { 2, 0, -1, 93, 94, 95, 96, 99, 97, 98, 102, 103, 106, 107, 104, 105, 108, 109, 119, 117, 121, 113, 114, 115, 116, 118, 120, 100, 101, 110, 112, 111, 89, 90, 48, 87, 86, 85, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 88, 122, 123, 124, 126, 127, 128, 125, 91, 129, 92, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154 };
    public static final int[] emptyTableT = new int[0];
    public static final int[] tables = new int[0];
    public static final int[] emptyTableV = new int[0];
    public static final int[] emptyTableQ = new int[0];
    public static final int[] emptyTableW = new int[0];
    public static final CheckException FAILURE = new CheckException();

    public Token scanPosition;
    public int limit;
    public int[] entry;
    public Token lastPosition;
    public int endIndex;
    public final int[] sizes;
    public final k_2[] tbls;
    public boolean flagged;
    public int buffer_cursor;
    public final ArrayList fstack;
    public int depth;
    public final int[] buffer;
    public final TokenSource tokenSource;
    public Token token;
    public int generation;

    /**
     * Sizes and start values all come from codes. sizes is empty, tbls has codes[155] = 154 slots,
     * and buffer holds codes[27] = 100 ints. depth starts at -1, flagged at false, and
     * buffer_cursor and generation at 0.
     */
    public BitStreamDecoder(ByteArrayInputStream is) {
        int zero = codes[1];
        sizes = new int[zero];
        this.tbls = new k_2[codes[155]];
        flagged = zero != 0;
        buffer_cursor = zero;
        this.fstack = new ArrayList<>();
        depth = codes[2];
        buffer = new int[codes[27]];
        BitReader reader;
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // Both start arguments of the reader are 1 (codes[85]).
            int start = codes[85];
            reader = new BitReader(is, start, start);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        tokenSource = new TokenSource(reader);
        token = new Token();
        int pendingKind = codes[2];
        int index = codes[1];
        this.generation = index;
        // Gives every tbls slot its own k_2 so that no entry stays null. The loop ends once index
        // reaches tbls.length.
        while (true) {
            k_2[] calls = this.tbls;
            if (index >= calls.length) {
                return;
            }
            calls[index] = new k_2();
            index++;
        }
    }

    /**
     * Any nonzero value is true, including -1.
     */
    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /**
     * This is the single-token test shared by every scanKindN method: it returns true when the
     * token at scanPosition is not of the named kind (here codes[53], 64). It never restores
     * scanPosition itself; callers that try alternatives do.
     */
    public final boolean scanKind64() {
        if (scanToken(codes[53])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 128, then one or more repeated items. The first scanRepeatedItem is required; the loop
     * then takes further items for as long as they match.
     */
    public final boolean scanKind128List() {
        if (scanToken(codes[80])) {
            return codes[85] != 0;
        }
        if (scanRepeatedItem()) {
            return codes[85] != 0;
        }
        Token saved;
        // saved always holds the position before the latest attempt. The failed attempt is
        // therefore the only one rolled back, and every complete item stays consumed.
        do {
            saved = scanPosition;
        } while (!scanRepeatedItem());
        scanPosition = saved;
        return codes[1] != 0;
    }

    public final boolean scanKind48() {
        if (scanToken(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind65() {
        if (scanToken(codes[54])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 91 or kind 92, then a required scanFollowing. Kind 91 is tried first, and kind 92 runs
     * only from the restored start.
     */
    public final boolean scanBracketFollowing() {
        Token saved = scanPosition;
        boolean failed = scanKind91();
        if (failed) {
            scanPosition = saved;
            if (scanKind92()) {
                return codes[85] != 0;
            }
        }
        if (scanFollowing()) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind94() {
        if (scanToken(codes[4])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind66() {
        if (scanToken(codes[55])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind91() {
        if (scanToken(codes[82])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * One or more prefixes, then kind 48. With no first prefix it fails without ever testing kind
     * 48.
     */
    public final boolean scanPrefixedKind48() {
        boolean failed = scanPrefix();
        if (failed) {
            return codes[85] != 0;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanPrefix());
        // Drops only the prefix attempt that failed, so kind 48 is tested right after the last
        // prefix that matched.
        scanPosition = saved;
        if (scanToken(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind67() {
        if (scanToken(codes[56])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind92() {
        if (scanToken(codes[84])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice: a bare kind 48 wins. The prefixed form is tried from the restored start only
     * when the bare one fails.
     */
    public final boolean scanKind48Choice() {
        Token saved = scanPosition;
        boolean failed = scanKind48();
        if (failed) {
            scanPosition = saved;
            if (scanPrefixedKind48()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean scanKind68() {
        if (scanToken(codes[57])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind107() {
        if (scanToken(codes[13])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 48, then two independent optional parts. An option that fails restores its own start,
     * so it consumes nothing and the method still reports a match.
     */
    public final boolean scanKind48WithOptions() {
        if (scanToken(codes[34])) {
            return codes[85] != 0;
        }
        Token beforeFirst = scanPosition;
        if (scanFirstOption()) {
            scanPosition = beforeFirst;
        }
        Token beforeSecond = scanPosition;
        if (scanSecondOption()) {
            scanPosition = beforeSecond;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind69() {
        if (scanToken(codes[58])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind104() {
        if (scanToken(codes[14])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * The leading part is required and the kind-48 choice after it is optional. A failed choice is
     * rolled back rather than failing the whole scan.
     */
    public final boolean scanLeadingWithOptionalKind48() {
        boolean failed = scanLeading();
        if (failed) {
            return codes[85] != 0;
        }
        Token saved = scanPosition;
        if (scanKind48Choice()) {
            scanPosition = saved;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind97() {
        if (scanToken(codes[8])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind105() {
        if (scanToken(codes[15])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Tries an element first, then a kind-111 group from the restored start. Fails only when both
     * fail.
     */
    public final boolean scanElementOrGroup() {
        Token saved = scanPosition;
        boolean failed = scanElement();
        // The ternary maps failed to 1 or 0 and tests for nonzero, so this branch runs exactly
        // when failed is true.
        if ((failed ? codes[85] : codes[1]) != 0) {
            scanPosition = saved;
            if (scanKind111Group()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean scanKind70() {
        if (scanToken(codes[59])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind108() {
        if (scanToken(codes[16])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind111() {
        if (scanToken(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind71() {
        if (scanToken(codes[60])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind109() {
        if (scanToken(codes[17])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Same kind test as scanKind48 (codes[34]).
     */
    public final boolean scanKind48InGroup() {
        if (scanToken(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind72() {
        if (scanToken(codes[61])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind119() {
        if (scanToken(codes[18])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind95() {
        if (scanToken(codes[5])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind73() {
        if (scanToken(codes[62])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind117() {
        if (scanToken(codes[19])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * One or more kind-111 tokens, then one of an element, a bare kind 48, or
     * scanElementAlternative, tried in that order.
     */
    public final boolean scanKind111Group() {
        boolean failed = scanKind111();
        if (failed) {
            return codes[85] != 0;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanKind111());
        // saved is now the position just after the last kind-111 token, and each of the three
        // alternatives restarts from it.
        scanPosition = saved;
        if ((scanElement() ? codes[85] : codes[1]) != 0) {
            scanPosition = saved;
            if (scanKind48InGroup()) {
                scanPosition = saved;
                if ((scanElementAlternative() ? codes[85] : codes[1]) != 0) {
                    return codes[85] != 0;
                }
            }
        }
        return codes[1] != 0;
    }

    public final boolean scanKind74() {
        if (scanToken(codes[63])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind121() {
        if (scanToken(codes[20])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * An element followed by zero or more elements or kind-111 groups. A missing first element
     * fails at once.
     */
    public final boolean scanElementSequence() {
        boolean failed = scanElement();
        if (failed) {
            return codes[85] != 0;
        }
        Token saved;
        do {
            saved = scanPosition;
        } while (!scanElementOrGroup());
        // Rolls back only the last, failed element-or-group attempt.
        scanPosition = saved;
        return codes[1] != 0;
    }

    public final boolean scanKind75() {
        if (scanToken(codes[64])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind113() {
        if (scanToken(codes[21])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 89, then scanFollowing. The nested ternary runs scanFollowing only after kind 89
     * matched, and the result is true when either part fails.
     */
    public final boolean scanKind89Suffix() {
        if (((scanToken(codes[32]) ? codes[85] : scanFollowing() ? codes[85] : codes[1]) != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind76() {
        if (scanToken(codes[65])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind114() {
        if (scanToken(codes[22])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice of three forms, each tried from the same saved start; the first one that
     * matches wins.
     */
    public final boolean scanForm() {
        Token saved = scanPosition;
        boolean failed = scanFirstForm();
        int result;
        if (failed) {
            scanPosition = saved;
            if (scanSecondForm()) {
                scanPosition = saved;
                if (scanKind128List()) {
                    result = codes[85];
                } else {
                    result = codes[1];
                }
            } else {
                result = codes[1];
            }
        } else {
            result = codes[1];
        }
        // result is 1 only when all three alternatives failed.
        if ((result != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind77() {
        if (scanToken(codes[66])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind115() {
        if (scanToken(codes[23])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * One of three heads, then an optional kind-89 suffix. A missing suffix is rolled back and
     * does not fail the scan.
     */
    public final boolean scanHeadWithSuffix() {
        Token saved = scanPosition;
        boolean failed = scanHeadFirst();
        int result;
        if (failed) {
            scanPosition = saved;
            if (scanHeadSecond()) {
                scanPosition = saved;
                if (scanHeadThird()) {
                    result = codes[85];
                } else {
                    result = codes[1];
                }
            } else {
                result = codes[1];
            }
        } else {
            result = codes[1];
        }
        if ((result != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        Token beforeSuffix = scanPosition;
        if (scanKind89Suffix()) {
            scanPosition = beforeSuffix;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind78() {
        if (scanToken(codes[67])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind116() {
        if (scanToken(codes[24])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind87() {
        if (scanToken(codes[35])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind79() {
        if (scanToken(codes[68])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind118() {
        if (scanToken(codes[25])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind86() {
        if (scanToken(codes[36])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind98() {
        if (scanToken(codes[9])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind120() {
        if (scanToken(codes[26])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind85() {
        if (scanToken(codes[37])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind80() {
        if (scanToken(codes[69])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice among 23 alternatives, each tried from the same saved start, where the first
     * match wins. After that, scanAfterKeyword is required.
     */
    public final boolean scanKeywordClause() {
        Token saved = scanPosition;
        boolean failed = scanFirstKeyword();
        int result;
        tried: {
            if (failed) {
                scanPosition = saved;
                if (scanKind94()) {
                    scanPosition = saved;
                    if (scanKind95()) {
                        scanPosition = saved;
                        if (scanKind96()) {
                            scanPosition = saved;
                            if (scanFifthKeyword()) {
                                scanPosition = saved;
                                if (scanKind97()) {
                                    scanPosition = saved;
                                    if (scanKind98()) {
                                        scanPosition = saved;
                                        if (scanEighthKeyword()) {
                                            scanPosition = saved;
                                            if (scanNinthKeyword()) {
                                                scanPosition = saved;
                                                if (scanTenthKeyword()) {
                                                    scanPosition = saved;
                                                    if (scanKind107()) {
                                                        scanPosition = saved;
                                                        if (scanKind104()) {
                                                            scanPosition = saved;
                                                            if (scanKind105()) {
                                                                scanPosition = saved;
                                                                if (scanKind108()) {
                                                                    scanPosition = saved;
                                                                    if (scanKind109()) {
                                                                        scanPosition = saved;
                                                                        if (scanKind119()) {
                                                                            scanPosition = saved;
                                                                            if (scanKind117()) {
                                                                                scanPosition = saved;
                                                                                if (scanKind121()) {
                                                                                    scanPosition = saved;
                                                                                    if (scanKind113()) {
                                                                                        scanPosition = saved;
                                                                                        if (scanKind114()) {
                                                                                            scanPosition = saved;
                                                                                            if (scanKind115()) {
                                                                                                scanPosition = saved;
                                                                                                if (scanKind116()) {
                                                                                                scanPosition = saved;
                                                                                                if (scanKind118()) {
                                                                                                scanPosition = saved;
                                                                                                if (scanKind120()) {
                                                                                                // Reached only when every alternative failed. The
                                                                                                // break skips the assignment of 0 below.
                                                                                                result = codes[85];
                                                                                                break tried;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Some alternative matched, and scanPosition is left where that match ended.
            result = codes[1];
        }
        if ((result != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        if (scanAfterKeyword()) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind49() {
        if (scanToken(codes[38])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind81() {
        if (scanToken(codes[70])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind100() {
        if (scanToken(codes[27])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind96() {
        if (scanToken(codes[6])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind82() {
        if (scanToken(codes[71])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind101() {
        if (scanToken(codes[28])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind50() {
        if (scanToken(codes[39])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind83() {
        if (scanToken(codes[72])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Same kind test as scanKind111 (codes[31]).
     */
    public final boolean scanKind111Alone() {
        if (scanToken(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind51() {
        if (scanToken(codes[40])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind84() {
        if (scanToken(codes[73])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind110() {
        if (scanToken(codes[29])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind52() {
        if (scanToken(codes[41])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean scanKind88() {
        if (scanToken(codes[74])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }
}
