/*
 * Visitor for fields, and so usable with ReflectUtils.declaredFields. Each field whose name equals
 * fieldName or alternateName applies its annotations to fieldInfo through
 * processor.processAnnotations, and a transient match also marks the property ignored.
 */
package app.writer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import app.codec.BeanInfo;
import app.codec.FieldInfo;
import app.core2.HolderAdapter;
import app.util2.AnnotationUtils;

/** Finds the backing field of a getter and applies that field's annotations to the property. */
public final class MethodVisitor implements Consumer<Field> {
    public final HolderAdapter processor;
    public final String fieldName;
    public final String methodName;
    public final String alternateName;
    public final FieldInfo fieldInfo;
    public final BeanInfo beanInfo;
    public final Class type;

    public MethodVisitor(HolderAdapter processor, String fieldName, String methodName, String alternateName,
            FieldInfo fieldInfo, BeanInfo beanInfo, Class type) {
        this.processor = processor;
        this.fieldName = fieldName;
        this.methodName = methodName;
        this.alternateName = alternateName;
        this.fieldInfo = fieldInfo;
        this.beanInfo = beanInfo;
        this.type = type;
    }

    @Override
    public void accept(Field field) {
        String name = field.getName();
        // If a subclass and a superclass both declare a matching field, each one is processed in
        // the order visited.
        if (name.equals(fieldName) || name.equals(alternateName)) {
            // A transient field marks the property ignored, but its annotations are still
            // processed afterwards.
            if (Modifier.isTransient(field.getModifiers())) {
                fieldInfo.ignore = true;
            }
            // AnnotationUtils.getAnnotations returns an empty array when annotations cannot be
            // read, so processAnnotations always gets an array.
            processor.processAnnotations(fieldInfo, AnnotationUtils.getAnnotations(field));
        }
    }
}
