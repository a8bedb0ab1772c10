package app.parser;

import java.util.ArrayList;

/**
 * Each rule method reports its outcome as codes[85] != 0 or codes[1] != 0, and backtracks by
 * saving currentState in a local and assigning it back. A rule that returns without restoring
 * leaves currentState wherever its last call moved it, so callers decide what gets consumed.
 */
public final class BitStreamDecoder implements DecodeSource {
    // Result and token codes; the table is filled in by the static initializer.
    public static final int[] codes = new int[156];
    public static final int[] primaryTable;
    public static final int[] secondaryTable;
    public static final int[] tertiaryTable;
    public static final int[] extraTable;
    public static final CheckException failure;

    public ParseState currentState;
    public ParseState savedState;
    public int position;
    public final ArrayList entries;
    public final TokenParser input;
    public ParseState originState;

    /**
     * Starts from originState each time, so the result does not depend on what an earlier call
     * left in currentState or savedState.
     */
    public final boolean parseAt(final int pos) {
        int successFlag;
        currentState = originState;
        savedState = currentState;
        position = pos;
        try {
            // A CheckException from the rule gives the same outcome as a plain non-match. Any
            // other exception still propagates, after the finally block has run.
            successFlag = !tokenMatch74() ? codes[85] : codes[1];
        } catch (final CheckException e) {
            successFlag = codes[85];
        } finally {
            // Runs whether the match succeeded, failed or threw, so pos is recorded with codes[77]
            // on every call.
            recordPosition(codes[77], pos);
        }
        // Only the low bit of successFlag decides the result.
        return (successFlag & 1) != 0;
    }

    /**
     * If advanceDecisions fails, currentState is not restored and stays where that call left it.
     */
    public final boolean parseChoiceOne() {
        boolean resultFlag;
        final ParseState mark2 = currentState;
        if (!advanceDecisions()) {
            resultFlag = codes[1] != 0;
            return resultFlag;
        }
        // advanceDecisions only acts as a test here. Its consumption is discarded before
        // parseGroupO runs from the same position.
        currentState = mark2;
        // The nested tests depend only on parseGroupO's outcome.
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

    /**
     * The loop below has no exit other than tokenChainS0 returning true.
     */
    public final boolean parseAlternatives() {
        int tempState;
        ParseState mark;
        if (parseUnitU()) {
            tempState = codes[85];
        } else {
            // Retries until the rule matches, then rewinds to the state before that attempt.
            do {
                mark = currentState;
            } while (!tokenChainS0());
            currentState = mark;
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
        // When the first attempt fails, the loop calls parseSuffixO1 again until it succeeds. It
        // then drops what that successful call consumed before trying parseGroupO.
        if (parseSuffixO1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = currentState;
        } while (!parseSuffixO1());
        currentState = tempState;
        return parseGroupO() ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseCombineQ() {
        boolean resultFlag;
        final ParseState mark2 = currentState;
        // parseLeadIn is a lookahead. Its progress is thrown away so parseSpanT starts at the same
        // position. If parseLeadIn fails, currentState is left as it put it.
        if (parseLeadIn()) {
            currentState = mark2;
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
        final ParseState mark2 = currentState;
        // The head is only checked. The tail is parsed from the original position and keeps its
        // consumption on success.
        if (parseBracketHead()) {
            currentState = mark2;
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
        final ParseState mark2 = currentState;
        // Same pattern as parseBracketR: the head is a lookahead and the tail does the consuming.
        if (parseListHead()) {
            currentState = mark2;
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
     * currentState left wherever that check moved it.
     */
    public final boolean parseSpanT() {
        final ParseState mark2 = currentState;
        if (tokenMatch35()) {
            currentState = mark2;
            if (tokenMatch36()) {
                currentState = mark2;
                if (tokenMatch37()) {
                    currentState = mark2;
                    if (tokenMatch38()) {
                        currentState = mark2;
                        if (tokenMatch39()) {
                            currentState = mark2;
                            if (tokenMatch40()) {
                                currentState = mark2;
                                if (tokenMatch41()) {
                                    currentState = mark2;
                                    if (tokenMatch42()) {
                                        currentState = mark2;
                                        if (isDigit()) {
                                            currentState = mark2;
                                            if (isComma()) {
                                                currentState = mark2;
                                                if (isColon()) {
                                                    currentState = mark2;
                                                    if (isSemicolon()) {
                                                        currentState = mark2;
                                                        if (isPlus()) {
                                                            currentState = mark2;
                                                            if (isPercent()) {
                                                                currentState = mark2;
                                                                if (parseCheckW()) {
                                                                    currentState = mark2;
                                                                    if (parseMarkX()) {
                                                                        currentState = mark2;
                                                                        if (parseDigitY()) {
                                                                            currentState = mark2;
                                                                            if (parseBlockZ()) {
                                                                                currentState = mark2;
                                                                                if (tokenMatch53()) {
                                                                                    currentState = mark2;
                                                                                    if (tokenMatch54()) {
                                                                                        currentState = mark2;
                                                                                        if (tokenMatch55()) {
                                                                                            currentState = mark2;
                                                                                            if (tokenMatch56()) {
                                                                                                currentState = mark2;
                                                                                                if (tokenMatch57()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch58()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch59()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch60()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch61()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch62()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch63()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch64()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch65()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch66()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch67()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch68()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch69()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch70()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch71()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch72()) {
                                                                                                    currentState = mark2;
                                                                                                    if (tokenMatch73()) {
                                                                                                    currentState = mark2;
                                                                                                    // This last check is not followed by a rewind, so a
                                                                                                    // successful parseSpanT ends where tokenMatch74
                                                                                                    // stopped.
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
        // The retry loop exits only once parseSymbolQ1 succeeds. The state from before that call
        // is kept.
        if (parseSymbolQ1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = currentState;
        } while (!parseSymbolQ1());
        currentState = tempState;
        // parseCombineQ is only a test. Its progress is discarded before parseModifierS1 runs from
        // tempState.
        if ((parseCombineQ() ? codes[85] : codes[1]) != 0) {
            currentState = tempState;
            if (parseModifierS1()) {
                return codes[85] != 0;
            }
        }
        return codes[1] != 0;
    }

    public final boolean parseUnitU() {
        // A check is rewound only when it succeeds, so a successful check consumes nothing. A
        // failing check keeps whatever state it left.
        ParseState tempState = currentState;
        if (checkSequence()) {
            currentState = tempState;
        }
        tempState = currentState;
        if (isAvailable()) {
            currentState = tempState;
        }
        int tempState2;
        // If the first try fails, parseChoiceOne is repeated until it succeeds, and the state from
        // before that last call is restored.
        if (parseChoiceOne()) {
            tempState2 = codes[85];
        } else {
            do {
                tempState = currentState;
            } while (!parseChoiceOne());
            currentState = tempState;
            tempState2 = codes[1];
        }
        if ((tempState2 != 0 ? codes[85] : codes[1]) != 0) {
            return codes[85] != 0;
        }
        // checkTrailer is reached only when the test above does not return. Like the checks at the
        // top, it is rewound only on success.
        tempState = currentState;
        if (checkTrailer()) {
            currentState = tempState;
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
        final ParseState mark2 = currentState;
        // parseCombineQ is a lookahead. parseGroupT1 then re-parses from the same mark2 position.
        if ((parseCombineQ() ? codes[85] : codes[1]) == 0) {
            return codes[1] != 0;
        }
        currentState = mark2;
        return parseGroupT1() ? codes[85] != 0 : codes[1] != 0;
    }

    public final boolean parseAtomV() {
        if (advanceMatch(codes[7])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Matches the same code, codes[34], as parseModifierS1 and parseEndW1, so changing the code
     * here does not change those rules.
     */
    public final boolean parseRangeV0() {
        if (advanceMatch(codes[34])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * codes[31] is also matched by parseSuffixO1, parseSymbolQ1 and parseDotZ1. Each method reads
     * the table on its own.
     */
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
        // All three checks start from mark2. On success, checkTail's consumption is kept.
        final ParseState mark2 = currentState;
        if (isNewline()) {
            currentState = mark2;
            if (hasPending()) {
                currentState = mark2;
                if (checkTail()) {
                    return codes[85] != 0;
                }
            }
        }
        // Reached when any of the three checks fails. The loop repeats validateAll until it
        // returns true, then rewinds the state to before that call, so this path consumes nothing
        // from validateAll and always reports codes[1] != 0.
        ParseState tempState;
        do {
            tempState = currentState;
        } while (!validateAll());
        currentState = tempState;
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
        // If the first attempt fails, the loop retries parseAnchorV1 until it succeeds. It
        // restores the state from before that success, then needs codes[34] to match.
        if (parseAnchorV1()) {
            return codes[85] != 0;
        }
        ParseState tempState;
        do {
            tempState = currentState;
        } while (!parseAnchorV1());
        currentState = tempState;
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

    /**
     * Matches codes[12], the same code as parseFlagT0.
     */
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
        // parseEndW1 is only a lookahead. parseStopX1 parses from mark2.
        final ParseState mark2 = currentState;
        if (!parseEndW1()) {
            return codes[1] != 0;
        }
        currentState = mark2;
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
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged, checked or not. The RuntimeException return type lets a caller write "throw
        // rethrow(e)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
