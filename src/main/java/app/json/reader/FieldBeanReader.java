package app.json.reader;

import app.json.NameSegment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Sets a bean's properties, found by the hash of their names, through setters or public fields. */
public final class FieldBeanReader {
    private final Class<?> type;

    public FieldBeanReader(Class<?> type) {
        this.type = type;
    }

    /** The setter for the property whose name hashes to nameHash, or null. */
    public FieldSetter getFieldReader(long nameHash) {
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.length() > 3 && name.startsWith("set") && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (NameSegment.hash(property) == nameHash) {
                    return (target, value) -> method.invoke(target, value);
                }
            }
        }
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && NameSegment.hash(field.getName()) == nameHash) {
                return field::set;
            }
        }
        return null;
    }

    /** Sets one property of a target. */
    public interface FieldSetter {
        void set(Object target, Object value) throws ReflectiveOperationException;

        default void accept(Object target, Object value) {
            try {
                set(target, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
