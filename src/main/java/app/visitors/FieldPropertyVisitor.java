/*
 * Visitor for the attribute methods of a property annotation. It reads string attributes only and,
 * depending on kind, passes a pattern to HolderAdapter.applyFormat or sets the field's name or
 * default value.
 */
package app.visitors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import app.codec.FieldInfo;
import app.core2.HolderAdapter;
import app.util2.ReflectUtils;

/** Reads a Jackson property annotation into fieldInfo: kind 3 JsonFormat, kind 5 JsonProperty. */
public final class FieldPropertyVisitor implements Consumer<Method> {
    public final Annotation annotation;
    public final int kind;
    public final FieldInfo fieldInfo;

    public FieldPropertyVisitor(Annotation annotation, int kind, FieldInfo fieldInfo) {
        this.annotation = annotation;
        this.kind = kind;
        this.fieldInfo = fieldInfo;
    }

    @Override
    public void accept(Method method) {
        String name = method.getName();
        Object value = ReflectUtils.invoke(method, annotation);
        // Attributes that are not strings, and failed reads that give null, are skipped.
        if (!(value instanceof String)) {
            return;
        }
        String text = (String) value;
        if (kind == 3) {
            if (name.equals("pattern")) {
                // The pattern is passed on even when empty, so applyFormat decides what an empty
                // pattern means.
                HolderAdapter.applyFormat(fieldInfo, text);
            }
        } else if (kind == 5) {
            // Empty strings are skipped, so the annotation's default leaves the field name and
            // default value as they were.
            if (name.equals("value") && !text.isEmpty()) {
                fieldInfo.fieldName = text;
            } else if (name.equals("defaultValue") && !text.isEmpty()) {
                fieldInfo.defaultValue = text;
            }
        }
    }
}
