package app.bridge;

/** Key of a pooled array: its size and array class. Keys are reused through their pool. */
public final class ArrayKey {
    public final Object pool;
    public int size;
    public Class arrayClass;

    public ArrayKey(Object pool) {
        this.pool = pool;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArrayKey)) {
            return false;
        }
        ArrayKey key = (ArrayKey) other;
        return size == key.size && arrayClass == key.arrayClass;
    }

    @Override
    public int hashCode() {
        return size * 31 + (arrayClass != null ? arrayClass.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Key{size=" + size + "array=" + arrayClass + '}';
    }
}
