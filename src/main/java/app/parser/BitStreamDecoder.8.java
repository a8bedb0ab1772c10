package app.parser;

import com.google.android.material.textfield.k_2;
import com.huawei.hms.adapter.a_2;
import java.util.ArrayList;

/**
 * Recognizer driven by a table of codes: each check resets position and the current and saved
 * states to origin, runs one predicate, and records its start position under a slot taken from
 * codes.
 */
public final class BitStreamDecoder implements DecodeSource {
    public static final int[] codes = new int[156];
    public static final int[] tables;
    public final ArrayList stack;
    public final k_2[] buckets;
    public final int[] bufferSizes;
    public ParseState current;
    public ParseState origin;
    public ParseState savedState;
    public int[] buffer2;
    public int position;
    public int count;

    /**
     * Only a passing parseBracketR returns the code at 85; matchEnd and matchRepeatedly never
     * change the result, and any CheckException they throw reaches the caller.
     */
    public final boolean advanceDecisionsCheck() {
        boolean parseBracketR = parseBracketR();
        int[] iArr = codes;
        if (parseBracketR) {
            return iArr[85] != 0;
        }
        // When matchEnd passes, current goes back to the state captured before it, so that match
        // moves nothing.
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

    /**
     * hasFlagA, hasFlagB and hasFlagC differ only in the code handed to hasSlash.
     */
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

    /**
     * A first passing matchNextValue returns at once; otherwise the loop below ends only when
     * matchNextValue passes or throws.
     */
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
        // Rewinds to the state captured just before the passing attempt, so parseBracketR starts
        // where that match began.
        this.current = parseState;
        if (parseBracketR()) {
            return iArr[85] != 0;
        }
        return iArr[1] != 0;
    }

    /**
     * matchA, matchB and matchC share one shape: a failed predicate or a CheckException both give
     * the code at 85, a pass gives the code at 1, and only the low bit of that code is returned.
     */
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
            // In finally, so the slot is recorded even when an exception other than CheckException
            // escapes.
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
            // matched holds the code at 85 on failure or CheckException and the code at 1 on a
            // pass; every branch below tests it only against zero.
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
                // Alternatives are tried in a fixed order: tokenMatch29, then isAlpha, then
                // isEndOfInput. The first to give a zero code picks the token, so reordering
                // changes which token is advanced.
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
                    // advanceTo with the code at 31 runs at least once, then repeats while
                    // hasMoreInput keeps giving a nonzero code.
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
        // This section runs whatever the first section decided.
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
            // isQuote chooses the code at 3 and isDot the code at 4; if neither applies, parsing
            // stops with an exception.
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
        // One pass runs per iteration; only a nonzero code from parseChoiceOne continues the loop,
        // so the loop ends by the return below or by an exception.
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
                // parseDocument runs before the end and repeat checks, so those checks see the
                // state it leaves.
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
                        // The result of parseGroupO is folded through the codes three times rather
                        // than once. Rewriting this into the one-step form used elsewhere changes
                        // the outcome unless the codes at 85 and 1 allow it.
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
                    // parseElement runs whether the group check passed directly or the item loop
                    // ran.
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
                        // parseBracketR is mapped to a code and then tested against zero, one fold
                        // more than the plain checks.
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
                        // Same do-while shape as the group items: at least one advance, then
                        // repeats while hasMoreBracketItems gives a nonzero code.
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
                // Kept in a local so current can be put back before isChainedMatch; both
                // predicates then start from origin.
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
                    // chained holds the code at 85 only when parseBracketR and isChainedMatch both
                    // pass; a zero chained gives the code at 85 here.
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
                        // At least one advance, then repeats while matchNextValue gives a nonzero
                        // code.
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
                // A nonzero code here restarts the loop from advanceDecisionsCheck instead of
                // finishing.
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
            // The suffix is optional: only a nonzero isAvailable code leads to choosing the code
            // at 27 or 28, and an unmatched suffix then throws.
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
            // Reached after a single pass once parseChoiceOne gives a zero code.
            return;
        }
    }
}
