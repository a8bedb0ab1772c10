/*
 * Mutable holder of class-level serialization settings whose fields mirror the JsonType members;
 * it has no behaviour, so whatever fills it sets each field directly.
 */
package app.codec;

import java.lang.reflect.Constructor;
import java.util.Locale;

/** Class-level serialization settings, filled from the class annotations. */
public class BeanInfo {
    public Class[] seeAlso;
    public String[] seeAlsoNames;
    public String typeKey;
    public String typeName;
    public String namingStrategy;
    public String[] ignores;
    public String[] includes;
    public String[] orders;
    public Class serializer;
    public Class[] serializeFilters;
    public String format;
    public Locale locale;
    public long writerFeatures;
    public String writerName;
    /**
     * Starts true, matching the JsonType.alphabetic default, so the value holds before any
     * annotation is read.
     */
    public boolean alphabetic = true;
    public boolean writeEnumAsJavaBean;
    public boolean mixIn;
    public boolean kotlin;
    public Constructor creatorConstructor;
    public String[] createParameterNames;
}
