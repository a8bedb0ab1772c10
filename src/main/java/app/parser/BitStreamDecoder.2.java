package app.parser;

import com.google.android.material.textfield.k_2;
import java.util.ArrayList;

public final class BitStreamDecoder implements DecodeSource {

    // Shared constant table read by every rule.
    public static final int[] codes = new int[156];
    public static final int[] tables;

    public final int[] buffer;
    public final ArrayList stack;
    public final k_2[] buckets;
    public final TokenParser input;
    public int position, cursor;
    public int depth;
    public ParseState current, savedState, origin;


    /**
     * Runs up to two guarded attempts, each from c[0] and the origin state. A nonzero first result
     * runs execute(); otherwise a zero second result throws. advanceTo runs on both paths that do
     * not throw.
     */
    public final void parseRoot() {
        // Checked exceptions from the rules are passed on unchecked.
        try {
            int[] c = codes;

            int start = c[0];
            position = start;
            // Both the current and the saved state go back to origin, so an attempt never starts
            // from state left by an earlier rule.
            savedState = current = origin;
            int result;

            // A CheckException counts the same as a failed match. The finally block records the
            // position whether the attempt returns or throws.
            try {
                int state = (parseAlternatives() || advanceMatch(c[1])) ? c[85] : c[1];
                // The outcome is inverted: a zero state gives c[85], anything else gives c[1].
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

    /**
     * The single-token checks here share one shape: state starts as c[1] and becomes c[85] only
     * when advanceMatch accepts the given code.
     */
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

    /**
     * Returns at once if the first matchItem call succeeds. Otherwise it calls matchItem until one
     * succeeds, then restores the state taken just before that call.
     */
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

    /**
     * Order matters: execute() runs between the two advanceTo steps.
     */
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

    /**
     * prepare() runs before any attempt and runs again after the group and sequence path finishes.
     */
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
                    // Resetting to root makes the sequence attempt start from the same state as
                    // the group attempt, not from what the group consumed.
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

            // Each later attempt resets position and state from c[0] and origin, so nothing from
            // the combined check carries over.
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

                    // A zero sequence result throws; any other result enters the suffix loop.
                    if (sequenceState == 0) {
                        throw com.huawei.hms.adapter.a_2.u(this, c[2]);
                    } else {
                        int repeat;
                        // Each pass advances with c[31] before retrying the suffix from a fresh
                        // start. The loop ends once repeat is zero, and every pass records its
                        // position, even when parseSuffix throws.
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

    /**
     * After isQuote matches, the state is rolled back so isDot reads the same input. The result is
     * c[85] only when both match.
     */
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

}
