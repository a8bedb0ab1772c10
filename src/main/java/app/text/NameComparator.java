/*
 * Orders ConfigHolder objects by their label, for use with any API that takes a raw Comparator.
 */
package app.text;

import java.io.Serializable;
import java.util.Comparator;

import app.crypto.ConfigHolder;

public final class NameComparator implements Serializable, Comparator {
    private static final long serialVersionUID;

    static {
        int[] sharedIndexes = Constants.indexes;
        serialVersionUID = 85 + 5020100L;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ConfigHolder first = (ConfigHolder)o1;
        ConfigHolder second = (ConfigHolder)o2;
        // String natural order compares by UTF-16 code unit, so "B" sorts before "a".
        return first.label.compareTo(second.label);
    }
}
