/*
 * Serializable record of a label, index, size and raw item list; it has no behaviour, and Segment
 * holds several of them.
 */
package app.text;

import java.io.Serializable;
import java.util.ArrayList;

public final class Node implements Serializable {
    private static final long serialVersionUID;
    public String label;
    public int index;
    public int size;
    public ArrayList items;

    static {
        int[] sharedIndexes = Constants.indexes;
        serialVersionUID = 80 + 5020100L;
    }
}
