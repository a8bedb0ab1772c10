package app.parser;
import java.util.ArrayList;

/**
 * Decodes by trying a fixed, ordered list of alternatives against one shared origin state. The
 * first alternative that yields a nonzero flag chooses the step code used to advance.
 */
public final class BitStreamDecoder implements DecodeSource {
    /**
     * Holds every flag, tag and step code used below. execute reads indexes 0 to 111, and the
     * predicates read 48 and 75, so the table must have at least 112 entries.
     */
    public static final int[] codes = new int[156];
    public static final int[] auxCodes;
    public static final int[] extraCodes;

    /**
     * The state the current attempt reads from. It is reset to origin before every alternative,
     * and isAvailable restores it after a lookahead.
     */
    public ParseState current;
    /**
     * The common starting point for every alternative in one pass. execute reads it but does not
     * assign it.
     */
    public ParseState origin;
    /**
     * Set to codes[0] before each attempt, and that same value is handed to recordPosition
     * afterwards.
     */
    public int position;
    public ParseState savedState;

    public final ArrayList stack;
    public int depth;
    public int cursor;

    /**
     * Runs passes until the first check yields a zero flag, which is the only normal return. If
     * none of the later alternatives yields a nonzero flag, the method throws. Any exception other
     * than CheckException propagates out of the loop, but only after that attempt's position has
     * been recorded.
     */
    public final void execute() throws DecodeError {
        // The root is parsed once before the first pass and again after every advance, so each
        // pass starts from a freshly parsed root.
        parseRoot();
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
            // Resetting both current and savedState to origin means that input consumed by an
            // earlier failed or aborted attempt has no effect on this one.
            savedState = current = origin;
            int flag;

            try {
                // The result is inverted. A true return selects codes[1], and a false return
                // selects codes[85]. The tests below only ask whether the flag is nonzero.
                flag = tokenChain() ^ true ? codes[85] : codes[1];
            } catch (CheckException ignored) {
                // A CheckException is treated exactly like a false return. It is swallowed here,
                // not rethrown.
                flag = codes[85];
            } finally {
                // This runs on every outcome, so each attempt leaves one record tagged with its
                // own code. The tag is codes[0] here, and codes[88] through codes[111] for the
                // later attempts in order. It passes res, the value position had before the
                // attempt, so any change the attempt makes to position does not alter what is
                // recorded.
                recordPosition(codes[0], res);
            }

            // A zero flag from this first check ends decoding normally. The remaining alternatives
            // are tried only when this flag is nonzero.
            if (!((flag != 0 ? 1 : 0) != 0)) return;
            res1 = codes[0];
            position = res1;
            savedState = current = origin;
            int flag1;

            try {
                // Alternatives are tried in this fixed order, and the first nonzero flag wins.
                // Moving a block therefore changes which step code is chosen whenever two
                // alternatives would both match.
                flag1 = (parseTail() ^ true) ? codes[85] : codes[1];
            } catch (CheckException ignored) {
                flag1 = codes[85];
            } finally {
                recordPosition(codes[88], res1);
            }

            if ((flag1 != 0 ? 1 : 0) != 0) {
                // Each alternative is tied to its own step code, codes[3] through codes[26]. These
                // follow the same order as the tags codes[88] through codes[111], so inserting an
                // alternative means keeping both sequences aligned.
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

                                                                                                        // Reduces flag24 to 0 or 1 before the final test.
                                                                                                        res25 = 0;
                                                                                                        if (flag24 != 0) {
                                                                                                            res25 = 1;
                                                                                                        }

                                                                                                        if (res25 == 0) {
                                                                                                            // If the last alternative also yields a zero flag,
                                                                                                            // there is no step code to advance by. The pass ends
                                                                                                            // by throwing the result of this call made with
                                                                                                            // codes[2].
                                                                                                            throw com.huawei.hms.adapter.a_2.u(this, codes[2]);
                                                                                                        }

                                                                                                        // This is reached only on the nonzero path, so next
                                                                                                        // is assigned on every path that arrives at
                                                                                                        // advanceTo.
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

            // Advances by the chosen step code and then re-parses the root for the next pass. The
            // loop has no exit other than the return after the first check or an exception.
            advanceTo(next);
            parseRoot();
        }
    }

    /**
     * Whether advanceMatch accepts codes[75] chooses between two table values. The method returns
     * whether the chosen value is nonzero, so the result depends on the table contents and not on
     * the match alone.
     */
    public final boolean hasPending() {
        if (advanceMatch(codes[75])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    public final boolean isAvailable() {
        // Kept so that the second test starts from the same state as the first. If tokenMatch27
        // fails, current is left however that call left it.
        final ParseState save = current;
        boolean matched = tokenMatch27();
        int res;
        if (matched) {
            // tokenMatch27 serves only as a lookahead. Its effect on current is undone before
            // tokenMatch28 runs.
            current = save;
            if (tokenMatch28()) {
                res = codes[85];
            } else {
                res = codes[1];
            }
        } else {
            // A failed first test gives the same value as a failed second test.
            res = codes[1];
        }
        if ((res != 0 ? 1 : 0) != 0) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }

    /**
     * Follows the same pattern as hasPending, keyed on codes[48]. The returned boolean again
     * depends on whether the chosen table value is nonzero.
     */
    public final boolean hasLimit() {
        if (advanceMatch(codes[48])) {
            return codes[85] != 0;
        }
        return codes[1] != 0;
    }
}
