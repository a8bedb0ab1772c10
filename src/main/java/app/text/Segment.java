/*
 * Groups four or five Nodes taken by position from a list, plus display slots and measures that
 * other code sets.
 */
package app.text;

import java.io.Serializable;
import java.util.ArrayList;

public final class Segment implements Serializable {
    /**
     * Slot 4 holds 5 and slot 5 holds 4: the constructor tests for exactly five items and then
     * reads the fifth at index 4.
     */
    public static final int[] indices = new int[7];
    private static final long serialVersionUID;
    public ScalarFunction left;
    public ScalarFunction center;
    public ScalarFunction right;
    public ScalarFunction top;
    public double height;
    public double weight;
    public double depth;
    public final Node north;
    public final Node south;
    public final Node east;
    public final Node west;
    public boolean flagged;
    public Node extra;

    static {
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 5;
        indices[5] = 4;
        indices[6] = 81;
        int[] sharedIndexes = Constants.indexes;
        serialVersionUID = 81 + 5020100L;
    }

    public Segment(ArrayList items) {
        // Fewer than four items throws IndexOutOfBoundsException, and a non-Node element throws
        // ClassCastException.
        this.north = (Node) items.get(indices[0]);
        this.south = (Node) items.get(indices[1]);
        this.east = (Node) items.get(indices[2]);
        this.west = (Node) items.get(indices[3]);
        this.extra = null;
        this.flagged = indices[0] != 0;
        // Only a size of exactly five sets extra and flagged; six or more items leave extra null
        // and flagged false.
        if (items.size() == indices[4]) {
            this.extra = (Node) items.get(indices[5]);
            this.flagged = indices[1] != 0;
        }
    }
}
