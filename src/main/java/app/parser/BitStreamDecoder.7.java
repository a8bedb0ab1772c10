package app.parser;

import java.util.ArrayList;

/**
 * Picks one token rule per dispatch call by trying candidate rules in a fixed order and handing
 * the code of the first match to advanceTo.
 */
public final class BitStreamDecoder implements DecodeSource {

    /**
     * The array reference is fixed but its 156 entries are not, and dispatch reads them at every
     * step. Every index it uses must stay below 156.
     */
    public static final int[] codes = new int[156];

    public static final int[] altTable;

    public static final int[] defaultTable;

    public ParseState current;

    public int[] table;

    public ParseState savedState;

    /**
     * This is set to codes[0] before each rule that dispatch resets. The rules tried without a
     * reset see whatever the previous attempt left here.
     */
    public int position;

    public final int[] options;

    public boolean enabled;

    public int offset;

    public final ArrayList stack;

    /**
     * This is the starting state for each reset attempt in dispatch; both current and savedState
     * are overwritten with it.
     */
    public ParseState origin;

    /**
     * Tries each token rule in turn, each from the origin, and passes the code
     * of the first rule that matches to advanceTo.
     */
    public final void dispatch() throws DecodeError {
        // This is assigned exactly once on every path that reaches advanceTo: by the first
        // matching rule, or as codes[74] when only the final parseAt succeeds.
        int result;
        // Breaking out of this block as soon as one rule matches means later rules are not
        // attempted.
        select: {
            int start;
            int matched;

            start = codes[0];
            position = start;
            // Resetting both current and savedState to origin before each attempt keeps a failed
            // rule's partial progress from leaking into the next one. Dropping this for any rule
            // would make its outcome depend on the rules tried before it.
            savedState = current = origin;
            try {
                // A CheckException is treated exactly like a false return: the rule does not match
                // and the next one is tried. Any other exception, DecodeError included, propagates
                // out of dispatch after the finally block has run.
                matched = !tokenMatch35() ? codes[85] : codes[1];
            } catch (CheckException ex) {
                matched = codes[85];
            } finally {
                // This runs in finally, so a position is recorded for this rule whether it
                // matched, failed or threw. start was taken before the attempt, so the value
                // passed is the reset position, not wherever the rule left position.
                recordPosition(codes[37], start);
            }
            // Any nonzero value counts as a match here and in every later check. So a matching
            // rule is recognised only if codes[1] is nonzero, and a failing rule is skipped only
            // if codes[85] is zero.
            if (matched != 0) {
                result = codes[35];
                break select;
            }

            // Rules are tried strictly in this order and the first match wins. When input could
            // satisfy more than one rule, moving a block changes which code reaches advanceTo.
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
            // Unlike the rules above, tryAtQ and every call after it run outside any try block. A
            // CheckException from one of them is therefore not counted as a failed match; it
            // leaves dispatch at once, and recordPosition is never called for these rules. Each of
            // them also starts from whatever position and parse state the previous failed attempt
            // left behind.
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
                // If parseAt also fails, no rule matched and this throw ends dispatch, so
                // advanceTo is never called without a matched code.
                throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
            }
            result = codes[74];
        }
        // This is reached only after a match, and it receives that rule's code alone.
        advanceTo(result);
    }
}
