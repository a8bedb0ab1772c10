package app.util;

import reflect.Intrinsics;

public final class CharRange extends CharProgression {
    public static final int ZERO = 0;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char startVal, char endVal) {
        super(startVal, endVal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (Intrinsics.compare(this.first, this.last) > 0) {
                CharRange charRange = (CharRange) obj;
                if (Intrinsics.compare(charRange.first, charRange.last) > 0) {
                    return true;
                }
            }
            CharRange charRange2 = (CharRange) obj;
            if (this.first == charRange2.first && this.last == charRange2.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (Intrinsics.compare(this.first, this.last) > 0) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
