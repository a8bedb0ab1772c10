/*
 * Reflection helpers used when reading annotations. annotationMethods and declaredFields walk
 * members and pass each to a visitor, invoke reads one annotation attribute, and the constructor
 * helpers pick a class's widest public constructor. getterName turns a getter method name into a
 * property name.
 */
package app.util2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.function.Consumer;

import app.codec.BeanInfo;
import app.codec.FieldInfo;

/** Reflection helpers for reading serialization annotations. */
public final class ReflectUtils {
    public static final Type[] types = new Type[0];

    private ReflectUtils() {
    }

    /** Passes each attribute method (public, no parameters) of an annotation class to visitor. */
    public static void annotationMethods(Class type, Consumer<Method> visitor) {
        // getDeclaredMethods returns only the class's own methods. Those with parameters, such as
        // equals, are skipped by the first test, and the three named methods by the second.
        for (Method method : type.getDeclaredMethods()) {
            if (method.getParameterTypes().length != 0) {
                continue;
            }
            String name = method.getName();
            if (name.equals("toString") || name.equals("hashCode") || name.equals("annotationType")) {
                continue;
            }
            visitor.accept(method);
        }
    }

    /** Passes the declared fields of type and of its superclasses below Object to visitor. */
    public static void declaredFields(Class type, Consumer<Field> visitor) {
        // Walks up from type, stopping at Object or at a null superclass, as for interfaces.
        // Subclass fields are visited before superclass fields.
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                visitor.accept(field);
            }
        }
    }

    /** Calls an attribute method of an annotation; null when it fails. */
    public static Object invoke(Method method, Annotation annotation) {
        try {
            // setAccessible lets the attribute be read even when its method is not accessible. Any
            // failure, including one inside the call, gives null, so callers treat null as "no
            // value".
            method.setAccessible(true);
            return method.invoke(annotation);
        } catch (Exception e) {
            return null;
        }
    }

    /** A Jackson JsonIgnore with value true ignores the property. */
    public static void processJacksonIgnore(FieldInfo fieldInfo, Annotation annotation) {
        try {
            // An annotation without a value attribute counts as ignoring the field.
            Method value = annotation.annotationType().getMethod("value");
            // Boolean.TRUE.equals also handles a null result from invoke, which then leaves ignore
            // unchanged.
            if (Boolean.TRUE.equals(invoke(value, annotation))) {
                fieldInfo.ignore = true;
            }
        } catch (NoSuchMethodException e) {
            fieldInfo.ignore = true;
        }
    }

    /** The Kotlin primary constructor: the public constructor with the most parameters. */
    public static void resolveKotlinConstructor(BeanInfo beanInfo, Class type) {
        beanInfo.creatorConstructor = primaryConstructor(type);
    }

    public static String[] kotlinParameterNames(Class type) {
        Constructor constructor = primaryConstructor(type);
        // null when the class has no public constructor.
        if (constructor == null) {
            return null;
        }
        java.lang.reflect.Parameter[] parameters = constructor.getParameters();
        String[] names = new String[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            // Parameter.getName yields arg0, arg1 and so on unless the class was compiled with
            // parameter names kept.
            names[i] = parameters[i].getName();
        }
        return names;
    }

    private static Constructor primaryConstructor(Class type) {
        Constructor best = null;
        for (Constructor constructor : type.getConstructors()) {
            // Synthetic constructors are skipped.
            if (constructor.isSynthetic()) {
                continue;
            }
            // The strict comparison keeps the first constructor found when two have the same
            // parameter count, and getConstructors returns them in no fixed order.
            if (best == null || constructor.getParameterTypes().length > best.getParameterTypes().length) {
                best = constructor;
            }
        }
        return best;
    }

    public static boolean isRecord(Class type) {
        Class superclass = type.getSuperclass();
        // The check compares the superclass by name, not by class object.
        return superclass != null && superclass.getName().equals("java.lang.Record");
    }

    /** The property name of a getter: "getName" and "isName" give "name", "getURL" gives "URL". */
    public static String getterName(Method method, String namingStrategy) {
        String name = method.getName();
        int start;
        // The length tests keep a bare "get" or "is" from becoming an empty property; those names
        // come back unchanged.
        if (name.startsWith("get") && name.length() > 3) {
            start = 3;
        } else if (name.startsWith("is") && name.length() > 2) {
            start = 2;
        } else {
            return name;
        }
        String property = name.substring(start);
        // Two leading capitals keep the name as it is, for example "getURL" gives "URL". Otherwise
        // the first letter is lowered, so "getX" gives "x" and "isOpen" gives "open".
        if (property.length() > 1 && Character.isUpperCase(property.charAt(0))
                && Character.isUpperCase(property.charAt(1))) {
            return property;
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }
}
