package app.parser;

import java.util.ArrayList;

/**
 * Walks a fixed order of alternatives. Each one starts again from origin, and every attempt is
 * logged through recordPosition. The chosen codes go out through advanceTo and execute.
 */
public final class BitStreamDecoder implements DecodeSource {
    /**
     * process() reads indices up to 154, so this array must keep at least 155 entries or those
     * reads throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] CODES = new int[156];
    public static final int[] TABLE;
    public ParseState savedState;
    public ParseState current;
    public int position;
    public final ArrayList stack;
    public int depth;
    public ParseState origin;

    // Each alternative is tried from the origin state; the attempt is recorded under its
    // code in a finally block, so it is recorded even when the attempt throws.
    public final void process() throws DecodeError {
        // This local name points at the same array as the static field, so every read below sees
        // the table's current values.
        int[] CODES = BitStreamDecoder.CODES;
        int firstMark = CODES[0];
        position = firstMark;
        // position, savedState and current are reset together before every attempt, and this
        // method never assigns origin. Each alternative therefore starts from the same state, not
        // from wherever the previous attempt stopped.
        current = savedState = origin;
        int firstMatch;
        try {
            // A match is stored as CODES[1] and a miss as CODES[85]. The branches below only test
            // the stored value against zero, so the two table entries must differ in that respect.
            firstMatch = !tokenChainN1() ? CODES[85] : CODES[1];
        } catch (CheckException ex) {
            firstMatch = CODES[85];
        } finally {
            // The log entry pairs this alternative's code with its starting mark. It is written
            // whether the attempt matched, missed or threw.
            recordPosition(CODES[72], firstMark);
        }
        // tokenChainN1 chooses between the two top-level forms: class, word or lead sequence here,
        // or the chain form in the else branch.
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
            // This labeled block lets the lead loop jump straight to advanceTo(nextCode) with
            // CODES[83] once neither validateAll nor parseSetW0 matches.
            selection: {
                // The order is class, then word, then lead, and the first match wins. Reordering
                // changes which code is emitted when more than one would match.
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
                            // If class, word and lead all miss, the input is rejected here.
                            throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                        }
                        // The lead sequence emits CODES[80] once, before its first element.
                        advanceTo(CODES[80]);
                        // This loop never ends normally. It exits only through break selection or
                        // a thrown error.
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
                            // code holds the value still waiting for advanceTo. When pending is 0,
                            // code must be emitted on the next inner pass. When it is 1, nothing
                            // is waiting and the next step is validation.
                            int code = 0;
                            int pending;
                            // A newline is emitted at once. A pending or tail match only selects a
                            // code that the inner loop emits.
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
                                        // If newline, hasPending and checkTail all miss, the
                                        // element cannot start here and the input is rejected.
                                        throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                                    }
                                    code = CODES[77];
                                    pending = 0;
                                }
                            }
                            // Each pass either emits the waiting code or, when validateAll
                            // matches, selects the next code and loops back to emit it. For
                            // example, a bracket match sets code to CODES[29] and pending to 0.
                            // The continue then reaches advanceTo(CODES[29]), pending returns to
                            // 1, and validation runs again.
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
                                    // From here the alternatives are tried in a fixed order and
                                    // the first match decides the code. A later check runs only
                                    // after every earlier one has missed, so moving one up can
                                    // change results for input that more than one accepts.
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
                                            // continue skips the remaining alternatives. Because
                                            // pending is 0, the next pass goes straight to
                                            // advanceTo(code).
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
                                        // parseTermO0 and the checks after it run only after all
                                        // bracket, colon, quote, brace and flag checks have
                                        // missed.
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
                                        // Once validateAll has matched, one of the listed
                                        // alternatives must match. parseRangeV0 is the last, and
                                        // its miss rejects the input.
                                        if (rangeMatch == 0) {
                                            throw com.huawei.hms.adapter.a_2.u(this, CODES[2]);
                                        }
                                        code = CODES[34];
                                        pending = 0;
                                        continue;
                                    }
                                    // Reached only when validateAll misses.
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
                                        // This leaves only the inner loop. The outer loop then
                                        // tries newline, pending and tail again.
                                        break;
                                    }
                                    // If parseSetW0 also misses, the lead sequence ends and is
                                    // closed with CODES[83].
                                    nextCode = CODES[83];
                                    break selection;
                                }
                                advanceTo(code);
                                pending = 1;
                            }
                        }
                    }
                    // Reached only after a word match. The lead path never falls through to this
                    // line.
                    nextCode = CODES[79];
                }
            }
            // Exactly one closing code is emitted for the class, word or lead form, after
            // everything the lead loop has emitted.
            advanceTo(nextCode);
        } else {
            // In the chain form tokenChainO1 is required, then exactly one of space, brace or
            // bracket, then an optional list.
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
            // Trying space, then brace, then bracket decides between CODES[75], CODES[76] and
            // CODES[77] when more than one would match. If none matches, the input is rejected.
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
            // The opening code is emitted before any list is looked for, so it is sent even when
            // no list follows.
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
            // With no list, the method ends right after the opening code. A list is framed by
            // CODES[32] and CODES[33].
            if (listMatch != 0) {
                advanceTo(CODES[32]);
                // execute() runs once after the list opening and once after each item. A list of
                // two items therefore runs it three times.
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
                    // The list ends at the first position where tokenChainB0 misses, and only then
                    // is CODES[33] emitted. An empty list still gives CODES[32], one execute()
                    // call and CODES[33].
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
                    // tokenMatch82 is preferred over tokenMatch84. An item that matches neither
                    // rejects the input, even though tokenChainB0 has already matched and earlier
                    // items were already emitted.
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
}
