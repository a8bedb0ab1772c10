package app.parser;

import java.util.ArrayList;

/**
 * Decodes records by running matchers against shared mutable state. Each top-level step in
 * parseRecord resets current and savedState to origin and position to codes[0] first, so a step
 * never sees where the previous one stopped.
 */
public final class BitStreamDecoder implements DecodeSource {
    /**
     * Every constant this class compares, returns or records is read from this table, so editing
     * one entry changes parsing results everywhere that index is used.
     */
    public static final int[] codes = new int[156];
    public static final int[] tables;
    public static final int[] emptyTableT;
    public static final CheckException FAILURE;
    public ParseState current;
    public int depth2;
    public int[] buffer2;
    public ParseState savedState;
    public int position;
    /**
     * Holds int[] snapshots of buffer; addValue compares new snapshots against these rows by
     * length and contents.
     */
    public final ArrayList stack;
    public final int[] buffer;
    public ParseState origin;

    /**
     * Returns codes[85] != 0 when advanceMatch accepts codes[77], and codes[1] != 0 otherwise.
     */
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
        // Retries matchItem until it succeeds, remembering the state from before each attempt, so
        // after the loop current sits where the successful attempt began.
        ParseState saved;
        do {
            saved = current;
        } while (!matchItem());
        current = saved;
        // The result depends only on matchOpen, run from that restored state.
        if ((matchOpen() ? codes[85] : codes[1]) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Records value at a one-based index into buffer, keeping depth2 as the current depth.
     */
    public final void addValue(int value, int index) {
        int[] codes = BitStreamDecoder.codes;
        // Indexes at or above codes[27] are ignored entirely.
        if (index < codes[27]) {
            int depth = depth2;
            int next = codes[85] + depth;
            int[] buffer = this.buffer;
            // Appending right after the top: with depth2 = d, the value lands in buffer[d] and
            // depth2 becomes codes[85] + d.
            if (index == next) {
                depth2 = next;
                buffer[depth] = value;
                return;
            }
            // A non-append index while depth2 is zero changes nothing. Otherwise the current
            // contents are snapshotted before depth2 moves.
            if (depth != 0) {
                this.buffer2 = new int[depth];
                int enabled = 1;
                for (int i = codes[1]; i < depth2; i++) {
                    this.buffer2[i] = buffer[i];
                }
                ArrayList stack = this.stack;
                // A row counts as equal only if it has the snapshot's length and matches at every
                // position.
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
                            // The snapshot is pushed only when an equal row is already on the
                            // stack, at most once per call. With an empty stack nothing is pushed.
                            if ((equal != 0 ? 1 : 0) != 0) {
                                stack.add(copy);
                                break rows;
                            }
                            break;
                        }
                    }
                }
                // Index 0 leaves depth2 and buffer untouched. Any other index truncates or extends
                // the depth to index and stores value at its last slot.
                if ((index == 0 ? 0 : enabled) != 0) {
                    depth2 = index;
                    buffer[index - codes[85]] = value;
                }
                return;
            }
        }
    }

    /**
     * Every step below follows one pattern. The step resets state, runs a matcher, and treats a
     * CheckException as a miss that sets the flag to codes[85]. It then records the attempt with
     * that step's rule code from codes before acting on the flag.
     */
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
        // The entry loop leaves only by return or throw. The final close check below is therefore
        // reached only when the leading flag is zero.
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
                    // A zero separator flag ends the record here, without the final close check or
                    // finishEntry.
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
                    // A nonzero end flag goes back to parseEntry for another entry.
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
                    // A zero continuation flag aborts the record with the error built from this
                    // decoder and codes[2].
                    if ((continuationMissing != 0 ? 1 : 0) == 0) {
                        throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                    }
                    while (true) {
                        // Advances once per pass, so each skippable match consumes another
                        // codes[31] step before the checks repeat.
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
                        // A nonzero inner end flag starts a new entry rather than returning to the
                        // separator check.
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
                        // A terminator advances by codes[34] and returns to the separator check
                        // without calling finishEntry.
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
                        // Otherwise a close is required. Its absence aborts with the same error as
                        // a missing continuation.
                        if ((closeMissing != 0 ? 1 : 0) == 0) {
                            throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                        }
                        finishEntry();
                        break;
                    }
                }
            }
        }
        // Runs only for records whose leading flag was zero, and requires a close before
        // finishEntry.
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
        // Each element after the first restarts from the saved state. On success current is left
        // where the fifteenth matcher ended. On any failure it is not restored.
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

    /**
     * Requires an opening followed by an item list, both matched from the same starting state.
     */
    public final boolean matchOpenedList() {
        ParseState saved = current;
        boolean opened = matchOpen();
        int[] codes = BitStreamDecoder.codes;
        if (((opened ? codes[85] : codes[1]) != 0 ? codes[85] : codes[1]) != 0) {
            // Rewinds so matchItemList starts where matchOpen started, not after it.
            current = saved;
            if (matchItemList()) {
                return codes[85] != 0;
            }
        }
        // On failure current is left wherever the failing matcher moved it.
        return codes[1] != 0;
    }
}
