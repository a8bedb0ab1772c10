package app.events;

import android.util.SparseArray;

/** Builds the SparseArray events that the mediation callbacks receive. */
public final class EventArrays {
    private EventArrays() {
    }

    /** Puts the event code under codeKey and the value class under classKey. */
    public static void putEvent(int code, SparseArray array, int codeKey, int classKey, Class valueClass) {
        array.put(codeKey, code);
        array.put(classKey, valueClass);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
