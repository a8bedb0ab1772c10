/*
 * Parses a token stream read from a byte array by running grammar rules as lookaheads and then
 * consuming the kinds they chose. The entry methods reset current and savedState to origin before
 * each lookahead, record the attempt under a slot number, and then call advanceTo, execute or
 * another entry method according to which alternative matched; for many slots, the case with the
 * same number in advanceTo's replay switch re-runs that rule. advanceTo reads tokens lazily into a
 * linked chain, and on a wrong kind it replays recorded nodes, collects expected kinds and throws
 * a DecodeError listing them with the upcoming tokens.
 */
package app.parser;

import com.google.android.material.textfield.k_2;
import com.huawei.hms.adapter.a_2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import util.Appender;

/**
 * Each rule method reports its outcome as codes[85] != 0 or codes[1] != 0, and backtracks by
 * saving current in a local and assigning it back. A rule that returns without restoring
 * leaves current wherever its last call moved it, so callers decide what gets consumed.
 */
/**
 * Lookahead routines: each returns true when the input at current does not
 * match, so a caller can restore current and try the next alternative.
 */
public final class BitStreamDecoder implements DecodeSource {

    // Shared constant table read by every rule.
    /**
     * The array reference is fixed but its 156 entries are not, and dispatch reads them at every
     * step. Every index it uses must stay below 156.
     */
    // Result and token codes; the table is filled in by the static initializer.
    /**
     * Every constant in this class is read from this table by index. codes[1] is 0, codes[85] is 1
     * and codes[2] is -1, so "codes[85] != 0" is true and "codes[1] != 0" is false. The other
     * entries are the token kinds passed to advanceMatch; for example codes[53] is 64 and codes[34]
     * is 48. Reordering or inserting entries changes every kind test and every size below.
     */
    public static final int[] codes = { 2, 0, -1, 93, 94, 95, 96, 99, 97, 98, 102, 103, 106, 107, 104, 105, 108, 109, 119, 117, 121, 113, 114, 115, 116, 118, 120, 100, 101, 110, 112, 111, 89, 90, 48, 87, 86, 85, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 88, 122, 123, 124, 126, 127, 128, 125, 91, 129, 92, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 130, 131, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154 };
    public static final int[] emptyTableT = new int[0];
    public static final int[] tables = new int[0];
    public static final int[] emptyTableV = new int[0];
    public static final int[] emptyTableQ = new int[0];
    public static final int[] emptyTableW = new int[0];
    /**
     * One CheckException instance for the whole class; failure, declared further down, names this
     * same object. The entry methods catch CheckException around every lookahead and set the same
     * flag a match would set, so a rule that throws it selects its branch just as a successful
     * match does.
     */
    public static final CheckException FAILURE = new CheckException();
    public static final int[] auxCodes = new int[0];
    public static final int[] extraCodes = new int[0];
    public static final int[] TABLE = new int[0];
    public static final int[] secondTables = new int[0];
    public static final int[] thirdTables = new int[0];
    public static final int[] fourthTables = new int[0];
    public static final int[] fifthTables = new int[0];
    public static final CheckException failure = FAILURE;
    public static final int[] altTable = new int[0];
    public static final int[] defaultTable = new int[0];
    public static final int[] primaryTable = new int[0];
    public static final int[] secondaryTable = new int[0];
    public static final int[] tertiaryTable = new int[0];
    public static final int[] extraTable = new int[0];

    /**
     * The token position that rule methods read and move. Backtracking works by copying this
     * reference into a local and assigning it back later. The entry methods set it to origin
     * before every attempt, and advanceTo's replay sets it from each recorded node.
     */
    public ParseState current;
    /**
     * advanceTo sets this to codes[1] = 0 right before it replays recorded nodes after a mismatch.
     */
    public int level;
    /**
     * advanceTo points this at each one-element record {kind} it adds to stack while marking
     * expected kinds, so afterwards it holds the last such record.
     */
    public int[] lastExpected;
    /**
     * Assigned together with current at the start of each attempt: to origin in the entry methods,
     * or to the node's recorded state during advanceTo's replay.
     */
    public ParseState savedState;
    /**
     * Start position of the current attempt. The entry methods set it to codes[0] = 2 and pass the
     * same value as the second argument of recordPosition or recordAttempt; advanceTo's replay
     * sets it from each node's a field instead.
     */
    public int position;
    public final int[] bufferSizes;
    /**
     * Chains of recorded nodes, one per slot number from 0 to 153, each chain continuing through a
     * node's d field. The match branch of advanceTo sweeps every chain, and the mismatch branch
     * replays them with one switch case per slot, so a slot number is only replayed if it is below
     * the array length.
     */
    public final k_2[] buckets;
    /**
     * advanceTo sets this to true just before it replays recorded nodes after a mismatch and back
     * to false once the replay loop has finished.
     */
    public boolean flagged;
    /**
     * Matches counted since the last sweep of buckets. advanceTo increments it for each matched
     * token and resets it to 0 when it passes codes[27] = 100, so a sweep runs on every 101st
     * match.
     */
    public int count;
    /**
     * Raw list of int[] records. advanceTo clears it on each mismatch, adds a record for the
     * expected kind, and copies the final contents into DecodeError.records; addValue compares its
     * rows with buffer2 and can append to it.
     */
    public final ArrayList stack;
    /**
     * Starts at -1. On a mismatch advanceTo stores the target kind here, marks that kind as
     * expected when it is not negative, and sets it back to codes[2] = -1 straight away.
     */
    public int depth;
    /**
     * addValue keeps a prefix of depth2 values here. It ignores any index of codes[27] = 100 or
     * more, so every write it makes, at buffer[index - 1] or buffer[depth2], stays inside the 100
     * slots.
     */
    public final int[] buffer;
    /**
     * Token source. advanceTo calls nextToken only when origin has no next link yet and links the
     * result, so each token is read from input once and then reused after backtracking or replay.
     */
    public final TokenParser input;
    /**
     * The last token consumed by advanceTo, or the empty starting state before the first. Every
     * lookahead starts here; advanceTo moves it one link forward on a match and puts it back on a
     * mismatch, so a failed consume never advances it.
     */
    public ParseState origin;
    /**
     * Number of tokens matched by advanceTo. Recorded nodes are judged against it: a sweep clears
     * c on nodes whose b is below it, and a replay runs only nodes whose b is above it.
     */
    public int cursor;
    /**
     * Length of the prefix held in buffer. addValue grows it by one when the index is exactly one
     * past it; for any other non-zero index it snapshots the prefix into buffer2 first and then
     * moves the end of the prefix to that index.
     */
    public int depth2;
    /**
     * A copy of buffer's first depth2 values that addValue makes before the prefix changes and
     * compares with the rows in stack.
     */
    public int[] buffer2;
    public final int[] slots;
    public int[] table;
    public final int[] options;
    public boolean enabled;
    public int offset;
    public final ArrayList entries;

    /**
     * Sizes and start values all come from codes. bufferSizes is empty, buckets has codes[155] = 154 slots,
     * and buffer holds codes[27] = 100 ints. depth starts at -1, flagged at false, and
     * count and cursor at 0.
     */
    public BitStreamDecoder(ByteArrayInputStream is) {
        int zero = codes[1];
        bufferSizes = new int[zero];
        slots = new int[zero];
        options = new int[zero];
        entries = new ArrayList<>();
        this.buckets = new k_2[codes[155]];
        flagged = zero != 0;
        count = zero;
        this.stack = new ArrayList<>();
        depth = codes[2];
        buffer = new int[codes[27]];
        BitReader reader;
        try {
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            int start = codes[85];
            reader = new BitReader(is, start, start);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        input = new TokenParser(reader);
        // origin starts as an empty ParseState with no next link, so the first advanceTo call
        // reads the first token from input and links it behind this starting state, and every
        // later lookahead begins from there.
        origin = new ParseState();
        int pendingKind = codes[2];
        int index = codes[1];
        this.cursor = index;
        // Gives every buckets slot its own k_2 so that no entry stays null. The loop ends once index
        // reaches buckets.length.
        while (true) {
            k_2[] calls = this.buckets;
            if (index >= calls.length) {
                return;
            }
            calls[index] = new k_2();
            index++;
        }
    }

    /**
     * dispatch wraps its 0/1 flags and boolean results in this; any non-zero int, codes[2] = -1
     * included, counts as true.
     */
    public static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * This is the single-token test shared by every scanKindN method: it returns true when the
     * token at current is not of the named kind (here codes[53], 64). It never restores
     * current itself; callers that try alternatives do.
     */
    public final boolean tokenMatch53() {
        if (advanceMatch(codes[53])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Needs kind codes[80] = 128 followed by at least one scanRepeatedItem. tokenChainN1 tries it
     * as its last choice, and process tests it on its own under slot codes[151] = 150 before
     * consuming 128.
     */
    public final boolean tokenMatch80() {
        if (advanceMatch(codes[80])) {
            return codes[85] != 0;
        }
        // The first item is required: its failure fails the whole rule, with current left where
        // that attempt put it.
        if (scanRepeatedItem()) {
            return codes[85] != 0;
        }
        ParseState saved;
        // Further items are taken until one fails; saved holds the position from before that
        // failed attempt, so the rewind below drops only the failed try. Example: 128, item, item,
        // other returns success with current after the second item. A repeated rule that succeeded
        // without moving current would keep this loop running forever, so every rule repeated this
        // way must consume on success.
        do {
            saved = current;
        } while (!scanRepeatedItem());
        current = saved;
        return codes[1] != 0;
    }

    /**
     * Single token of kind codes[34] = 48; scanKind48Choice tries this bare form before the
     * prefixed one.
     */
    public final boolean scanKind48() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[54] = 65. dispatch tries it under slot codes[14] = 104 and consumes 65 on a
     * match; parseSpanT lists it among its checks.
     */
    public final boolean tokenMatch54() {
        if (advanceMatch(codes[54])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 91 or kind 92, then a required parseAlternatives. Kind 91 is tried first, and kind 92 runs
     * only from the restored start.
     */
    public final boolean tokenChainB0() {
        ParseState saved = current;
        boolean failed = tokenMatch82();
        if (failed) {
            current = saved;
            if (tokenMatch84()) {
                return codes[85] != 0;
            }
        }
        // Reached after either kind 91 or kind 92 matched; parseAlternatives continues from where
        // that token left current. process uses this rule under slot codes[152] = 151 to decide
        // whether another list element follows.
        if (parseAlternatives()) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[4] = 94, the same kind as isDot and parseRepeatP0. It is tokenChainS0's second
     * alternative; execute records it under slot codes[89] = 6 and then consumes 94.
     */
    public final boolean tokenMatch4() {
        if (advanceMatch(codes[4])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[55] = 66; dispatch records it under slot codes[15] = 105 and consumes 66 on a
     * match.
     */
    public final boolean tokenMatch55() {
        if (advanceMatch(codes[55])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[82] = 91, the same kind as parseEscapeR0. tokenChainB0 tries it before kind 92,
     * and process records it under slot codes[153] = 152 before consuming 91.
     */
    public final boolean tokenMatch82() {
        if (advanceMatch(codes[82])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * One or more scanPrefix matches, then kind codes[34] = 48; the first prefix is required and
     * its failure fails the rule.
     */
    public final boolean scanPrefixedKind48() {
        boolean failed = scanPrefix();
        if (failed) {
            return codes[85] != 0;
        }
        // More prefixes are taken until one fails and current is rewound to before that failed
        // try, so kind 48 is tested right after the last successful prefix. Example: prefix,
        // prefix, 48 succeeds; prefix, 49 fails at the kind test.
        ParseState saved;
        do {
            saved = current;
        } while (!scanPrefix());
        current = saved;
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[56] = 67; dispatch records it under slot codes[12] = 106 and consumes 67 on a
     * match.
     */
    public final boolean tokenMatch56() {
        if (advanceMatch(codes[56])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[84] = 92, tokenChainB0's second choice. process records it under slot codes[154]
     * = 153 and consumes 92, throwing when neither 91 nor 92 is present.
     */
    public final boolean tokenMatch84() {
        if (advanceMatch(codes[84])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice: a bare kind-48 token, or scanPrefixedKind48 from the same start. It fails
     * only when both fail, and a success leaves current where the winning branch ended.
     */
    public final boolean scanKind48Choice() {
        ParseState saved = current;
        boolean failed = scanKind48();
        if (failed) {
            current = saved;
            if (scanPrefixedKind48()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[57] = 68; dispatch records it under slot codes[13] = 107 and consumes 68 on a
     * match.
     */
    public final boolean tokenMatch57() {
        if (advanceMatch(codes[57])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[13] = 107; execute records it under slot codes[98] = 15 and consumes 107.
     */
    public final boolean tokenMatch13() {
        if (advanceMatch(codes[13])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 48 is the only required part. scanFirstOption and scanSecondOption are optional and
     * each is rewound to its own start when it fails, so once the first token matched the method
     * always reports success.
     */
    public final boolean scanKind48WithOptions() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        ParseState beforeFirst = current;
        if (scanFirstOption()) {
            current = beforeFirst;
        }
        ParseState beforeSecond = current;
        if (scanSecondOption()) {
            current = beforeSecond;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[58] = 69; dispatch records it under slot codes[16] = 108 and consumes 69 on a
     * match.
     */
    public final boolean tokenMatch58() {
        if (advanceMatch(codes[58])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[14] = 104, the same kind as parseTokenU0; execute records it under slot codes[99]
     * = 16 and consumes 104.
     */
    public final boolean tokenMatch14() {
        if (advanceMatch(codes[14])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * scanLeading is required; scanKind48Choice may follow and is rewound when it fails, so a
     * failure there never fails this method.
     */
    public final boolean scanLeadingWithOptionalKind48() {
        boolean failed = scanLeading();
        if (failed) {
            return codes[85] != 0;
        }
        ParseState saved = current;
        if (scanKind48Choice()) {
            current = saved;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[8] = 97; execute records it under slot codes[93] = 10 and consumes 97.
     */
    public final boolean tokenMatch8() {
        if (advanceMatch(codes[8])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[15] = 105; execute records it under slot codes[100] = 17 and consumes 105.
     */
    public final boolean tokenMatch15() {
        if (advanceMatch(codes[15])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice of matchEnd or matchContinuation from the same start. matchLeading repeats
     * it, and parseRecord tests it under slot codes[62] = 73 to decide whether the record goes on
     * after an entry.
     */
    public final boolean matchSeparator() {
        ParseState saved = current;
        boolean failed = matchEnd();
        // The ternary reduces to failed itself: true when matchEnd reported failure, which is when
        // matchContinuation gets its try.
        if ((failed ? codes[85] : codes[1]) != 0) {
            current = saved;
            if (matchContinuation()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[59] = 70; dispatch records it under slot codes[17] = 109 and consumes 70 on a
     * match.
     */
    public final boolean tokenMatch59() {
        if (advanceMatch(codes[59])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[16] = 108, also parseCaseS0's kind; execute records it under slot codes[101] = 18
     * and consumes 108.
     */
    public final boolean tokenMatch16() {
        if (advanceMatch(codes[16])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[31] = 111, the same test as isStar and scanKind111Alone. matchContinuation
     * requires one or more, and parseRecord tests it under slot codes[63] = 74 to decide whether
     * another 111 is consumed.
     */
    public final boolean matchSkippable() {
        if (advanceMatch(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[60] = 71; dispatch records it under slot codes[29] = 110 and consumes 71 on a
     * match.
     */
    public final boolean tokenMatch60() {
        if (advanceMatch(codes[60])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[17] = 109; execute records it under slot codes[102] = 19 and consumes 109.
     */
    public final boolean tokenMatch17() {
        if (advanceMatch(codes[17])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[34] = 48. matchContinuation tries it after matchEnd, and parseRecord tests it
     * under slot codes[65] = 76 and then consumes 48 through advance.
     */
    public final boolean matchTerminator() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[61] = 72; dispatch records it under slot codes[31] = 111 and consumes 72 on a
     * match.
     */
    public final boolean tokenMatch61() {
        if (advanceMatch(codes[61])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[18] = 119; execute records it under slot codes[103] = 20 and consumes 119.
     */
    public final boolean tokenMatch18() {
        if (advanceMatch(codes[18])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[5] = 95, the kind hasFlagA passes to hasSlash; execute records it under slot
     * codes[90] = 7 and consumes 95.
     */
    public final boolean tokenMatch5() {
        if (advanceMatch(codes[5])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[62] = 73; dispatch records it under slot codes[30] = 112 and consumes 73 on a
     * match.
     */
    public final boolean tokenMatch62() {
        if (advanceMatch(codes[62])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[19] = 117; execute records it under slot codes[104] = 21 and consumes 117.
     */
    public final boolean tokenMatch19() {
        if (advanceMatch(codes[19])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * One or more kind-111 tokens, then one of an element, a bare kind 48, or
     * matchClose, tried in that order.
     */
    public final boolean matchContinuation() {
        boolean failed = matchSkippable();
        if (failed) {
            return codes[85] != 0;
        }
        ParseState saved;
        do {
            saved = current;
        } while (!matchSkippable());
        current = saved;
        // Each of the three endings is tried from saved, the position after the last kind-111
        // token, and the method fails only when matchEnd, matchTerminator and matchClose all fail.
        // parseRecord follows the same order when it consumes a continuation: entry start, then
        // 48, then close.
        if ((matchEnd() ? codes[85] : codes[1]) != 0) {
            current = saved;
            if (matchTerminator()) {
                current = saved;
                if ((matchClose() ? codes[85] : codes[1]) != 0) {
                    return codes[85] != 0;
                }
            }
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[63] = 74; dispatch records it under slot codes[21] = 113 and consumes 74 on a
     * match.
     */
    public final boolean tokenMatch63() {
        if (advanceMatch(codes[63])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[20] = 121; execute records it under slot codes[105] = 22 and consumes 121.
     */
    public final boolean tokenMatch20() {
        if (advanceMatch(codes[20])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * matchEnd is required; then matchSeparator repeats until it fails and current is rewound to
     * before that failed try. parseRecord tests this under slot codes[69] = 80 to choose between
     * its entry loop and a lone matchClose.
     */
    public final boolean matchLeading() {
        boolean failed = matchEnd();
        if (failed) {
            return codes[85] != 0;
        }
        ParseState saved;
        do {
            saved = current;
        } while (!matchSeparator());
        current = saved;
        return codes[1] != 0;
    }

    /**
     * Kind codes[64] = 75; dispatch records it under slot codes[22] = 114 and consumes 75 on a
     * match.
     */
    public final boolean tokenMatch64() {
        if (advanceMatch(codes[64])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[21] = 113; execute records it under slot codes[106] = 23 and consumes 113.
     */
    public final boolean tokenMatch21() {
        if (advanceMatch(codes[21])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind 89, then parseAlternatives. The nested ternary runs parseAlternatives only after kind 89
     * matched, and the result is true when either part fails.
     */
    public final boolean tokenChainM1() {
        // parseGroupO runs the same kind-89-then-parseAlternatives sequence. tokenChainO1 uses
        // this one as its optional suffix, and process tests it under slot codes[71] = 82 before
        // opening a list with 89.
        if (((advanceMatch(codes[32]) ? codes[85] : parseAlternatives() ? codes[85] : codes[1]) != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[65] = 76; dispatch records it under slot codes[23] = 115 and consumes 76 on a
     * match.
     */
    public final boolean tokenMatch65() {
        if (advanceMatch(codes[65])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[22] = 114; execute records it under slot codes[107] = 24 and consumes 114.
     */
    public final boolean tokenMatch22() {
        if (advanceMatch(codes[22])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice of parseClassX0 (kind 126), parseWordZ0 (kind 127) or tokenMatch80 (kind 128
     * plus items), each from saved. process tests it first under slot codes[72] = 83, then retests
     * the same three in the same order to decide what to consume.
     */
    public final boolean tokenChainN1() {
        ParseState saved = current;
        boolean failed = parseClassX0();
        int result;
        if (failed) {
            current = saved;
            if (parseWordZ0()) {
                current = saved;
                if (tokenMatch80()) {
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
        // result is 1 only when all three alternatives failed; on a success current stays where
        // the winning branch ended.
        if ((result != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[66] = 77; dispatch records it under slot codes[24] = 116 and consumes 77 on a
     * match.
     */
    public final boolean tokenMatch66() {
        if (advanceMatch(codes[66])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[23] = 115; execute records it under slot codes[108] = 25 and consumes 115.
     */
    public final boolean tokenMatch23() {
        if (advanceMatch(codes[23])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice of isSpace (122), isBrace (123) or isBracket (124), then an optional
     * tokenChainM1. process's second branch tests this under slot codes[73] = 84, consumes the
     * matched kind, and then checks tokenChainM1 on its own.
     */
    public final boolean tokenChainO1() {
        ParseState saved = current;
        boolean failed = isSpace();
        int result;
        if (failed) {
            current = saved;
            if (isBrace()) {
                current = saved;
                if (isBracket()) {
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
        // The suffix is optional: a failed tokenChainM1 is rewound to beforeSuffix and the method
        // still reports success.
        ParseState beforeSuffix = current;
        if (tokenChainM1()) {
            current = beforeSuffix;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[67] = 78; dispatch records it under slot codes[19] = 117, its last try that
     * resets to origin inline, and consumes 78 on a match.
     */
    public final boolean tokenMatch67() {
        if (advanceMatch(codes[67])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[24] = 116; execute records it under slot codes[109] = 26 and consumes 116.
     */
    public final boolean tokenMatch24() {
        if (advanceMatch(codes[24])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Kind codes[35] = 87. It is dispatch's first try, recorded under slot codes[37] = 85, and
     * parseSpanT's first check.
     */
    public final boolean tokenMatch35() {
        if (advanceMatch(codes[35])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch68() {
        if (advanceMatch(codes[68])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch25() {
        if (advanceMatch(codes[25])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch36() {
        if (advanceMatch(codes[36])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean checkRule() {
        if (advanceMatch(codes[9])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch26() {
        if (advanceMatch(codes[26])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch37() {
        if (advanceMatch(codes[37])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch69() {
        if (advanceMatch(codes[69])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Ordered choice among 23 alternatives, each tried from the same saved start, where the first
     * match wins. After that, parseUnitU is required.
     */
    public final boolean tokenChainS0() {
        ParseState saved = current;
        boolean failed = parseTail();
        int result;
        tried: {
            if (failed) {
                current = saved;
                if (tokenMatch4()) {
                    current = saved;
                    if (tokenMatch5()) {
                        current = saved;
                        if (tokenMatch6()) {
                            current = saved;
                            if (parseAtom()) {
                                current = saved;
                                if (tokenMatch8()) {
                                    current = saved;
                                    if (checkRule()) {
                                        current = saved;
                                        if (isMinus()) {
                                            current = saved;
                                            if (parseOptionalPrefix()) {
                                                current = saved;
                                                if (parseName()) {
                                                    current = saved;
                                                    if (tokenMatch13()) {
                                                        current = saved;
                                                        if (tokenMatch14()) {
                                                            current = saved;
                                                            if (tokenMatch15()) {
                                                                current = saved;
                                                                if (tokenMatch16()) {
                                                                    current = saved;
                                                                    if (tokenMatch17()) {
                                                                        current = saved;
                                                                        if (tokenMatch18()) {
                                                                            current = saved;
                                                                            if (tokenMatch19()) {
                                                                                current = saved;
                                                                                if (tokenMatch20()) {
                                                                                    current = saved;
                                                                                    if (tokenMatch21()) {
                                                                                        current = saved;
                                                                                        if (tokenMatch22()) {
                                                                                            current = saved;
                                                                                            if (tokenMatch23()) {
                                                                                                current = saved;
                                                                                                if (tokenMatch24()) {
                                                                                                current = saved;
                                                                                                if (tokenMatch25()) {
                                                                                                current = saved;
                                                                                                if (tokenMatch26()) {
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
            // Some alternative matched, and current is left where that match ended.
            result = codes[1];
        }
        if ((result != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        if (parseUnitU()) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch38() {
        if (advanceMatch(codes[38])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch70() {
        if (advanceMatch(codes[70])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch27() {
        if (advanceMatch(codes[27])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch6() {
        if (advanceMatch(codes[6])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch71() {
        if (advanceMatch(codes[71])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch28() {
        if (advanceMatch(codes[28])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch39() {
        if (advanceMatch(codes[39])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch72() {
        if (advanceMatch(codes[72])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Same kind test as matchSkippable (codes[31]).
     */
    public final boolean scanKind111Alone() {
        if (advanceMatch(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch40() {
        if (advanceMatch(codes[40])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch73() {
        if (advanceMatch(codes[73])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch29() {
        if (advanceMatch(codes[29])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch41() {
        if (advanceMatch(codes[41])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean tokenMatch74() {
        if (advanceMatch(codes[74])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final void parseRoot() {
        // Checked exceptions from the rules are passed on unchecked.
        try {
            int[] c = codes;

            int start = c[0];
            position = start;
            savedState = current = origin;
            int result;

            try {
                int state = (parseAlternatives() || advanceMatch(c[1])) ? c[85] : c[1];
                result = state == 0 ? c[85] : c[1];
            } catch (CheckException ex) {
                result = c[85];
            } finally {
                recordPosition(c[1], start);
            }

            int next;
            if (result != 0) {
                execute();
                next = c[1];
            } else {
                int innerStart = c[0];
                position = innerStart;
                savedState = current = origin;
                int innerState;

                try {
                    innerState = (advanceMatch(c[1]) ? c[85] : c[1]) == 0 ? c[85] : c[1];
                } catch (CheckException ex) {
                    innerState = c[85];
                } finally {
                    recordPosition(c[85], innerStart);
                }

                if (innerState == 0) {
                    throw com.huawei.hms.adapter.a_2.u(this, c[2]);
                }
                next = c[1];
            }
            advanceTo(next);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final boolean isBracket() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[77])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isDigit() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[42])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isQuote() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[3])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isSpace() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[75])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isStar() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[31])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isDot() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[4])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isMinus() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[10])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isEndOfInput() {
        boolean status = matchItem();
        int[] c = codes;
        if (status) {
            return c[85] != 0;
        }
        // Keep the state from before the last attempt.
        ParseState saved;
        do {
            saved = current;
        } while (!matchItem());
        current = saved;
        return c[1] != 0;
    }

    public final void prepare() throws DecodeError {
        int[] c = codes;
        advanceTo(c[32]);
        execute();
        advanceTo(c[33]);
    }

    public final boolean isPercent() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[47])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isComma() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[43])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isBrace() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[76])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isAlpha() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[30])) {
            state = c[85];
        }
        return state != 0;
    }

    public final void parseExpression() throws DecodeError {
        prepare();
        int[] c = codes;
        int start = c[0];
        position = start;
        int result;

        {
            ParseState root = origin;
            current = root;
            savedState = root;

            try {
                int state;
                if ((parseGroup() ? c[85] : c[1]) != 0) {
                    current = root;
                    state = parseSequence() ? c[85] : c[1];
                } else {
                    state = c[1];
                }
                result = state == 0 ? c[85] : c[1];
            } catch (CheckException ex) {
                result = c[85];
            } finally {
                recordPosition(c[45], start);
            }

            if (result != 0) {
                int groupStart = c[0];
                position = groupStart;
                savedState = current = origin;
                int state;

                try {
                    state = (parseGroup() ? c[85] : c[1]) == 0 ? c[85] : c[1];
                } catch (CheckException ex) {
                    state = c[85];
                } finally {
                    recordPosition(c[43], groupStart);
                }

                if (state == 0) {
                    int sequenceStart = c[0];
                    position = sequenceStart;
                    savedState = current = origin;
                    int sequenceState;

                    try {
                        sequenceState = !parseSequence() ? c[85] : c[1];
                    } catch (CheckException ex) {
                        sequenceState = c[85];
                    } finally {
                        recordPosition(c[44], sequenceStart);
                    }

                    if (sequenceState == 0) {
                        throw com.huawei.hms.adapter.a_2.u(this, c[2]);
                    } else {
                        int repeat;
                        do {
                            advanceTo(c[31]);
                            int suffixStart = c[0];
                            position = suffixStart;
                            savedState = current = origin;

                            try {
                                repeat = !parseSuffix() ? c[85] : c[1];
                            } catch (CheckException ex) {
                                repeat = c[85];
                            } finally {
                                recordPosition(c[42], suffixStart);
                            }
                        } while (repeat != 0);
                    }
                }
                prepare();
            }
        }
    }


    public final boolean isBracketNewline() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[81])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isSlash() {
        int[] c = codes;
        int state = c[1];
        ParseState saved = current;
        if (isQuote()) {
            current = saved;
            if (isDot()) {
                state = c[85];
            }
        }
        return state != 0;
    }

    public final boolean isPlus() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[46])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isColon() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[44])) {
            state = c[85];
        }
        return state != 0;
    }

    public final boolean isSemicolon() {
        int[] c = codes;
        int state = c[1];
        if (advanceMatch(c[45])) {
            state = c[85];
        }
        return state != 0;
    }

    public final void execute() throws DecodeError {
        // The root is parsed again after every advance, so each later pass starts from a freshly
        // parsed root.
        while (true) {
            int next;
            int res;
            int res1;
            int res2;
            int res3;
            int res4;
            int res5;
            int res6;
            int res7;
            int res8;
            int res9;
            int res10;
            int res11;
            int res12;
            int res13;
            int res14;
            int res15;
            int res16;
            int res17;
            int res18;
            int res19;
            int res20;
            int res21;
            int res22;
            int res23;
            int res24;
            int res25;
            // Each alternative is tried from the origin state; the position is recorded
            // whether the attempt succeeds, fails with a CheckException or throws.
            res = codes[0];
            position = res;
            savedState = current = origin;
            int flag;

            try {
                flag = tokenChain() ^ true ? codes[85] : codes[1];
            } catch (CheckException ignored) {
                flag = codes[85];
            } finally {
                recordPosition(codes[0], res);
            }

            if (!((flag != 0 ? 1 : 0) != 0)) return;
            res1 = codes[0];
            position = res1;
            savedState = current = origin;
            int flag1;

            try {
                flag1 = (parseTail() ^ true) ? codes[85] : codes[1];
            } catch (CheckException ignored) {
                flag1 = codes[85];
            } finally {
                recordPosition(codes[88], res1);
            }

            if ((flag1 != 0 ? 1 : 0) != 0) {
                next = codes[3];
            } else {
                res2 = codes[0];
                position = res2;
                savedState = current = origin;
                int flag2;

                try {
                    flag2 = tokenMatch4() ^ true ? codes[85] : codes[1];
                } catch (CheckException ignored) {
                    flag2 = codes[85];
                } finally {
                    recordPosition(codes[89], res2);
                }

                if ((flag2 != 0 ? 1 : 0) != 0) {
                    next = codes[4];
                } else {
                    res3 = codes[0];
                    position = res3;
                    savedState = current = origin;
                    int flag3;

                    try {
                        flag3 = tokenMatch5() ^ true ? codes[85] : codes[1];
                    } catch (CheckException ignored) {
                        flag3 = codes[85];
                    } finally {
                        recordPosition(codes[90], res3);
                    }

                    if ((flag3 != 0 ? 1 : 0) != 0) {
                        next = codes[5];
                    } else {
                        res4 = codes[0];
                        position = res4;
                        savedState = current = origin;
                        int flag4;

                        try {
                            flag4 = tokenMatch6() ^ true ? codes[85] : codes[1];
                        } catch (CheckException ignored) {
                            flag4 = codes[85];
                        } finally {
                            recordPosition(codes[91], res4);
                        }

                        if ((flag4 != 0 ? 1 : 0) != 0) {
                            next = codes[6];
                        } else {
                            res5 = codes[0];
                            position = res5;
                            savedState = current = origin;
                            int flag5;

                            try {
                                flag5 = (parseAtom() ^ true) ? codes[85] : codes[1];
                            } catch (CheckException ignored) {
                                flag5 = codes[85];
                            } finally {
                                recordPosition(codes[92], res5);
                            }

                            if ((flag5 != 0 ? 1 : 0) != 0) {
                                next = codes[7];
                            } else {
                                res6 = codes[0];
                                position = res6;
                                savedState = current = origin;
                                int flag6;

                                try {
                                    flag6 = tokenMatch8() ^ true ? codes[85] : codes[1];
                                } catch (CheckException ignored) {
                                    flag6 = codes[85];
                                } finally {
                                    recordPosition(codes[93], res6);
                                }

                                if ((flag6 != 0 ? 1 : 0) != 0) {
                                    next = codes[8];
                                } else {
                                    res7 = codes[0];
                                    position = res7;
                                    savedState = current = origin;
                                    int flag7;

                                    try {
                                        flag7 = (checkRule() ^ true) ? codes[85] : codes[1];
                                    } catch (CheckException ignored) {
                                        flag7 = codes[85];
                                    } finally {
                                        recordPosition(codes[94], res7);
                                    }

                                    if ((flag7 != 0 ? 1 : 0) != 0) {
                                        next = codes[9];
                                    } else {
                                        res8 = codes[0];
                                        position = res8;
                                        savedState = current = origin;
                                        int flag8;

                                        try {
                                            flag8 = (isMinus() ^ true) ? codes[85] : codes[1];
                                        } catch (CheckException ignored) {
                                            flag8 = codes[85];
                                        } finally {
                                            recordPosition(codes[95], res8);
                                        }

                                        if ((flag8 != 0 ? 1 : 0) != 0) {
                                            next = codes[10];
                                        } else {
                                            res9 = codes[0];
                                            position = res9;
                                            savedState = current = origin;
                                            int flag9;

                                            try {
                                                flag9 = (parseOptionalPrefix() ^ true) ? codes[85] : codes[1];
                                            } catch (CheckException ignored) {
                                                flag9 = codes[85];
                                            } finally {
                                                recordPosition(codes[96], res9);
                                            }

                                            if ((flag9 != 0 ? 1 : 0) != 0) {
                                                next = codes[11];
                                            } else {
                                                res10 = codes[0];
                                                position = res10;
                                                savedState = current = origin;
                                                int flag10;

                                                try {
                                                    flag10 = (parseName() ^ true) ? codes[85] : codes[1];
                                                } catch (CheckException ignored) {
                                                    flag10 = codes[85];
                                                } finally {
                                                    recordPosition(codes[97], res10);
                                                }

                                                if ((flag10 != 0 ? 1 : 0) != 0) {
                                                    next = codes[12];
                                                } else {
                                                    res11 = codes[0];
                                                    position = res11;
                                                    savedState = current = origin;
                                                    int flag11;

                                                    try {
                                                        flag11 = (tokenMatch13() ^ true) ? codes[85] : codes[1];
                                                    } catch (CheckException ignored) {
                                                        flag11 = codes[85];
                                                    } finally {
                                                        recordPosition(codes[98], res11);
                                                    }

                                                    if ((flag11 != 0 ? 1 : 0) != 0) {
                                                        next = codes[13];
                                                    } else {
                                                        res12 = codes[0];
                                                        position = res12;
                                                        savedState = current = origin;
                                                        int flag12;

                                                        try {
                                                            flag12 = (tokenMatch14() ^ true) ? codes[85] : codes[1];
                                                        } catch (CheckException ignored) {
                                                            flag12 = codes[85];
                                                        } finally {
                                                            recordPosition(codes[99], res12);
                                                        }

                                                        if ((flag12 != 0 ? 1 : 0) != 0) {
                                                            next = codes[14];
                                                        } else {
                                                            res13 = codes[0];
                                                            position = res13;
                                                            savedState = current = origin;
                                                            int flag13;

                                                            try {
                                                                flag13 = (tokenMatch15() ^ true) ? codes[85] : codes[1];
                                                            } catch (CheckException ignored) {
                                                                flag13 = codes[85];
                                                            } finally {
                                                                recordPosition(codes[100], res13);
                                                            }

                                                            if ((flag13 != 0 ? 1 : 0) != 0) {
                                                                next = codes[15];
                                                            } else {
                                                                res14 = codes[0];
                                                                position = res14;
                                                                savedState = current = origin;
                                                                int flag14;

                                                                try {
                                                                    flag14 = (tokenMatch16() ^ true) ? codes[85] : codes[1];
                                                                } catch (CheckException ignored) {
                                                                    flag14 = codes[85];
                                                                } finally {
                                                                    recordPosition(codes[101], res14);
                                                                }

                                                                if ((flag14 != 0 ? 1 : 0) != 0) {
                                                                    next = codes[16];
                                                                } else {
                                                                    res15 = codes[0];
                                                                    position = res15;
                                                                    savedState = current = origin;
                                                                    int flag15;

                                                                    try {
                                                                        flag15 = (tokenMatch17() ^ true) ? codes[85] : codes[1];
                                                                    } catch (CheckException ignored) {
                                                                        flag15 = codes[85];
                                                                    } finally {
                                                                        recordPosition(codes[102], res15);
                                                                    }

                                                                    if ((flag15 != 0 ? 1 : 0) != 0) {
                                                                        next = codes[17];
                                                                    } else {
                                                                        res16 = codes[0];
                                                                        position = res16;
                                                                        savedState = current = origin;
                                                                        int flag16;

                                                                        try {
                                                                            flag16 = (tokenMatch18() ^ true) ? codes[85] : codes[1];
                                                                        } catch (CheckException ignored) {
                                                                            flag16 = codes[85];
                                                                        } finally {
                                                                            recordPosition(codes[103], res16);
                                                                        }

                                                                        if ((flag16 != 0 ? 1 : 0) != 0) {
                                                                            next = codes[18];
                                                                        } else {
                                                                            res17 = codes[0];
                                                                            position = res17;
                                                                            savedState = current = origin;
                                                                            int flag17;

                                                                            try {
                                                                                flag17 = (tokenMatch19() ^ true) ? codes[85] : codes[1];
                                                                            } catch (CheckException ignored) {
                                                                                flag17 = codes[85];
                                                                            } finally {
                                                                                recordPosition(codes[104], res17);
                                                                            }

                                                                            if ((flag17 != 0 ? 1 : 0) != 0) {
                                                                                next = codes[19];
                                                                            } else {
                                                                                res18 = codes[0];
                                                                                position = res18;
                                                                                savedState = current = origin;
                                                                                int flag18;

                                                                                try {
                                                                                    flag18 = (tokenMatch20() ^ true) ? codes[85] : codes[1];
                                                                                } catch (CheckException ignored) {
                                                                                    flag18 = codes[85];
                                                                                } finally {
                                                                                    recordPosition(codes[105], res18);
                                                                                }

                                                                                if ((flag18 != 0 ? 1 : 0) != 0) {
                                                                                    next = codes[20];
                                                                                } else {
                                                                                    res19 = codes[0];
                                                                                    position = res19;
                                                                                    savedState = current = origin;
                                                                                    int flag19;

                                                                                    try {
                                                                                        flag19 = (tokenMatch21() ^ true) ? codes[85] : codes[1];
                                                                                    } catch (CheckException ignored) {
                                                                                        flag19 = codes[85];
                                                                                    } finally {
                                                                                        recordPosition(codes[106], res19);
                                                                                    }

                                                                                    if ((flag19 != 0 ? 1 : 0) != 0) {
                                                                                        next = codes[21];
                                                                                    } else {
                                                                                        res20 = codes[0];
                                                                                        position = res20;
                                                                                        savedState = current = origin;
                                                                                        int flag20;

                                                                                        try {
                                                                                            flag20 = (tokenMatch22() ^ true) ? codes[85] : codes[1];
                                                                                        } catch (CheckException ignored) {
                                                                                            flag20 = codes[85];
                                                                                        } finally {
                                                                                            recordPosition(codes[107], res20);
                                                                                        }

                                                                                        if ((flag20 != 0 ? 1 : 0) != 0) {
                                                                                            next = codes[22];
                                                                                        } else {
                                                                                            res21 = codes[0];
                                                                                            position = res21;
                                                                                            savedState = current = origin;
                                                                                            int flag21;

                                                                                            try {
                                                                                                flag21 = (tokenMatch23() ^ true) ? codes[85] : codes[1];
                                                                                            } catch (CheckException ignored) {
                                                                                                flag21 = codes[85];
                                                                                            } finally {
                                                                                                recordPosition(codes[108], res21);
                                                                                            }

                                                                                            if ((flag21 != 0 ? 1 : 0) != 0) {
                                                                                                next = codes[23];
                                                                                            } else {
                                                                                                res22 = codes[0];
                                                                                                position = res22;
                                                                                                savedState = current = origin;
                                                                                                int flag22;

                                                                                                try {
                                                                                                    flag22 = (tokenMatch24() ^ true) ? codes[85] : codes[1];
                                                                                                } catch (CheckException ignored) {
                                                                                                    flag22 = codes[85];
                                                                                                } finally {
                                                                                                    recordPosition(codes[109], res22);
                                                                                                }

                                                                                                if ((flag22 != 0 ? 1 : 0) != 0) {
                                                                                                    next = codes[24];
                                                                                                } else {
                                                                                                    res23 = codes[0];
                                                                                                    position = res23;
                                                                                                    savedState = current = origin;
                                                                                                    int flag23;

                                                                                                    try {
                                                                                                        flag23 = (tokenMatch25() ^ true) ? codes[85] : codes[1];
                                                                                                    } catch (CheckException ignored) {
                                                                                                        flag23 = codes[85];
                                                                                                    } finally {
                                                                                                        recordPosition(codes[110], res23);
                                                                                                    }

                                                                                                    if ((flag23 != 0 ? 1 : 0) != 0) {
                                                                                                        next = codes[25];
                                                                                                    } else {
                                                                                                        res24 = codes[0];
                                                                                                        position = res24;
                                                                                                        savedState = current = origin;
                                                                                                        int flag24;

                                                                                                        try {
                                                                                                            flag24 = (tokenMatch26() ^ true) ? codes[85] : codes[1];
                                                                                                        } catch (CheckException ignored) {
                                                                                                            flag24 = codes[85];
                                                                                                        } finally {
                                                                                                            recordPosition(codes[111], res24);
                                                                                                        }

                                                                                                        res25 = 0;
                                                                                                        if (flag24 != 0) {
                                                                                                            res25 = 1;
                                                                                                        }

                                                                                                        if (res25 == 0) {
                                                                                                            throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                                                                                                        }

                                                                                                        next = codes[26];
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

            advanceTo(next);
            parseRoot();
        }
    }

    public final boolean hasPending() {
        if (advanceMatch(codes[75])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean isAvailable() {
        final ParseState save = current;
        boolean matched = tokenMatch27();
        int res;
        if (matched) {
            current = save;
            if (tokenMatch28()) {
                res = codes[85];
            } else {
                res = codes[1];
            }
        } else {
            res = codes[1];
        }
        if ((res != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean hasLimit() {
        if (advanceMatch(codes[48])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    // Each alternative is tried from the origin state; the attempt is recorded under its
    // code in a finally block, so it is recorded even when the attempt throws.
    public final void process() throws DecodeError {
        // This local name points at the codes table, so every read below sees the table's
        // current values.
        int[] CODES = BitStreamDecoder.codes;
        int firstMark = CODES[0];
        position = firstMark;
        current = savedState = origin;
        int firstMatch;
        try {
            firstMatch = !tokenChainN1() ? CODES[85] : CODES[1];
        } catch (CheckException ex) {
            firstMatch = CODES[85];
        } finally {
            recordPosition(CODES[72], firstMark);
        }
        if (firstMatch != 0) {
            int classMark = CODES[0];
            position = classMark;
            current = savedState = origin;
            int classMatch;
            try {
                classMatch = !parseClassX0() ? CODES[85] : CODES[1];
            } catch (CheckException ex) {
                classMatch = CODES[85];
            } finally {
                recordPosition(CODES[149], classMark);
            }
            int nextCode;
            selection: {
                if (classMatch != 0) {
                    nextCode = CODES[78];
                } else {
                    int wordMark = CODES[0];
                    position = wordMark;
                    current = savedState = origin;
                    int wordMatch;
                    try {
                        wordMatch = !parseWordZ0() ? CODES[85] : CODES[1];
                    } catch (CheckException ex) {
                        wordMatch = CODES[85];
                    } finally {
                        recordPosition(CODES[150], wordMark);
                    }
                    if (wordMatch == 0) {
                        int leadMark = CODES[0];
                        position = leadMark;
                        current = savedState = origin;
                        int leadMatch;
                        try {
                            leadMatch = !tokenMatch80() ? CODES[85] : CODES[1];
                        } catch (CheckException ex) {
                            leadMatch = CODES[85];
                        } finally {
                            recordPosition(CODES[151], leadMark);
                        }
                        if (leadMatch == 0) {
                            throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                        }
                        advanceTo(CODES[80]);
                        while (true) {
                            int newlineMark = CODES[0];
                            position = newlineMark;
                            current = savedState = origin;
                            int newlineMatch;
                            try {
                                newlineMatch = !isNewline() ? CODES[85] : CODES[1];
                            } catch (CheckException ex) {
                                newlineMatch = CODES[85];
                            } finally {
                                recordPosition(CODES[80], newlineMark);
                            }
                            int code = 0;
                            int pending;
                            if (newlineMatch != 0) {
                                advanceTo(CODES[81]);
                                pending = 1;
                            } else {
                                int pendingMark = CODES[0];
                                position = pendingMark;
                                current = savedState = origin;
                                int pendingMatch;
                                try {
                                    pendingMatch = !hasPending() ? CODES[85] : CODES[1];
                                } catch (CheckException ex) {
                                    pendingMatch = CODES[85];
                                } finally {
                                    recordPosition(CODES[83], pendingMark);
                                }
                                if (pendingMatch != 0) {
                                    code = CODES[75];
                                    pending = 0;
                                } else {
                                    int tailMark = CODES[0];
                                    position = tailMark;
                                    current = savedState = origin;
                                    int tailMatch;
                                    try {
                                        tailMatch = !checkTail() ? CODES[85] : CODES[1];
                                    } catch (CheckException ex) {
                                        tailMatch = CODES[85];
                                    } finally {
                                        recordPosition(CODES[131], tailMark);
                                    }
                                    if (tailMatch == 0) {
                                        throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                                    }
                                    code = CODES[77];
                                    pending = 0;
                                }
                            }
                            while (true) {
                                if (pending != 0) {
                                    int validMark = CODES[0];
                                    position = validMark;
                                    current = savedState = origin;
                                    int validMatch;
                                    try {
                                        validMatch = !validateAll() ? CODES[85] : CODES[1];
                                    } catch (CheckException ex) {
                                        validMatch = CODES[85];
                                    } finally {
                                        recordPosition(CODES[132], validMark);
                                    }
                                    if (validMatch != 0) {
                                        int bracketMark = CODES[0];
                                        position = bracketMark;
                                        current = savedState = origin;
                                        int bracketMatch;
                                        try {
                                            bracketMatch = !matchNextBracket() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            bracketMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[133], bracketMark);
                                        }
                                        if (bracketMatch != 0) {
                                            code = CODES[29];
                                            pending = 0;
                                            continue;
                                        }
                                        int colonMark = CODES[0];
                                        position = colonMark;
                                        current = savedState = origin;
                                        int colonMatch;
                                        try {
                                            colonMatch = !matchNextColon() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            colonMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[134], colonMark);
                                        }
                                        if (colonMatch != 0) {
                                            code = CODES[7];
                                            pending = 0;
                                            continue;
                                        }
                                        int quoteMark = CODES[0];
                                        position = quoteMark;
                                        current = savedState = origin;
                                        int quoteMatch;
                                        try {
                                            quoteMatch = !matchNextQuote() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            quoteMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[135], quoteMark);
                                        }
                                        if (quoteMatch != 0) {
                                            code = CODES[8];
                                            pending = 0;
                                            continue;
                                        }
                                        int braceMark = CODES[0];
                                        position = braceMark;
                                        current = savedState = origin;
                                        int braceMatch;
                                        try {
                                            braceMatch = !matchNextBrace() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            braceMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[136], braceMark);
                                        }
                                        if (braceMatch != 0) {
                                            code = CODES[17];
                                            pending = 0;
                                            continue;
                                        }
                                        int flagAMark = CODES[0];
                                        position = flagAMark;
                                        current = savedState = origin;
                                        int flagAMatch;
                                        try {
                                            flagAMatch = !hasFlagA() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            flagAMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[137], flagAMark);
                                        }
                                        if (flagAMatch != 0) {
                                            code = CODES[5];
                                            pending = 0;
                                            continue;
                                        }
                                        int flagBMark = CODES[0];
                                        position = flagBMark;
                                        current = savedState = origin;
                                        int flagBMatch;
                                        try {
                                            flagBMatch = !hasFlagB() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            flagBMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[138], flagBMark);
                                        }
                                        if (flagBMatch != 0) {
                                            code = CODES[6];
                                            pending = 0;
                                            continue;
                                        }
                                        int flagCMark = CODES[0];
                                        position = flagCMark;
                                        current = savedState = origin;
                                        int flagCMatch;
                                        try {
                                            flagCMatch = !hasFlagC() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            flagCMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[139], flagCMark);
                                        }
                                        if (flagCMatch != 0) {
                                            code = CODES[32];
                                            pending = 0;
                                            continue;
                                        }
                                        int termMark = CODES[0];
                                        position = termMark;
                                        current = savedState = origin;
                                        int termMatch;
                                        try {
                                            termMatch = !parseTermO0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            termMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[140], termMark);
                                        }
                                        if (termMatch != 0) {
                                            code = CODES[33];
                                            pending = 0;
                                            continue;
                                        }
                                        int repeatMark = CODES[0];
                                        position = repeatMark;
                                        current = savedState = origin;
                                        int repeatMatch;
                                        try {
                                            repeatMatch = !parseRepeatP0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            repeatMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[141], repeatMark);
                                        }
                                        if (repeatMatch != 0) {
                                            code = CODES[4];
                                            pending = 0;
                                            continue;
                                        }
                                        int lookaheadMark = CODES[0];
                                        position = lookaheadMark;
                                        current = savedState = origin;
                                        int lookaheadMatch;
                                        try {
                                            lookaheadMatch = !parseLookaheadQ0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            lookaheadMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[142], lookaheadMark);
                                        }
                                        if (lookaheadMatch != 0) {
                                            code = CODES[3];
                                            pending = 0;
                                            continue;
                                        }
                                        int escapeMark = CODES[0];
                                        position = escapeMark;
                                        current = savedState = origin;
                                        int escapeMatch;
                                        try {
                                            escapeMatch = !parseEscapeR0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            escapeMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[143], escapeMark);
                                        }
                                        if (escapeMatch != 0) {
                                            code = CODES[82];
                                            pending = 0;
                                            continue;
                                        }
                                        int caseMark = CODES[0];
                                        position = caseMark;
                                        current = savedState = origin;
                                        int caseMatch;
                                        try {
                                            caseMatch = !parseCaseS0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            caseMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[144], caseMark);
                                        }
                                        if (caseMatch != 0) {
                                            code = CODES[16];
                                            pending = 0;
                                            continue;
                                        }
                                        int flagMark = CODES[0];
                                        position = flagMark;
                                        current = savedState = origin;
                                        int flagMatch;
                                        try {
                                            flagMatch = !parseFlagT0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            flagMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[145], flagMark);
                                        }
                                        if (flagMatch != 0) {
                                            code = CODES[12];
                                            pending = 0;
                                            continue;
                                        }
                                        int tokenMark = CODES[0];
                                        position = tokenMark;
                                        current = savedState = origin;
                                        int tokenMatch;
                                        try {
                                            tokenMatch = !parseTokenU0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            tokenMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[146], tokenMark);
                                        }
                                        if (tokenMatch != 0) {
                                            code = CODES[14];
                                            pending = 0;
                                            continue;
                                        }
                                        int rangeMark = CODES[0];
                                        position = rangeMark;
                                        current = savedState = origin;
                                        int rangeMatch;
                                        try {
                                            rangeMatch = !parseRangeV0() ? CODES[85] : CODES[1];
                                        } catch (CheckException ex) {
                                            rangeMatch = CODES[85];
                                        } finally {
                                            recordPosition(CODES[147], rangeMark);
                                        }
                                        if (rangeMatch == 0) {
                                            throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                                        }
                                        code = CODES[34];
                                        pending = 0;
                                        continue;
                                    }
                                    int setMark = CODES[0];
                                    position = setMark;
                                    current = savedState = origin;
                                    int setMatch;
                                    try {
                                        setMatch = !parseSetW0() ? CODES[85] : CODES[1];
                                    } catch (CheckException ex) {
                                        setMatch = CODES[85];
                                    } finally {
                                        recordPosition(CODES[148], setMark);
                                    }
                                    if (setMatch != 0) {
                                        break;
                                    }
                                    nextCode = CODES[83];
                                    break selection;
                                }
                                advanceTo(code);
                                pending = 1;
                            }
                        }
                    }
                    nextCode = CODES[79];
                }
            }
            advanceTo(nextCode);
        } else {
            int chainMark = CODES[0];
            position = chainMark;
            current = savedState = origin;
            int chainMatch;
            try {
                chainMatch = !tokenChainO1() ? CODES[85] : CODES[1];
            } catch (CheckException ex) {
                chainMatch = CODES[85];
            } finally {
                recordPosition(CODES[73], chainMark);
            }
            if (chainMatch == 0) {
                throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
            }
            int spaceMark = CODES[0];
            position = spaceMark;
            current = savedState = origin;
            int spaceMatch;
            try {
                spaceMatch = !isSpace() ? CODES[85] : CODES[1];
            } catch (CheckException ex) {
                spaceMatch = CODES[85];
            } finally {
                recordPosition(CODES[81], spaceMark);
            }
            int code;
            if (spaceMatch != 0) {
                code = CODES[75];
            } else {
                int braceMark = CODES[0];
                position = braceMark;
                current = savedState = origin;
                int braceMatch;
                try {
                    braceMatch = !isBrace() ? CODES[85] : CODES[1];
                } catch (CheckException ex) {
                    braceMatch = CODES[85];
                } finally {
                    recordPosition(CODES[78], braceMark);
                }
                if (braceMatch != 0) {
                    code = CODES[76];
                } else {
                    int bracketMark = CODES[0];
                    position = bracketMark;
                    current = savedState = origin;
                    int bracketMatch;
                    try {
                        bracketMatch = !isBracket() ? CODES[85] : CODES[1];
                    } catch (CheckException ex) {
                        bracketMatch = CODES[85];
                    } finally {
                        recordPosition(CODES[79], bracketMark);
                    }
                    if (bracketMatch == 0) {
                        throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                    }
                    code = CODES[77];
                }
            }
            advanceTo(code);
            int listMark = CODES[0];
            position = listMark;
            current = savedState = origin;
            int listMatch;
            try {
                listMatch = !tokenChainM1() ? CODES[85] : CODES[1];
            } catch (CheckException ex) {
                listMatch = CODES[85];
            } finally {
                recordPosition(CODES[71], listMark);
            }
            if (listMatch != 0) {
                advanceTo(CODES[32]);
                execute();
                while (true) {
                    int moreMark = CODES[0];
                    position = moreMark;
                    current = savedState = origin;
                    int moreMatch;
                    try {
                        moreMatch = !tokenChainB0() ? CODES[85] : CODES[1];
                    } catch (CheckException ex) {
                        moreMatch = CODES[85];
                    } finally {
                        recordPosition(CODES[152], moreMark);
                    }
                    if (moreMatch == 0) {
                        advanceTo(CODES[33]);
                        return;
                    }
                    int itemMark = CODES[0];
                    position = itemMark;
                    current = savedState = origin;
                    int itemMatch;
                    try {
                        itemMatch = !tokenMatch82() ? CODES[85] : CODES[1];
                    } catch (CheckException ex) {
                        itemMatch = CODES[85];
                    } finally {
                        recordPosition(CODES[153], itemMark);
                    }
                    int itemCode;
                    if (itemMatch != 0) {
                        itemCode = CODES[82];
                    } else {
                        int lastMark = CODES[0];
                        position = lastMark;
                        current = savedState = origin;
                        int lastMatch;
                        try {
                            lastMatch = !tokenMatch84() ? CODES[85] : CODES[1];
                        } catch (CheckException ex) {
                            lastMatch = CODES[85];
                        } finally {
                            recordPosition(CODES[154], lastMark);
                        }
                        if (lastMatch == 0) {
                            throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                        }
                        itemCode = CODES[84];
                    }
                    advanceTo(itemCode);
                    execute();
                }
            }
        }
    }

    public final boolean checkTail() {
        int[] codes = BitStreamDecoder.codes;
        if (advanceMatch(codes[77])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean matchItemList() {
        boolean itemMatched = matchItem();
        int[] codes = BitStreamDecoder.codes;
        if (itemMatched) {
            return codes[85] != 0;
        }
        ParseState saved;
        do {
            saved = current;
        } while (!matchItem());
        current = saved;
        if ((matchOpen() ? codes[85] : codes[1]) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final void addValue(int value, int index) {
        int[] codes = BitStreamDecoder.codes;
        if (index < codes[27]) {
            int depth = depth2;
            int next = codes[85] + depth;
            int[] buffer = this.buffer;
            if (index == next) {
                depth2 = next;
                buffer[depth] = value;
                return;
            }
            if (depth != 0) {
                this.buffer2 = new int[depth];
                int enabled = 1;
                for (int i = codes[1]; i < depth2; i++) {
                    this.buffer2[i] = buffer[i];
                }
                ArrayList stack = this.stack;
                rows: for (int[] row : (ArrayList<int[]>) stack) {
                    if (row.length == this.buffer2.length) {
                        int equal = codes[85];
                        int pos = codes[1];
                        while (true) {
                            int[] copy = this.buffer2;
                            if (pos < copy.length) {
                                if (row[pos] == copy[pos]) {
                                    pos++;
                                    continue;
                                }
                                equal = codes[1];
                            }
                            if ((equal != 0 ? 1 : 0) != 0) {
                                stack.add(copy);
                                break rows;
                            }
                            break;
                        }
                    }
                }
                if ((index == 0 ? 0 : enabled) != 0) {
                    depth2 = index;
                    buffer[index - codes[85]] = value;
                }
                return;
            }
        }
    }

    public final void parseRecord() throws DecodeError {
        int[] codes = BitStreamDecoder.codes;
        int zero = 0;
        int leadingStart = codes[0];
        position = leadingStart;
        savedState = current = origin;
        int leadingMissing;
        int leadingRule;
        done: {
            failed: {
                try {
                    try {
                        leadingMissing = !matchLeading() ? codes[85] : codes[1];
                    } catch (CheckException ignored) {
                        leadingMissing = codes[85];
                        break failed;
                    }
                } catch (Throwable thrown) {
                    recordAttempt(codes[69], leadingStart);
                    throw thrown;
                }
                leadingRule = codes[69];
                break done;
            }
            leadingRule = codes[69];
        }
        recordAttempt(leadingRule, leadingStart);
        if ((leadingMissing != 0 ? 1 : 0) != 0) {
            entries: while (true) {
                parseEntry();
                while (true) {
                    int separatorStart = codes[0];
                    position = separatorStart;
                    savedState = current = origin;
                    int separatorMissing;
                    int separatorRule;
                    done: {
                        failed: {
                            try {
                                try {
                                    separatorMissing = !matchSeparator() ? codes[85] : codes[1];
                                } catch (CheckException ignored) {
                                    separatorMissing = codes[85];
                                    break failed;
                                }
                            } catch (Throwable thrown) {
                                recordAttempt(codes[62], separatorStart);
                                throw thrown;
                            }
                            separatorRule = codes[62];
                            break done;
                        }
                        separatorRule = codes[62];
                    }
                    recordAttempt(separatorRule, separatorStart);
                    if ((separatorMissing != 0 ? 1 : 0) == 0) {
                        return;
                    }
                    int endStart = codes[0];
                    position = endStart;
                    savedState = current = origin;
                    int endMissing;
                    int endRule;
                    done: {
                        failed: {
                            try {
                                try {
                                    endMissing = (matchEnd() ? codes[85] : codes[1]) == 0 ? codes[85] : codes[1];
                                } catch (CheckException ignored) {
                                    endMissing = codes[85];
                                    break failed;
                                }
                            } catch (Throwable thrown) {
                                recordAttempt(codes[67], endStart);
                                throw thrown;
                            }
                            endRule = codes[67];
                            break done;
                        }
                        endRule = codes[67];
                    }
                    recordAttempt(endRule, endStart);
                    if ((endMissing != 0 ? 1 : 0) != 0) {
                        break;
                    }
                    int continuationStart = codes[0];
                    position = continuationStart;
                    savedState = current = origin;
                    int continuationMissing;
                    int continuationRule;
                    done: {
                        failed: {
                            try {
                                try {
                                    continuationMissing = !matchContinuation() ? codes[85] : codes[1];
                                } catch (CheckException ignored) {
                                    continuationMissing = codes[85];
                                    break failed;
                                }
                            } catch (Throwable thrown) {
                                recordAttempt(codes[68], continuationStart);
                                throw thrown;
                            }
                            continuationRule = codes[68];
                            break done;
                        }
                        continuationRule = codes[68];
                    }
                    recordAttempt(continuationRule, continuationStart);
                    if ((continuationMissing != 0 ? 1 : 0) == 0) {
                        throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                    }
                    while (true) {
                        advance(codes[31]);
                        int skipStart = codes[0];
                        position = skipStart;
                        savedState = current = origin;
                        int skipMissing;
                        int skipRule;
                        done: {
                            failed: {
                                try {
                                    try {
                                        skipMissing = !matchSkippable() ? codes[85] : codes[1];
                                    } catch (CheckException ignored) {
                                        skipMissing = codes[85];
                                        break failed;
                                    }
                                } catch (Throwable thrown) {
                                    recordAttempt(codes[63], skipStart);
                                    throw thrown;
                                }
                                skipRule = codes[63];
                                break done;
                            }
                            skipRule = codes[63];
                        }
                        recordAttempt(skipRule, skipStart);
                        if ((skipMissing != 0 ? 1 : 0) != 0) {
                            continue;
                        }
                        int innerEndStart = codes[0];
                        position = innerEndStart;
                        savedState = current = origin;
                        int innerEndMissing;
                        int innerEndRule;
                        done: {
                            failed: {
                                try {
                                    try {
                                        innerEndMissing = (matchEnd() ? codes[85] : codes[1]) == 0 ? codes[85] : codes[1];
                                    } catch (CheckException ignored) {
                                        innerEndMissing = codes[85];
                                        break failed;
                                    }
                                } catch (Throwable thrown) {
                                    recordAttempt(codes[64], innerEndStart);
                                    throw thrown;
                                }
                                innerEndRule = codes[64];
                                break done;
                            }
                            innerEndRule = codes[64];
                        }
                        recordAttempt(innerEndRule, innerEndStart);
                        if ((innerEndMissing != 0 ? 1 : 0) != 0) {
                            continue entries;
                        }
                        int terminatorStart = codes[0];
                        position = terminatorStart;
                        savedState = current = origin;
                        int terminatorMissing;
                        int terminatorRule;
                        done: {
                            failed: {
                                try {
                                    try {
                                        terminatorMissing = !matchTerminator() ? codes[85] : codes[1];
                                    } catch (CheckException ignored) {
                                        terminatorMissing = codes[85];
                                        break failed;
                                    }
                                } catch (Throwable thrown) {
                                    recordAttempt(codes[65], terminatorStart);
                                    throw thrown;
                                }
                                terminatorRule = codes[65];
                                break done;
                            }
                            terminatorRule = codes[65];
                        }
                        recordAttempt(terminatorRule, terminatorStart);
                        if ((terminatorMissing != 0 ? 1 : 0) != 0) {
                            advance(codes[34]);
                            break;
                        }
                        int closeStart = codes[0];
                        position = closeStart;
                        savedState = current = origin;
                        int closeMissing;
                        int closeRule;
                        done: {
                            failed: {
                                try {
                                    try {
                                        closeMissing = (matchClose() ? codes[85] : codes[1]) == 0 ? codes[85] : codes[1];
                                    } catch (CheckException ignored) {
                                        closeMissing = codes[85];
                                        break failed;
                                    }
                                } catch (Throwable thrown) {
                                    recordAttempt(codes[66], closeStart);
                                    throw thrown;
                                }
                                closeRule = codes[66];
                                break done;
                            }
                            closeRule = codes[66];
                        }
                        recordAttempt(closeRule, closeStart);
                        if ((closeMissing != 0 ? 1 : 0) == 0) {
                            throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                        }
                        finishEntry();
                        break;
                    }
                }
            }
        }
        int finalStart = codes[0];
        position = finalStart;
        savedState = current = origin;
        int finalMissing;
        int finalRule;
        done: {
            failed: {
                try {
                    try {
                        finalMissing = (matchClose() ? codes[85] : codes[1]) == 0 ? codes[85] : codes[1];
                    } catch (CheckException ignored) {
                        finalMissing = codes[85];
                        break failed;
                    }
                } catch (Throwable thrown) {
                    recordAttempt(codes[70], finalStart);
                    throw thrown;
                }
                finalRule = codes[70];
                break done;
            }
            finalRule = codes[70];
        }
        recordAttempt(finalRule, finalStart);
        if ((finalMissing != 0 ? 1 : zero) == 0) {
            throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
        }
        finishEntry();
    }

    // Every element must match, each one starting again from the saved state.
    public final boolean matchElementSequence() {
        ParseState saved = current;
        boolean firstMatched = matchFirstElement();
        int[] codes = BitStreamDecoder.codes;
        if (firstMatched) {
            current = saved;
            if (matchSecondElement()) {
                current = saved;
                if (matchThirdElement()) {
                    current = saved;
                    if (matchFourthElement()) {
                        current = saved;
                        if (matchFifthElement()) {
                            current = saved;
                            if (matchSixthElement()) {
                                current = saved;
                                if (matchSeventhElement()) {
                                    current = saved;
                                    if (matchEighthElement()) {
                                        current = saved;
                                        if (matchNinthElement()) {
                                            current = saved;
                                            if (matchTenthElement()) {
                                                current = saved;
                                                if (matchEleventhElement()) {
                                                    current = saved;
                                                    if (matchTwelfthElement()) {
                                                        current = saved;
                                                        if (matchThirteenthElement()) {
                                                            current = saved;
                                                            if (matchFourteenthElement()) {
                                                                current = saved;
                                                                if (matchFifteenthElement()) {
                                                                    return codes[85] != 0;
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
        return codes[1] != 0;
    }

    public final boolean matchOpenedList() {
        ParseState saved = current;
        boolean opened = matchOpen();
        int[] codes = BitStreamDecoder.codes;
        if (((opened ? codes[85] : codes[1]) != 0 ? codes[85] : codes[1]) != 0) {
            current = saved;
            if (matchItemList()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final void advanceTo(int target) {
        try {
            ParseState previous = this.origin;
            ParseState parseState = previous.next;
            if (parseState == null) {
                parseState = this.input.nextToken();
                previous.next = parseState;
            }
            this.origin = parseState;
            int[] iArr = codes;
            if (parseState.state == target) {
                // Expected token read: advance, and now and then drop memo entries behind the cursor.
                int i4 = this.cursor + iArr[85];
                this.cursor = i4;
                int i5 = this.count + iArr[85];
                this.count = i5;
                if (i5 > iArr[27]) {
                    this.count = iArr[1];
                    int i6 = iArr[1];
                    while (true) {
                        k_2[] k_2VarArr = this.buckets;
                        if (i6 >= k_2VarArr.length) {
                            return;
                        }
                        k_2 k_2Var = k_2VarArr[i6];
                        while (k_2Var != null) {
                            if (k_2Var.b < i4) {
                                k_2Var.c = null;
                            }
                            k_2Var = (k_2) k_2Var.d;
                        }
                        i6++;
                    }
                } else {
                    return;
                }
            } else {
                // Mismatch: replay the memoized rules to collect the expected tokens, then report them.
                this.origin = previous;
                this.depth = target;
                ArrayList arrayList = this.stack;
                arrayList.clear();
                boolean[] zArr = new boolean[iArr[133]];
                int i7 = this.depth;
                if (i7 >= 0) {
                    boolean z = true;
                    if (iArr[85] == 0) {
                        z = false;
                    }
                    zArr[i7] = z;
                    this.depth = iArr[2];
                }
                for (int i8 = iArr[1]; i8 < 0; i8++) {
                    if (this.bufferSizes[i8] == this.cursor) {
                        int i9 = iArr[1];
                        while (i9 < iArr[115]) {
                            int i10 = tables[i8];
                            int i11 = iArr[85];
                            int i12 = i11 << i9;
                            if ((i10 & i12) != 0) {
                                zArr[i9] = (i11 & 1) != 0;
                            }
                            if ((secondTables[i8] & i12) != 0) {
                                zArr[iArr[115] + i9] = (i11 & 1) != 0;
                            }
                            if ((thirdTables[i8] & i12) != 0) {
                                zArr[iArr[53] + i9] = (i11 & 1) != 0;
                            }
                            if ((fourthTables[i8] & i12) != 0) {
                                zArr[iArr[6] + i9] = (i11 & 1) != 0;
                            }
                            if ((fifthTables[i8] & i12) != 0) {
                                zArr[iArr[80] + i9] = (i11 & 1) != 0;
                            }
                            i9++;
                        }
                    }
                }
                for (int i13 = iArr[1]; i13 < iArr[133]; i13++) {
                    if (zArr[i13]) {
                        int[] iArr4 = new int[iArr[85]];
                        this.lastExpected = iArr4;
                        iArr4[iArr[1]] = i13;
                        arrayList.add(iArr4);
                    }
                }
                this.level = iArr[1];
                this.flagged = iArr[85] != 0;
                for (int i14 = iArr[1]; i14 < iArr[155]; i14++) {
                    try {
                        k_2 k_2Var2 = this.buckets[i14];
                        do {
                            if (k_2Var2.b > this.cursor) {
                                this.position = k_2Var2.a;
                                ParseState parseState2 = (ParseState) k_2Var2.c;
                                this.current = parseState2;
                                this.savedState = parseState2;
                                switch (i14) {
                                    case 0:
                                        // Entry 0 falls back to advanceMatch(codes[1]) only when
                                        // parseAlternatives returns false.
                                        if (!parseAlternatives()) {
                                            advanceMatch(iArr[1]);
                                        }
                                        break;
                                    case 1:
                                        advanceMatch(iArr[1]);
                                        break;
                                    case 2:
                                        rule2();
                                        break;
                                    case 3:
                                        isAvailable();
                                        break;
                                    case 4:
                                        rule4();
                                        break;
                                    case 5:
                                        parseTail();
                                        break;
                                    case 6:
                                        rule6();
                                        break;
                                    case 7:
                                        rule7();
                                        break;
                                    case 8:
                                        rule8();
                                        break;
                                    case 9:
                                        parseAtom();
                                        break;
                                    case 10:
                                        rule10();
                                        break;
                                    case 11:
                                        rule11();
                                        break;
                                    case 12:
                                        isMinus();
                                        break;
                                    case 13:
                                        parseOptionalPrefix();
                                        break;
                                    case 14:
                                        parseName();
                                        break;
                                    case 15:
                                        rule15();
                                        break;
                                    case 16:
                                        rule16();
                                        break;
                                    case 17:
                                        rule17();
                                        break;
                                    case 18:
                                        rule18();
                                        break;
                                    case 19:
                                        rule19();
                                        break;
                                    case 20:
                                        rule20();
                                        break;
                                    case 21:
                                        rule21();
                                        break;
                                    case 22:
                                        rule22();
                                        break;
                                    case 23:
                                        rule23();
                                        break;
                                    case 24:
                                        rule24();
                                        break;
                                    case 25:
                                        rule25();
                                        break;
                                    case 26:
                                        rule26();
                                        break;
                                    case 27:
                                        rule27();
                                        break;
                                    case 28:
                                        rule28();
                                        break;
                                    case 29:
                                        rule29();
                                        break;
                                    case 30:
                                        rule30();
                                        break;
                                    case 31:
                                        rule31();
                                        break;
                                    case 32:
                                        rule32();
                                        break;
                                    case 33:
                                        isAlpha();
                                        break;
                                    case 34:
                                        isEndOfInput();
                                        break;
                                    case 35:
                                        isQuote();
                                        break;
                                    case 36:
                                        isDot();
                                        break;
                                    case 37:
                                        isSlash();
                                        break;
                                    case 38:
                                        isStar();
                                        break;
                                    case 39:
                                        parseGroup();
                                        break;
                                    case 40:
                                        rule40();
                                        break;
                                    case 41:
                                        matchEnd();
                                        break;
                                    case 42:
                                        rule42();
                                        break;
                                    case 43:
                                        parseBracket();
                                        break;
                                    case 44:
                                        rule44();
                                        break;
                                    case 45:
                                        matchRepeatedly();
                                        break;
                                    case 46:
                                        rule46();
                                        break;
                                    case 47:
                                        parseBracket();
                                        break;
                                    case 48:
                                        isChainedMatch();
                                        break;
                                    case 49:
                                        if (parseBracket()) {
                                            this.current = parseState2;
                                            isChainedMatch();
                                        }
                                        break;
                                    case 50:
                                        advanceDecisions();
                                        break;
                                    case 51:
                                        parseGroup();
                                        break;
                                    case 52:
                                        parseChoiceOne();
                                        break;
                                    case 53:
                                        parseSuffix();
                                        break;
                                    case 54:
                                        parseGroup();
                                        break;
                                    case 55:
                                        parseSequence();
                                        break;
                                    case 56:
                                        if (parseGroup()) {
                                            this.current = parseState2;
                                            parseSequence();
                                        }
                                        break;
                                    case 57:
                                        parseSymbol();
                                        break;
                                    case 58:
                                        parseCombine();
                                        break;
                                    case 59:
                                        parseModifier();
                                        break;
                                    case 60:
                                        parseCombine();
                                        break;
                                    case 61:
                                        rule61();
                                        break;
                                    case 62:
                                        parseWrap();
                                        break;
                                    case 63:
                                        parseAnchor();
                                        break;
                                    case 64:
                                        parseEnd();
                                        break;
                                    case 65:
                                        parseStop();
                                        break;
                                    case 66:
                                        parseNext();
                                        break;
                                    case 67:
                                        parseDot();
                                        break;
                                    case 68:
                                        rule68();
                                        break;
                                    case 69:
                                        rule69();
                                        break;
                                    case 70:
                                        rule70();
                                        break;
                                    case 71:
                                        rule71();
                                        break;
                                    case 72:
                                        rule72();
                                        break;
                                    case 73:
                                        rule73();
                                        break;
                                    case 74:
                                        rule74();
                                        break;
                                    case 75:
                                        parseList();
                                        break;
                                    case 76:
                                        rule76();
                                        break;
                                    case 77:
                                        parseSpan();
                                        break;
                                    case 78:
                                        parseList();
                                        break;
                                    case 79:
                                        rule79();
                                        break;
                                    case 80:
                                        rule80();
                                        break;
                                    case 81:
                                        parseSpan();
                                        break;
                                    case 82:
                                        rule82();
                                        break;
                                    case 83:
                                        rule83();
                                        break;
                                    case 84:
                                        rule84();
                                        break;
                                    case 85:
                                        rule85();
                                        break;
                                    case 86:
                                        rule86();
                                        break;
                                    case 87:
                                        rule87();
                                        break;
                                    case 88:
                                        rule88();
                                        break;
                                    case 89:
                                        rule89();
                                        break;
                                    case 90:
                                        rule90();
                                        break;
                                    case 91:
                                        rule91();
                                        break;
                                    case 92:
                                        isDigit();
                                        break;
                                    case 93:
                                        isComma();
                                        break;
                                    case 94:
                                        isColon();
                                        break;
                                    case 95:
                                        isSemicolon();
                                        break;
                                    case 96:
                                        isPlus();
                                        break;
                                    case 97:
                                        isPercent();
                                        break;
                                    case 98:
                                        hasLimit();
                                        break;
                                    case 99:
                                        parseCheck();
                                        break;
                                    case 100:
                                        parseMark();
                                        break;
                                    case 101:
                                        parseDigit();
                                        break;
                                    case 102:
                                        parseBlock();
                                        break;
                                    case 103:
                                        rule103();
                                        break;
                                    case 104:
                                        rule104();
                                        break;
                                    case 105:
                                        rule105();
                                        break;
                                    case 106:
                                        rule106();
                                        break;
                                    case 107:
                                        rule107();
                                        break;
                                    case 108:
                                        rule108();
                                        break;
                                    case 109:
                                        rule109();
                                        break;
                                    case 110:
                                        rule110();
                                        break;
                                    case 111:
                                        rule111();
                                        break;
                                    case 112:
                                        rule112();
                                        break;
                                    case 113:
                                        rule113();
                                        break;
                                    case 114:
                                        rule114();
                                        break;
                                    case 115:
                                        rule115();
                                        break;
                                    case 116:
                                        rule116();
                                        break;
                                    case 117:
                                        rule117();
                                        break;
                                    case 118:
                                        rule118();
                                        break;
                                    case 119:
                                        rule119();
                                        break;
                                    case 120:
                                        rule120();
                                        break;
                                    case 121:
                                        rule121();
                                        break;
                                    case 122:
                                        rule122();
                                        break;
                                    case 123:
                                        rule123();
                                        break;
                                    case 124:
                                        rule124();
                                        break;
                                    case 125:
                                        isSpace();
                                        break;
                                    case 126:
                                        isBrace();
                                        break;
                                    case 127:
                                        isBracket();
                                        break;
                                    case 128:
                                        isNewline();
                                        break;
                                    case 129:
                                        hasPending();
                                        break;
                                    case 130:
                                        checkTail();
                                        break;
                                    case 131:
                                        validateAll();
                                        break;
                                    case 132:
                                        matchNextBracket();
                                        break;
                                    case 133:
                                        matchNextColon();
                                        break;
                                    case 134:
                                        matchNextQuote();
                                        break;
                                    case 135:
                                        matchNextBrace();
                                        break;
                                    case 136:
                                        rule136();
                                        break;
                                    case 137:
                                        rule137();
                                        break;
                                    case 138:
                                        rule138();
                                        break;
                                    case 139:
                                        parseTerm();
                                        break;
                                    case 140:
                                        parseRepeat();
                                        break;
                                    case 141:
                                        parseLookahead();
                                        break;
                                    case 142:
                                        parseEscape();
                                        break;
                                    case 143:
                                        parseCase();
                                        break;
                                    case 144:
                                        parseFlag();
                                        break;
                                    case 145:
                                        parseToken();
                                        break;
                                    case 146:
                                        parseRange();
                                        break;
                                    case 147:
                                        parseSet();
                                        break;
                                    case 148:
                                        parseClass();
                                        break;
                                    case 149:
                                        parseWord();
                                        break;
                                    case 150:
                                        rule150();
                                        break;
                                    case 151:
                                        rule151();
                                        break;
                                    case 152:
                                        rule152();
                                        break;
                                    case 153:
                                        rule153();
                                        break;
                                }
                            }
                            k_2Var2 = (k_2) k_2Var2.d;
                        } while (k_2Var2 != null);
                    } catch (CheckException unused) {
                    }
                }
                int i16 = iArr[1];
                this.flagged = (i16 & 1) != 0;
                addValue(i16, i16);
                int size = arrayList.size();
                int[][] iArr5 = new int[size][];
                for (int i17 = iArr[1]; i17 < arrayList.size(); i17++) {
                    iArr5[i17] = (int[]) arrayList.get(i17);
                }
                ParseState parseState3 = this.origin;
                String[] strArr = DecodeSource.names;
                StringBuilder sb = new StringBuilder();
                int[] iArr6 = DecodeError.constants;
                int i19 = iArr6[0];
                int i20 = i19;
                while (true) {
                    String str = DecodeError.separator;
                    String[] strArr2 = DecodeError.strings;
                    if (i19 < size) {
                        int[] iArr7 = iArr5[i19];
                        if (i20 < iArr7.length) {
                            i20 = iArr7.length;
                        }
                        int i21 = iArr6[0];
                        while (i21 < iArr5[i19].length) {
                            sb.append(strArr[iArr5[i19][i21]]);
                            sb.append((char) iArr6[1]);
                            i21++;
                        }
                        if (iArr5[i19][iArr5[i19].length - iArr6[2]] != 0) {
                            sb.append(strArr2[iArr6[0]]);
                        }
                        sb.append(str);
                        sb.append(strArr2[iArr6[2]]);
                        i19++;
                    } else {
                        String str2 = strArr2[iArr6[3]];
                        ParseState parseState4 = parseState3.next;
                        int i22 = iArr6[0];
                        while (i22 < i20) {
                            if (i22 != 0) {
                                str2 = String.valueOf(Appender.builder(str2).append(strArr2[iArr6[4]]));
                            }
                            if (parseState4.state == 0) {
                                str2 = String.valueOf(Appender.builder(str2).append(strArr[iArr6[0]]));
                                break;
                            }
                            StringBuilder a6 = Appender.builder(str2);
                            a6.append(strArr2[iArr6[5]]);
                            a6.append(strArr[parseState4.state]);
                            StringBuilder a7 = Appender.builder(String.valueOf(Appender.builder(String.valueOf(a6)).append(strArr2[iArr6[6]])));
                            // Escape the token text for display.
                            StringBuilder sb2 = new StringBuilder();
                            int i23 = iArr6[0];
                            while (i23 < parseState4.text.length()) {
                                char charAt = parseState4.text.charAt(i23);
                                if (charAt != '\f') {
                                    if (charAt != '\r') {
                                        if (charAt == '\"') {
                                            sb2.append(strArr2[iArr6[20]]);
                                        } else if (charAt != '\'') {
                                            if (charAt != '\\') {
                                                switch (charAt) {
                                                    case '\b':
                                                        sb2.append(strArr2[iArr6[15]]);
                                                        break;
                                                    case '\t':
                                                        sb2.append(strArr2[iArr6[16]]);
                                                        break;
                                                    case '\n':
                                                        sb2.append(strArr2[iArr6[17]]);
                                                        break;
                                                    default:
                                                        char charAt2 = parseState4.text.charAt(i23);
                                                        if (charAt2 >= iArr6[1] && charAt2 <= iArr6[23]) {
                                                            sb2.append(charAt2);
                                                            break;
                                                        } else {
                                                            String num = strArr2[iArr6[24]] + Integer.toString(charAt2, iArr6[17]);
                                                            sb2.append(strArr2[iArr6[25]] + num.substring(num.length() - iArr6[5], num.length()));
                                                            break;
                                                        }
                                                }
                                            } else {
                                                sb2.append(strArr2[iArr6[22]]);
                                            }
                                        } else {
                                            sb2.append(strArr2[iArr6[21]]);
                                        }
                                    } else {
                                        sb2.append(strArr2[iArr6[19]]);
                                    }
                                } else {
                                    sb2.append(strArr2[iArr6[18]]);
                                }
                                i23++;
                            }
                            a7.append(sb2.toString());
                            StringBuilder a8 = Appender.builder(String.valueOf(a7.toString()));
                            a8.append(strArr2[iArr6[7]]);
                            str2 = String.valueOf(a8.toString());
                            parseState4 = parseState4.next;
                            i22++;
                        }
                        if (parseState3.next != null) {
                            StringBuilder a9 = Appender.builder(str2);
                            a9.append(strArr2[iArr6[8]]);
                            a9.append(parseState3.next.prefix);
                            a9.append(strArr2[iArr6[9]]);
                            a9.append(parseState3.next.suffix);
                            str2 = a9.toString();
                        }
                        StringBuilder a10 = Appender.builder(str2);
                        String q4 = com.huawei.hms.adapter.a_2.q(a10, strArr2[iArr6[10]], str, a10);
                        if (size != 0) {
                            if (size == iArr6[2]) {
                                StringBuilder a11 = Appender.builder(q4);
                                a11.append(strArr2[iArr6[11]]);
                                a11.append(str);
                                a11.append(strArr2[iArr6[12]]);
                                q4 = String.valueOf(Appender.builder(String.valueOf(a11)).append(String.valueOf(sb)));
                            } else {
                                StringBuilder a12 = Appender.builder(q4);
                                a12.append(strArr2[iArr6[13]]);
                                a12.append(str);
                                a12.append(strArr2[iArr6[14]]);
                                q4 = String.valueOf(Appender.builder(String.valueOf(a12)).append(String.valueOf(sb)));
                            }
                        }
                        DecodeError decodeError = new DecodeError(q4);
                        decodeError.state = parseState3;
                        decodeError.records = iArr5;
                        decodeError.names = strArr;
                        throw decodeError;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Tries each token rule in turn, each from the origin, and passes the code
     * of the first rule that matches to advanceTo.
     */
    public final void dispatch() throws DecodeError {
        int result;
        select: {
            int start;
            int matched;

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch35() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[37], start);
            }
            if (matched != 0) {
                result = codes[35];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch36() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[36], start);
            }
            if (matched != 0) {
                result = codes[36];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch37() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[35], start);
            }
            if (matched != 0) {
                result = codes[37];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch38() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[74], start);
            }
            if (matched != 0) {
                result = codes[38];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch39() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[32], start);
            }
            if (matched != 0) {
                result = codes[39];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch40() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[33], start);
            }
            if (matched != 0) {
                result = codes[40];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch41() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[82], start);
            }
            if (matched != 0) {
                result = codes[41];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isDigit() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[84], start);
            }
            if (matched != 0) {
                result = codes[42];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isComma() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[3], start);
            }
            if (matched != 0) {
                result = codes[43];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isColon() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[4], start);
            }
            if (matched != 0) {
                result = codes[44];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isSemicolon() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[5], start);
            }
            if (matched != 0) {
                result = codes[45];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isPlus() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[6], start);
            }
            if (matched != 0) {
                result = codes[46];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !isPercent() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[8], start);
            }
            if (matched != 0) {
                result = codes[47];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !hasLimit() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[9], start);
            }
            if (matched != 0) {
                result = codes[48];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !parseCheckW() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[7], start);
            }
            if (matched != 0) {
                result = codes[49];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !parseMarkX() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[27], start);
            }
            if (matched != 0) {
                result = codes[50];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !parseDigitY() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[28], start);
            }
            if (matched != 0) {
                result = codes[51];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !parseBlockZ() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[10], start);
            }
            if (matched != 0) {
                result = codes[52];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch53() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[11], start);
            }
            if (matched != 0) {
                result = codes[53];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch54() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[14], start);
            }
            if (matched != 0) {
                result = codes[54];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch55() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[15], start);
            }
            if (matched != 0) {
                result = codes[55];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch56() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[12], start);
            }
            if (matched != 0) {
                result = codes[56];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch57() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[13], start);
            }
            if (matched != 0) {
                result = codes[57];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch58() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[16], start);
            }
            if (matched != 0) {
                result = codes[58];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch59() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[17], start);
            }
            if (matched != 0) {
                result = codes[59];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch60() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[29], start);
            }
            if (matched != 0) {
                result = codes[60];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch61() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[31], start);
            }
            if (matched != 0) {
                result = codes[61];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch62() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[30], start);
            }
            if (matched != 0) {
                result = codes[62];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch63() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[21], start);
            }
            if (matched != 0) {
                result = codes[63];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch64() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[22], start);
            }
            if (matched != 0) {
                result = codes[64];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch65() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[23], start);
            }
            if (matched != 0) {
                result = codes[65];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch66() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[24], start);
            }
            if (isNonZero(matched)) {
                result = codes[66];
                break select;
            }

            start = codes[0];
            position = start;
            savedState = current = origin;
            try {
                matched = !tokenMatch67() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                recordPosition(codes[19], start);
            }
            if (isNonZero(matched)) {
                result = codes[67];
                break select;
            }

            // The remaining rules are tried without resetting the parse state.
            if (isNonZero(tryAtQ(codes[0]) ? 1 : 0)) {
                result = codes[68];
                break select;
            }
            if (isNonZero(tryAtS(codes[0]) ? 1 : 0)) {
                result = codes[69];
                break select;
            }
            if (isNonZero(tryAtT(codes[0]) ? 1 : 0)) {
                result = codes[70];
                break select;
            }
            if (isNonZero(matchA(codes[0]) ? 1 : 0)) {
                result = codes[71];
                break select;
            }
            if (isNonZero(matchB(codes[0]) ? 1 : 0)) {
                result = codes[72];
                break select;
            }
            if (isNonZero(matchC(codes[0]) ? 1 : 0)) {
                result = codes[73];
                break select;
            }
            if (!isNonZero(parseAt(codes[0]) ? 1 : 0)) {
                throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
            }
            result = codes[74];
        }
        advanceTo(result);
    }

    public final boolean advanceDecisionsCheck() {
        boolean parseBracketR = parseBracketR();
        int[] iArr = codes;
        if (parseBracketR) {
            return iArr[85] != 0;
        }
        ParseState parseState2 = this.current;
        if (matchEnd()) {
            this.current = parseState2;
        }
        ParseState parseState3 = this.current;
        if (matchRepeatedly()) {
            this.current = parseState3;
        }
        return iArr[1] != 0;
    }

    // All three checks start from the same state.
    public final boolean checkSequence() {
        ParseState parseState2 = this.current;
        boolean zTokenMatch29 = tokenMatch29();
        int[] iArr = codes;
        int i;
        if (zTokenMatch29) {
            this.current = parseState2;
            if (isAlpha()) {
                this.current = parseState2;
                i = isEndOfInput() ? iArr[85] : iArr[1];
            } else {
                i = iArr[1];
            }
        } else {
            i = iArr[1];
        }
        if (i != 0) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    public final boolean hasFlagA() {
        int[] iArr = codes;
        if (hasSlash(iArr[5])) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    public final boolean hasFlagB() {
        int[] iArr = codes;
        if (hasSlash(iArr[6])) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    public final boolean hasFlagC() {
        int[] iArr = codes;
        if (hasSlash(iArr[32])) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    public final boolean isChainedMatch() {
        boolean matchedNext = matchNextValue();
        int[] iArr = codes;
        if (matchedNext) {
            return iArr[85] != 0;
        }
        ParseState parseState;
        do {
            parseState = this.current;
        } while (!matchNextValue());
        this.current = parseState;
        if (parseBracketR()) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    public final boolean matchA(int start) {
        int[] iArr = codes;
        this.position = start;
        this.savedState = this.current = this.origin;
        int i2;
        try {
            i2 = !tokenMatch71() ? iArr[85] : iArr[1];
        } catch (CheckException e) {
            i2 = iArr[85];
        } finally {
            recordPosition(iArr[20], start);
        }
        return (i2 & 1) != 0;
    }

    public final boolean matchB(int start) {
        int[] iArr = codes;
        this.position = start;
        this.savedState = this.current = this.origin;
        int i2;
        try {
            i2 = !tokenMatch72() ? iArr[85] : iArr[1];
        } catch (CheckException e) {
            i2 = iArr[85];
        } finally {
            recordPosition(iArr[75], start);
        }
        return (i2 & 1) != 0;
    }

    public final boolean matchC(int start) {
        int[] iArr = codes;
        this.position = start;
        this.savedState = this.current = this.origin;
        int i2;
        try {
            i2 = !tokenMatch73() ? iArr[85] : iArr[1];
        } catch (CheckException e) {
            i2 = iArr[85];
        } finally {
            recordPosition(iArr[76], start);
        }
        return (i2 & 1) != 0;
    }

    // Every check below restarts from the origin state and records its result for the given slot.
    public final void parseRoot2() throws DecodeException {
        int[] iArr = codes;
        int start = iArr[0];
        this.position = start;
        this.savedState = this.current = this.origin;
        int matched;
        try {
            matched = !checkSequence() ? iArr[85] : iArr[1];
        } catch (CheckException e) {
            matched = iArr[85];
        } finally {
            recordPosition(iArr[87], start);
        }
        if (matched != 0) {
            start = iArr[0];
            this.position = start;
            this.savedState = this.current = this.origin;
            try {
                matched = !tokenMatch29() ? iArr[85] : iArr[1];
            } catch (CheckException e) {
                matched = iArr[85];
            } finally {
                recordPosition(iArr[115], start);
            }
            if (matched != 0) {
                advanceTo(iArr[29]);
            } else {
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = !isAlpha() ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[116], start);
                }
                if (matched == 0) {
                    start = iArr[0];
                    this.position = start;
                    this.savedState = this.current = this.origin;
                    try {
                        matched = !isEndOfInput() ? iArr[85] : iArr[1];
                    } catch (CheckException e) {
                        matched = iArr[85];
                    } finally {
                        recordPosition(iArr[117], start);
                    }
                    if (matched == 0) {
                        throw a_2.u(this, iArr[2]);
                    }
                    do {
                        advanceTo(iArr[31]);
                        start = iArr[0];
                        this.position = start;
                        this.savedState = this.current = this.origin;
                        try {
                            matched = !hasMoreInput() ? iArr[85] : iArr[1];
                        } catch (CheckException e) {
                            matched = iArr[85];
                        } finally {
                            recordPosition(iArr[114], start);
                        }
                    } while (matched != 0);
                } else {
                    advanceTo(iArr[30]);
                }
            }
        }
        start = iArr[0];
        this.position = start;
        this.savedState = this.current = this.origin;
        try {
            matched = !parseChoiceOneCheck() ? iArr[85] : iArr[1];
        } catch (CheckException e) {
            matched = iArr[85];
        } finally {
            recordPosition(iArr[120], start);
        }
        if (matched != 0) {
            start = iArr[0];
            this.position = start;
            this.savedState = this.current = this.origin;
            try {
                matched = !isQuote() ? iArr[85] : iArr[1];
            } catch (CheckException e) {
                matched = iArr[85];
            } finally {
                recordPosition(iArr[118], start);
            }
            int token;
            if (matched != 0) {
                token = iArr[3];
            } else {
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = !isDot() ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[119], start);
                }
                if (matched == 0) {
                    throw a_2.u(this, iArr[2]);
                }
                token = iArr[4];
            }
            advanceTo(token);
        }
        while (true) {
            start = iArr[0];
            this.position = start;
            this.savedState = this.current = this.origin;
            try {
                matched = !advanceDecisionsCheck() ? iArr[85] : iArr[1];
            } catch (CheckException e) {
                matched = iArr[85];
            } finally {
                recordPosition(iArr[39], start);
            }
            if (matched != 0) {
                parseDocument();
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = !matchEnd() ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[124], start);
                }
                if (matched != 0) {
                    start = iArr[0];
                    this.position = start;
                    this.savedState = this.current = this.origin;
                    try {
                        matched = ((parseGroupO() ? iArr[85] : iArr[1]) != 0 ? iArr[85] : iArr[1]) == 0 ? iArr[85] : iArr[1];
                    } catch (CheckException e) {
                        matched = iArr[85];
                    } finally {
                        recordPosition(iArr[122], start);
                    }
                    if (matched == 0) {
                        start = iArr[0];
                        this.position = start;
                        this.savedState = this.current = this.origin;
                        try {
                            matched = !isGroupItem() ? iArr[85] : iArr[1];
                        } catch (CheckException e) {
                            matched = iArr[85];
                        } finally {
                            recordPosition(iArr[123], start);
                        }
                        if (matched == 0) {
                            throw a_2.u(this, iArr[2]);
                        }
                        do {
                            advanceTo(iArr[31]);
                            start = iArr[0];
                            this.position = start;
                            this.savedState = this.current = this.origin;
                            try {
                                matched = !hasMoreGroupItems() ? iArr[85] : iArr[1];
                            } catch (CheckException e) {
                                matched = iArr[85];
                            } finally {
                                recordPosition(iArr[121], start);
                            }
                        } while (matched != 0);
                    }
                    parseElement();
                }
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = !matchRepeatedly() ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[128], start);
                }
                if (matched != 0) {
                    start = iArr[0];
                    this.position = start;
                    this.savedState = this.current = this.origin;
                    try {
                        matched = (parseBracketR() ? iArr[85] : iArr[1]) == 0 ? iArr[85] : iArr[1];
                    } catch (CheckException e) {
                        matched = iArr[85];
                    } finally {
                        recordPosition(iArr[126], start);
                    }
                    if (matched == 0) {
                        start = iArr[0];
                        this.position = start;
                        this.savedState = this.current = this.origin;
                        try {
                            matched = !isBracketItem() ? iArr[85] : iArr[1];
                        } catch (CheckException e) {
                            matched = iArr[85];
                        } finally {
                            recordPosition(iArr[127], start);
                        }
                        if (matched == 0) {
                            throw a_2.u(this, iArr[2]);
                        }
                        do {
                            advanceTo(iArr[31]);
                            start = iArr[0];
                            this.position = start;
                            this.savedState = this.current = this.origin;
                            try {
                                matched = !hasMoreBracketItems() ? iArr[85] : iArr[1];
                            } catch (CheckException e) {
                                matched = iArr[85];
                            } finally {
                                recordPosition(iArr[125], start);
                            }
                        } while (matched != 0);
                    }
                    parseDocument();
                }
            } else {
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = ((parseGroupO() ? iArr[85] : iArr[1]) != 0 ? iArr[85] : iArr[1]) == 0 ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[40], start);
                }
                if (matched == 0) {
                    throw a_2.u(this, iArr[2]);
                }
                parseElement();
                start = iArr[0];
                this.position = start;
                ParseState parseState = this.origin;
                this.current = parseState;
                this.savedState = parseState;
                try {
                    int chained;
                    if ((parseBracketR() ? iArr[85] : iArr[1]) != 0) {
                        this.current = parseState;
                        if (isChainedMatch()) {
                            chained = iArr[85];
                        } else {
                            chained = iArr[1];
                        }
                    } else {
                        chained = iArr[1];
                    }
                    matched = chained == 0 ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[38], start);
                }
                if (matched != 0) {
                    start = iArr[0];
                    this.position = start;
                    this.savedState = this.current = this.origin;
                    try {
                        matched = (parseBracketR() ? iArr[85] : iArr[1]) == 0 ? iArr[85] : iArr[1];
                    } catch (CheckException e) {
                        matched = iArr[85];
                    } finally {
                        recordPosition(iArr[130], start);
                    }
                    if (matched == 0) {
                        start = iArr[0];
                        this.position = start;
                        this.savedState = this.current = this.origin;
                        try {
                            matched = !isChainedMatch() ? iArr[85] : iArr[1];
                        } catch (CheckException e) {
                            matched = iArr[85];
                        } finally {
                            recordPosition(iArr[34], start);
                        }
                        if (matched == 0) {
                            throw a_2.u(this, iArr[2]);
                        }
                        do {
                            advanceTo(iArr[31]);
                            start = iArr[0];
                            this.position = start;
                            this.savedState = this.current = this.origin;
                            try {
                                matched = !matchNextValue() ? iArr[85] : iArr[1];
                            } catch (CheckException e) {
                                matched = iArr[85];
                            } finally {
                                recordPosition(iArr[129], start);
                            }
                        } while (matched != 0);
                    }
                    parseDocument();
                }
            }
            start = iArr[0];
            this.position = start;
            this.savedState = this.current = this.origin;
            try {
                matched = !parseChoiceOne() ? iArr[85] : iArr[1];
            } catch (CheckException e) {
                matched = iArr[85];
            } finally {
                recordPosition(iArr[41], start);
            }
            if (matched != 0) {
                continue;
            }
            start = iArr[0];
            this.position = start;
            this.savedState = this.current = this.origin;
            try {
                matched = !isAvailable() ? iArr[85] : iArr[1];
            } catch (CheckException e) {
                matched = iArr[85];
            } finally {
                recordPosition(iArr[86], start);
            }
            if (matched != 0) {
                start = iArr[0];
                this.position = start;
                this.savedState = this.current = this.origin;
                try {
                    matched = !isFirstSuffix() ? iArr[85] : iArr[1];
                } catch (CheckException e) {
                    matched = iArr[85];
                } finally {
                    recordPosition(iArr[112], start);
                }
                int token;
                if (matched != 0) {
                    token = iArr[27];
                } else {
                    start = iArr[0];
                    this.position = start;
                    this.savedState = this.current = this.origin;
                    try {
                        matched = !isSecondSuffix() ? iArr[85] : iArr[1];
                    } catch (CheckException e) {
                        matched = iArr[85];
                    } finally {
                        recordPosition(iArr[113], start);
                    }
                    if (matched == 0) {
                        throw a_2.u(this, iArr[2]);
                    }
                    token = iArr[28];
                }
                advanceTo(token);
            }
            return;
        }
    }

    /**
     * Starts from origin each time, so the result does not depend on what an earlier call
     * left in current or savedState.
     */
    public final boolean parseAt(final int pos) {
        int successFlag;
        current = origin;
        savedState = current;
        position = pos;
        try {
            successFlag = !tokenMatch74() ? codes[85] : codes[1];
        } catch (final CheckException e) {
            successFlag = codes[85];
        } finally {
            recordPosition(codes[77], pos);
        }
        return (successFlag & 1) != 0;
    }

    /**
     * If advanceDecisions fails, current is not restored and stays where that call left it.
     */
    public final boolean parseChoiceOne() {
        boolean resultFlag;
        final ParseState mark2 = current;
        if (!advanceDecisions()) {
            resultFlag = codes[1] != 0;
            return resultFlag;
        }
        current = mark2;
        resultFlag = (((parseGroupO() ? codes[85] : codes[1]) != 0 ? codes[85] : codes[1]) != 0)
                ? codes[85] != 0
                : codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseGroupO() {
        boolean resultFlag;
        if (advanceMatch(codes[32])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = parseAlternatives() ? codes[85] != 0 : codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseTermO0() {
        boolean resultFlag;
        if (advanceMatch(codes[33])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseSuffixO1() {
        boolean resultFlag;
        if (advanceMatch(codes[31])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseAlternatives() {
        int tempState;
        ParseState mark;
        if (parseUnitU()) {
            tempState = codes[85];
        } else {
            // Retries until the rule matches, then rewinds to the state before that attempt.
            do {
                mark = current;
            } while (!tokenChainS0());
            current = mark;
            tempState = codes[1];
        }
        return tempState != 0 ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseRepeatP0() {
        boolean resultFlag;
        if (advanceMatch(codes[4])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseSequenceP1() {
        if (parseSuffixO1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = current;
        } while (!parseSuffixO1());
        current = tempState;
        return parseGroupO() ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseCombineQ() {
        boolean resultFlag;
        final ParseState mark2 = current;
        // parseLeadIn is a lookahead. Its progress is thrown away so parseSpanT starts at the same
        // position. If parseLeadIn fails, current is left as it put it.
        if (parseLeadIn()) {
            current = mark2;
            if ((parseSpanT() ? codes[85] : codes[1]) != 0) {
                resultFlag = codes[85] != 0;
                return resultFlag;
            }
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseLookaheadQ0() {
        boolean resultFlag;
        if (advanceMatch(codes[3])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseSymbolQ1() {
        boolean resultFlag;
        if (advanceMatch(codes[31])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseBracketR() {
        final ParseState mark2 = current;
        if (parseBracketHead()) {
            current = mark2;
            if (parseBracketTail()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean parseEscapeR0() {
        if (advanceMatch(codes[82])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseTailR1() {
        boolean resultFlag;
        if (advanceMatch(codes[3])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseListS() {
        final ParseState mark2 = current;
        if (parseListHead()) {
            current = mark2;
            if (parseListTail()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean parseCaseS0() {
        if (advanceMatch(codes[16])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseModifierS1() {
        boolean resultFlag;
        if (advanceMatch(codes[34])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    /**
     * Every check must succeed, and each one after the first starts again from mark2. They act as
     * lookaheads at a single position, so their order only changes which check fails first. Only
     * tokenMatch74's consumption survives a success. On the first failure the method returns with
     * current left wherever that check moved it.
     */
    public final boolean parseSpanT() {
        final ParseState mark2 = current;
        if (tokenMatch35()) {
            current = mark2;
            if (tokenMatch36()) {
                current = mark2;
                if (tokenMatch37()) {
                    current = mark2;
                    if (tokenMatch38()) {
                        current = mark2;
                        if (tokenMatch39()) {
                            current = mark2;
                            if (tokenMatch40()) {
                                current = mark2;
                                if (tokenMatch41()) {
                                    current = mark2;
                                    if (tokenMatch42()) {
                                        current = mark2;
                                        if (isDigit()) {
                                            current = mark2;
                                            if (isComma()) {
                                                current = mark2;
                                                if (isColon()) {
                                                    current = mark2;
                                                    if (isSemicolon()) {
                                                        current = mark2;
                                                        if (isPlus()) {
                                                            current = mark2;
                                                            if (isPercent()) {
                                                                current = mark2;
                                                                if (parseCheckW()) {
                                                                    current = mark2;
                                                                    if (parseMarkX()) {
                                                                        current = mark2;
                                                                        if (parseDigitY()) {
                                                                            current = mark2;
                                                                            if (parseBlockZ()) {
                                                                                current = mark2;
                                                                                if (tokenMatch53()) {
                                                                                    current = mark2;
                                                                                    if (tokenMatch54()) {
                                                                                        current = mark2;
                                                                                        if (tokenMatch55()) {
                                                                                            current = mark2;
                                                                                            if (tokenMatch56()) {
                                                                                                current = mark2;
                                                                                                if (tokenMatch57()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch58()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch59()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch60()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch61()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch62()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch63()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch64()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch65()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch66()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch67()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch68()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch69()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch70()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch71()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch72()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch73()) {
                                                                                                    current = mark2;
                                                                                                    if (tokenMatch74()) {
                                                                                                    return codes[85] != 0;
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
        return codes[1] != 0;
    }

    public final boolean parseFlagT0() {
        boolean resultFlag;
        if (advanceMatch(codes[12])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseGroupT1() {
        if (parseSymbolQ1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = current;
        } while (!parseSymbolQ1());
        current = tempState;
        if ((parseCombineQ() ? codes[85] : codes[1]) != 0) {
            current = tempState;
            if (parseModifierS1()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean parseUnitU() {
        ParseState tempState = current;
        if (checkSequence()) {
            current = tempState;
        }
        tempState = current;
        if (isAvailable()) {
            current = tempState;
        }
        int tempState2;
        if (parseChoiceOne()) {
            tempState2 = codes[85];
        } else {
            do {
                tempState = current;
            } while (!parseChoiceOne());
            current = tempState;
            tempState2 = codes[1];
        }
        if ((tempState2 != 0 ? codes[85] : codes[1]) != 0) {
            return codes[85] != 0;
        }
        tempState = current;
        if (checkTrailer()) {
            current = tempState;
        }
        return codes[1] != 0;
    }

    public final boolean parseTokenU0() {
        boolean resultFlag;
        if (advanceMatch(codes[14])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseWrapU1() {
        final ParseState mark2 = current;
        if ((parseCombineQ() ? codes[85] : codes[1]) == 0) {
            return codes[1] != 0;
        }
        current = mark2;
        return parseGroupT1() ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseAtomV() {
        if (advanceMatch(codes[7])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseRangeV0() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseAnchorV1() {
        if (advanceMatch(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseCheckW() {
        boolean resultFlag;
        if (advanceMatch(codes[49])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseSetW0() {
        final ParseState mark2 = current;
        if (isNewline()) {
            current = mark2;
            if (hasPending()) {
                current = mark2;
                if (checkTail()) {
                    return codes[85] != 0;
                }
            }
        }
        ParseState tempState;
        do {
            tempState = current;
        } while (!validateAll());
        current = tempState;
        return codes[1] != 0;
    }

    public final boolean parseEndW1() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseMarkX() {
        if (advanceMatch(codes[50])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseClassX0() {
        boolean resultFlag;
        if (advanceMatch(codes[78])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseStopX1() {
        if (parseAnchorV1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = current;
        } while (!parseAnchorV1());
        current = tempState;
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseDigitY() {
        boolean resultFlag;
        if (advanceMatch(codes[51])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseNameY0() {
        boolean resultFlag;
        if (advanceMatch(codes[12])) {
            resultFlag = codes[85] != 0;
            return resultFlag;
        }
        resultFlag = codes[1] != 0;
        return resultFlag;
    }

    public final boolean parseNextY1() {
        final ParseState mark2 = current;
        if (!parseEndW1()) {
            return codes[1] != 0;
        }
        current = mark2;
        return parseStopX1() ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseBlockZ() {
        if (advanceMatch(codes[52])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseWordZ0() {
        if (advanceMatch(codes[79])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean parseDotZ1() {
        if (advanceMatch(codes[31])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
