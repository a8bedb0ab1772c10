package app.parser;

import com.google.android.material.textfield.k_2;
import java.util.ArrayList;
import util.Appender;

/**
 * Parser that reads tokens through a ParseState chain starting at origin. When a token does not
 * match, it replays the memoized rules in buckets to collect every token kind that could have come
 * next, and throws a DecodeError listing them.
 */
public final class BitStreamDecoder implements DecodeSource {
    /**
     * The shared table for every bound, step and starting index used in advanceTo. Changing an
     * entry changes cursor steps, the cleanup threshold, array sizes and loop limits at the same
     * time.
     */
    public static final int[] codes = new int[156];
    public static final int[] tables;
    public static final int[] secondTables;
    public static final int[] thirdTables;
    public static final int[] fourthTables;
    public static final int[] fifthTables;
    public static final CheckException failure;
    /**
     * The rule state the replay starts each memoized rule from. It is set together with
     * savedState.
     */
    public ParseState current;
    public int level;
    public int[] lastExpected;
    public ParseState savedState;
    public int position;
    /**
     * Read against cursor when collecting expected kinds.
     */
    public final int[] bufferSizes;
    /**
     * Memo chains, one per rule index, linked through d. b is compared with cursor, a is restored
     * into position, and c holds the starting ParseState.
     */
    public final k_2[] buckets;
    public boolean flagged;
    /**
     * Advances counted since the last memo cleanup; compared with codes[27].
     */
    public int count;
    /**
     * Records of expected token kinds gathered on a mismatch. It is cleared at the start of each
     * mismatch and copied into the error.
     */
    public final ArrayList stack;
    public int depth;
    public final int[] slots;
    public final TokenSource input;
    /**
     * Last consumed token; origin.next is the next token, once it has been fetched.
     */
    public ParseState origin;
    /**
     * Grows by codes[85] on every matched token and never decreases in this method. It is the
     * reference point for dropping and replaying memo entries.
     */
    public int cursor;

    /**
     * Consumes one token whose state must equal target. On a match it advances and returns, now
     * and then trimming the memo chains. On a mismatch it throws a DecodeError describing the
     * expected and found tokens.
     */
    public final void advanceTo(int target) {
        try {
            ParseState previous = this.origin;
            ParseState parseState = previous.next;
            // Tokens are fetched lazily and linked onto previous.next. After the parser backs up
            // to previous, the same ParseState is reused rather than pulled from input a second
            // time, so the stream order is kept across retries.
            if (parseState == null) {
                parseState = this.input.nextToken();
                previous.next = parseState;
            }
            this.origin = parseState;
            // All limits below come from codes, so the table must be filled before the first call.
            int[] iArr = codes;
            // Tokens match on state alone; the token text plays no part in the comparison.
            if (parseState.state == target) {
                // Expected token read: advance, and now and then drop memo entries behind the cursor.
                int i4 = this.cursor + iArr[85];
                this.cursor = i4;
                int i5 = this.count + iArr[85];
                this.count = i5;
                // count is the number of advances since the last cleanup. It is reset before the
                // scan, so the next cleanup waits for another codes[27] worth of increments.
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
                            // The test uses i4, the cursor value just advanced. Entries at exactly
                            // the new cursor keep their c, and only entries strictly behind it are
                            // cleared.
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
                // Records from an earlier mismatch are discarded, so the error only reports kinds
                // expected at this point.
                arrayList.clear();
                // zArr is indexed by token kind. A non-negative target must be below codes[133] or
                // the marking below goes out of bounds. A negative target is never marked as
                // expected.
                boolean[] zArr = new boolean[iArr[133]];
                int i7 = this.depth;
                if (i7 >= 0) {
                    boolean z = true;
                    // The flag stored for target is codes[85] != 0, so target is marked only when
                    // that entry is nonzero.
                    if (iArr[85] == 0) {
                        z = false;
                    }
                    zArr[i7] = z;
                    // depth holds target only long enough to mark it; it is reset here so the
                    // replay starts from codes[2].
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
                                // The flag written here is the low bit of codes[85]. The five
                                // tables map to consecutive blocks of zArr starting at 0,
                                // codes[115], codes[53], codes[6] and codes[80].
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
                // Each marked kind becomes its own one-element record, added in ascending kind
                // order. zArr holds one flag per kind, so this step adds no kind twice.
                // lastExpected ends up referring to the last record added.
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
                // The replay runs after the single-kind records are in the stack, so any records
                // it adds come after them. flagged is set for the duration of the replay and
                // cleared once it ends.
                for (int i14 = iArr[1]; i14 < iArr[155]; i14++) {
                    try {
                        k_2 k_2Var2 = this.buckets[i14];
                        // The do-while reads b before any null test, so every bucket below
                        // codes[155] must hold at least one entry. An empty bucket ends the replay
                        // through the outer catch, not through the CheckException handler.
                        do {
                            // Only entries with b greater than cursor are replayed. The cleanup
                            // above clears c only on entries with b below a cursor value, and
                            // cursor only grows here, so the state cast on the next line is never
                            // one this method has cleared.
                            if (k_2Var2.b > this.cursor) {
                                this.position = k_2Var2.a;
                                // current and savedState are both set to the memoized state, so
                                // each rule starts from the same point it started from when the
                                // entry was stored.
                                ParseState parseState2 = (ParseState) k_2Var2.c;
                                this.current = parseState2;
                                this.savedState = parseState2;
                                switch (i14) {
                                    case 0:
                                        // Entry 0 falls back to advanceMatch(codes[1]) only when
                                        // parseExpression returns false.
                                        if (!parseExpression()) {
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
                                        // The second rule runs only when the first returns true.
                                        // current is reset to parseState2 first, so both rules
                                        // start from the memoized state instead of where the first
                                        // one stopped.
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
                // flagged is cleared using the low bit of codes[1], so the replay setting does not
                // outlast this method.
                this.flagged = (i16 & 1) != 0;
                addValue(i16, i16);
                // size is read after addValue, so anything addValue pushes onto the stack is
                // included in the records passed to the error.
                int size = arrayList.size();
                int[][] iArr5 = new int[size][];
                // The records keep the order they had in the stack.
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
                        // i20 ends as the length of the longest record and never less than
                        // constants[0]. That many tokens after the error point are echoed in the
                        // message.
                        if (i20 < iArr7.length) {
                            i20 = iArr7.length;
                        }
                        int i21 = iArr6[0];
                        while (i21 < iArr5[i19].length) {
                            // Names within one record are joined with the character constants[1],
                            // and a trailing one follows the last name.
                            sb.append(strArr[iArr5[i19][i21]]);
                            sb.append((char) iArr6[1]);
                            i21++;
                        }
                        // This reads the element constants[2] places from the end of the record,
                        // so every record must be at least that long. When the element is nonzero,
                        // an extra string goes after the record's names.
                        if (iArr5[i19][iArr5[i19].length - iArr6[2]] != 0) {
                            sb.append(strArr2[iArr6[0]]);
                        }
                        // Every record ends with the separator and strings[2], whatever its
                        // length.
                        sb.append(str);
                        sb.append(strArr2[iArr6[2]]);
                        i19++;
                    } else {
                        String str2 = strArr2[iArr6[3]];
                        // The echo starts at the offending token. The chain must either have i20
                        // linked tokens after parseState3 or reach a token with state 0 first;
                        // otherwise parseState4 becomes null partway through.
                        ParseState parseState4 = parseState3.next;
                        int i22 = iArr6[0];
                        while (i22 < i20) {
                            if (i22 != 0) {
                                // Echoed tokens after the first are separated by strings[4].
                                str2 = String.valueOf(Appender.builder(str2).append(strArr2[iArr6[4]]));
                            }
                            // A token with state 0 ends the echo early: it contributes
                            // names[constants[0]] and nothing after it is shown.
                            if (parseState4.state == 0) {
                                str2 = String.valueOf(Appender.builder(str2).append(strArr[iArr6[0]]));
                                break;
                            }
                            StringBuilder a6 = Appender.builder(str2);
                            a6.append(strArr2[iArr6[5]]);
                            // Each echoed token shows its kind name and then its escaped text.
                            a6.append(strArr[parseState4.state]);
                            StringBuilder a7 = Appender.builder(String.valueOf(Appender.builder(String.valueOf(a6)).append(strArr2[iArr6[6]])));
                            // Escape the token text for display.
                            StringBuilder sb2 = new StringBuilder();
                            int i23 = iArr6[0];
                            while (i23 < parseState4.text.length()) {
                                char charAt = parseState4.text.charAt(i23);
                                // Form feed, carriage return, both quote characters, backslash,
                                // backspace, tab and newline each get a fixed replacement string.
                                // All other characters go through the range test below.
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
                                                        // Characters from constants[1] to constants[23]
                                                        // inclusive are copied as they are. Anything outside
                                                        // that range is written as a number in radix
                                                        // constants[17].
                                                        if (charAt2 >= iArr6[1] && charAt2 <= iArr6[23]) {
                                                            sb2.append(charAt2);
                                                            break;
                                                        } else {
                                                            // The fixed prefix strings[24] is put in front of
                                                            // the digits, and the last constants[5] characters
                                                            // are kept. This pads short values with the prefix's
                                                            // characters and drops the excess on longer ones.
                                                            // The prefix plus digits must be at least
                                                            // constants[5] long or substring gets a negative
                                                            // start.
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
                            // Moves to the following token, which may be null if the chain ends
                            // here.
                            parseState4 = parseState4.next;
                            i22++;
                        }
                        // The offending token's prefix and suffix are appended after the echoed
                        // tokens when it exists.
                        if (parseState3.next != null) {
                            StringBuilder a9 = Appender.builder(str2);
                            a9.append(strArr2[iArr6[8]]);
                            a9.append(parseState3.next.prefix);
                            a9.append(strArr2[iArr6[9]]);
                            a9.append(parseState3.next.suffix);
                            str2 = a9.toString();
                        }
                        StringBuilder a10 = Appender.builder(str2);
                        // The separator is appended again here before the expected list.
                        String q4 = com.huawei.hms.adapter.a_2.q(a10, strArr2[iArr6[10]], str, a10);
                        // With no records, the message ends after the found-token part. When there
                        // is exactly constants[2] record, the wording uses strings[11] and
                        // strings[12]; otherwise it uses strings[13] and strings[14]. In both
                        // cases the joined names from sb follow.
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
                        // The error carries the last consumed token, the records in stack order,
                        // and the names table, so a caller can rebuild the message or inspect the
                        // expected kinds.
                        DecodeError decodeError = new DecodeError(q4);
                        decodeError.state = parseState3;
                        decodeError.records = iArr5;
                        decodeError.names = strArr;
                        throw decodeError;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every Throwable from the body, the DecodeError built above included, is passed to
            // rethrowUnchecked, and whatever it returns is thrown. This method declares no checked
            // exceptions.
            throw rethrowUnchecked(throwable);
        }
    }
}
