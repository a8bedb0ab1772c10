package app.codec;

/** Serialization settings of one property, filled from its annotations. */
public class FieldInfo {
    public String fieldName;
    public String format;
    public String label;
    public String defaultValue;
    public int ordinal;
    public long features;
    public boolean ignore;
    public boolean fieldClassMixIn;
    public Class writeUsing;
}
