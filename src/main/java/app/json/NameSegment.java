package app.json;

/** A JSON path segment naming a property, with the hash bean readers look fields up by. */
public final class NameSegment {
    public final String name;
    public final long nameHash;

    public NameSegment(String name) {
        this.name = name;
        this.nameHash = hash(name);
    }

    /** 64-bit FNV-1a of the name. */
    public static long hash(String name) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < name.length(); i++) {
            hash ^= name.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
