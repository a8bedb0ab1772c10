/*
 * Visitor for the attribute methods of a property annotation. It copies each attribute's value
 * into fieldInfo. For kind 0 only the using class is taken. For any other kind the attribute name
 * picks the target: name, format, label, default value, ordinal, ignore, feature bits or a writer
 * class.
 */
package app.writer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import app.codec.FieldInfo;
import app.core2.HolderAdapter;
import app.util2.ReflectUtils;

/**
 * Reads one attribute of a property annotation into fieldInfo: kind 0 a Jackson JsonSerialize,
 * kind 1 a fastjson 1.x JSONField.
 */
public final class FieldVisitor implements Consumer<Method> {
    public final HolderAdapter processor;
    public final Annotation annotation;
    public final FieldInfo fieldInfo;
    public final int kind;

    public FieldVisitor(HolderAdapter processor, Annotation annotation, FieldInfo fieldInfo, int kind) {
        this.processor = processor;
        this.annotation = annotation;
        this.fieldInfo = fieldInfo;
        this.kind = kind;
    }

    @Override
    public void accept(Method method) {
        String name = method.getName();
        Object value = ReflectUtils.invoke(method, annotation);
        // A failed read leaves fieldInfo unchanged.
        if (value == null) {
            return;
        }
        // kind 0 stops here whatever the attribute, so the switch below runs only for other kinds.
        if (kind == 0) {
            if (name.equals("using") && HolderAdapter.serializerClassOf((Class) value) != null) {
                fieldInfo.writeUsing = (Class) value;
            }
            return;
        }
        switch (name) {
            case "name":
                if (!((String) value).isEmpty()) {
                    fieldInfo.fieldName = (String) value;
                }
                break;
            case "format":
                HolderAdapter.applyFormat(fieldInfo, (String) value);
                break;
            case "label":
                if (!((String) value).isEmpty()) {
                    fieldInfo.label = (String) value;
                }
                break;
            case "defaultValue":
                if (!((String) value).isEmpty()) {
                    fieldInfo.defaultValue = (String) value;
                }
                break;
            case "ordinal":
                // Ordinal 0 is not written, so it cannot overwrite an ordinal already set.
                if ((Integer) value != 0) {
                    fieldInfo.ordinal = (Integer) value;
                }
                break;
            case "serialize":
                // serialize = false marks the field ignored; true does not clear an earlier
                // ignore.
                if (!(Boolean) value) {
                    fieldInfo.ignore = true;
                }
                break;
            case "unwrapped":
                if ((Boolean) value) {
                    // Sets a feature bit in fieldInfo.features with OR, so bits set before are
                    // kept.
                    fieldInfo.features |= 0x2000000000000L;
                }
                break;
            case "jsonDirect":
                if ((Boolean) value) {
                    fieldInfo.features |= 0x4000000000000L;
                }
                break;
            // The case string has to match the annotation's attribute name exactly as spelled.
            case "serialzeFeatures":
                HolderAdapter.applySerializerFeatures(fieldInfo, (Enum[]) value);
                break;
            case "serializeUsing":
                // The class is taken only when serializerClassOf accepts it, as for using under
                // kind 0.
                if (HolderAdapter.serializerClassOf((Class) value) != null) {
                    fieldInfo.writeUsing = (Class) value;
                }
                break;
            default:
                break;
        }
    }
}
