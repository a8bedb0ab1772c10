/*
 * Visitor for the attribute methods of a class annotation: only the using attribute is read. Its
 * value is stored as beanInfo.serializer when HolderAdapter.serializerClassOf accepts it.
 */
package app.visitors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import app.codec.BeanInfo;
import app.core2.HolderAdapter;
import app.util2.ReflectUtils;

/** Reads a Jackson JsonSerialize on a class: its "using" serializer class. */
public final class BeanSerializeVisitor implements Consumer<Method> {
    public final HolderAdapter processor;
    public final Annotation annotation;
    public final BeanInfo beanInfo;

    public BeanSerializeVisitor(HolderAdapter processor, Annotation annotation, BeanInfo beanInfo) {
        this.processor = processor;
        this.annotation = annotation;
        this.beanInfo = beanInfo;
    }

    @Override
    public void accept(Method method) {
        if (method.getName().equals("using")) {
            Object value = ReflectUtils.invoke(method, annotation);
            // The instanceof test also rejects a null result from invoke. A class that
            // serializerClassOf maps to null leaves serializer unchanged.
            if (value instanceof Class && HolderAdapter.serializerClassOf((Class) value) != null) {
                beanInfo.serializer = (Class) value;
            }
        }
    }
}
