package app.json;

/** Serialization switches; mask is the bit each sets in a field's or bean's feature set. */
public enum SerializeFeature {
    WriteMapNullValue(0x10L),
    BrowserCompatible(0x20L),
    WriteNonStringValueAsString(0x100L),
    WriteClassName(0x200L),
    NotWriteRootClassName(0x400L),
    WriteEnumUsingToString(0x4000L),
    IgnoreErrorGetter(0x8000L),
    WriteBigDecimalAsPlain(0x80000L),
    WriteNullListAsEmpty(0x400000L),
    WriteNullStringAsEmpty(0x800000L),
    WriteNullNumberAsZero(0x1000000L),
    WriteNullBooleanAsFalse(0x2000000L);

    public final long mask;

    SerializeFeature(long mask) {
        this.mask = mask;
    }
}
