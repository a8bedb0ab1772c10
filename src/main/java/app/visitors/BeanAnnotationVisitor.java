/*
 * Used as the visitor for each attribute method of one class annotation. It reads the attribute's
 * value and, depending on kind, copies it into beanInfo. Empty strings, empty arrays and null
 * values are skipped, so attribute defaults leave beanInfo unchanged. kind 8 and kind 10 go
 * through the two helpers below.
 */
package app.visitors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.function.Consumer;

import app.codec.BeanInfo;
import app.util2.ReflectUtils;

/**
 * Reads one attribute of a class annotation into beanInfo. kind: 6 JsonTypeName, 7 JsonFormat,
 * 8 fastjson 1.x JSONType, 9 JsonIgnoreProperties, 10 JsonSubTypes, 11 JsonTypeInfo,
 * 12 JsonPropertyOrder.
 */
public final class BeanAnnotationVisitor implements Consumer<Method> {
    public final Annotation annotation;
    public final BeanInfo beanInfo;
    public final int kind;

    public BeanAnnotationVisitor(Annotation annotation, BeanInfo beanInfo, int kind) {
        this.annotation = annotation;
        this.beanInfo = beanInfo;
        this.kind = kind;
    }

    /**
     * Same as the other constructor with the first two arguments swapped.
     */
    public BeanAnnotationVisitor(BeanInfo beanInfo, Annotation annotation, int kind) {
        this(annotation, beanInfo, kind);
    }

    @Override
    public void accept(Method method) {
        String name = method.getName();
        // A null value means the attribute could not be read, and nothing is written.
        Object value = ReflectUtils.invoke(method, annotation);
        if (value == null) {
            return;
        }
        switch (kind) {
            case 6:
                // The casts take the attribute types as given; a value of another type would throw
                // ClassCastException.
                if (name.equals("value") && !((String) value).isEmpty()) {
                    beanInfo.typeName = (String) value;
                }
                break;
            case 7:
                // A blank pattern is skipped, and a kept pattern is stored trimmed.
                if (name.equals("pattern") && !((String) value).trim().isEmpty()) {
                    beanInfo.format = ((String) value).trim();
                } else if (name.equals("locale")) {
                    // "en_US" splits into "en" and "US" and gives Locale("en", "US"). "en" alone,
                    // or a value with three parts, leaves the locale unchanged.
                    String[] parts = ((String) value).split("_");
                    if (parts.length == 2) {
                        beanInfo.locale = new Locale(parts[0], parts[1]);
                    }
                }
                break;
            case 8:
                readLegacyType(name, value);
                break;
            case 9:
                // Only a non-empty array replaces ignores.
                if (name.equals("value") && ((String[]) value).length > 0) {
                    beanInfo.ignores = (String[]) value;
                }
                break;
            case 10:
                if (name.equals("value")) {
                    readSubTypes(value);
                }
                break;
            case 11:
                if (name.equals("property") && !((String) value).isEmpty()) {
                    beanInfo.typeKey = (String) value;
                }
                break;
            case 12:
                // Only a non-empty array replaces orders.
                if (name.equals("value") && ((String[]) value).length > 0) {
                    beanInfo.orders = (String[]) value;
                }
                break;
            default:
                break;
        }
    }

    private void readLegacyType(String name, Object value) {
        switch (name) {
            case "seeAlso":
                if (((Class[]) value).length != 0) {
                    beanInfo.seeAlso = (Class[]) value;
                }
                break;
            case "typeKey":
                if (!((String) value).isEmpty()) {
                    beanInfo.typeKey = (String) value;
                }
                break;
            case "typeName":
                if (!((String) value).isEmpty()) {
                    beanInfo.typeName = (String) value;
                }
                break;
            case "ignores":
                if (((String[]) value).length > 0) {
                    beanInfo.ignores = (String[]) value;
                }
                break;
            case "includes":
                if (((String[]) value).length > 0) {
                    beanInfo.includes = (String[]) value;
                }
                break;
            case "orders":
                if (((String[]) value).length > 0) {
                    beanInfo.orders = (String[]) value;
                }
                break;
            case "alphabetic":
                // Only false is written, so a true value leaves alphabetic as it already was.
                if (!(Boolean) value) {
                    beanInfo.alphabetic = false;
                }
                break;
            default:
                break;
        }
    }

    /** Each JsonSubTypes.Type gives a seeAlso class and, when not empty, its name. */
    private void readSubTypes(Object value) {
        // Array.getLength reads the annotation array without knowing its element type.
        int length = Array.getLength(value);
        Class[] classes = new Class[length];
        String[] names = new String[length];
        for (int i = 0; i < length; i++) {
            Annotation type = (Annotation) Array.get(value, i);
            try {
                // A missing value or name method leaves that slot null, and the loop carries on
                // with the next entry.
                classes[i] = (Class) ReflectUtils.invoke(type.annotationType().getMethod("value"), type);
                names[i] = (String) ReflectUtils.invoke(type.annotationType().getMethod("name"), type);
            } catch (NoSuchMethodException e) {
                // not a sub-type entry
            }
        }
        // Both arrays are stored whole and have the same length as the entry array, so index i of
        // seeAlsoNames belongs to index i of seeAlso.
        beanInfo.seeAlso = classes;
        beanInfo.seeAlsoNames = names;
    }
}
