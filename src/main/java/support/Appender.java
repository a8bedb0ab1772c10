package support;

/** Ordinals of an enum-like switch, numbered from 1. */
public final class Appender {
    private Appender() {
    }

    /** 1, 2, ... count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
