package app.text;

import java.io.Serializable;
import java.util.Comparator;

import app.crypto.ConfigHolder;

// Orders holders by label length, longest first
public final class LengthComparator implements Comparator, Serializable {
    @Override
    public final int compare(Object obj1, Object obj2) {
        ConfigHolder holder1 = (ConfigHolder) obj1;
        ConfigHolder holder2 = (ConfigHolder) obj2;
        int len1 = holder1.label.length();
        int len2 = holder2.label.length();
        return len2 - len1;
    }
    private static final long serialVersionUID = 86 + 5020100L;
}
