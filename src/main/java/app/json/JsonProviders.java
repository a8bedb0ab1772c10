/*
 * Shares one reader provider and one writer provider. The reader provider builds a FieldBeanReader
 * over a class, and the writer provider builds a BeanWriter that lists the class's public instance
 * getters as PropertyWriters. Both build a new object on every call.
 */
package app.json;

import app.json.reader.FieldBeanReader;
import app.json.writer.PropertyWriter;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Bean readers and writers that JSON paths use to set and walk object properties. */
public final class JsonProviders {
    public static final WriterProvider writerProvider = new WriterProvider();
    private static final ReaderProvider READER_PROVIDER = new ReaderProvider();

    private JsonProviders() {
    }

    public static ReaderProvider readerProvider() {
        return READER_PROVIDER;
    }

    public static final class ReaderProvider {
        public Object getReader(Type type, boolean fieldBased) {
            // The cast requires type to be a Class; any other Type, such as a parameterized one,
            // throws ClassCastException.
            return new FieldBeanReader((Class<?>) type);
        }
    }

    public static final class WriterProvider {
        public BeanWriter getWriter(Type type, Class<?> objectClass, boolean fieldBased) {
            return new BeanWriter(objectClass);
        }
    }

    /** The readable properties (public getters) of a class. */
    public static final class BeanWriter {
        public final List<PropertyWriter> fieldWriters = new ArrayList<>();

        BeanWriter(Class<?> type) {
            for (Method method : type.getMethods()) {
                String name = method.getName();
                // && binds tighter than ||, so this reads (length>3 && "get") || (length>2 &&
                // "is"). For example, "getName" and "isOpen" count as getters, but a bare "get" or
                // "is" does not.
                boolean getter = name.length() > 3 && name.startsWith("get") || name.length() > 2 && name.startsWith("is");
                // getMethods also returns inherited public methods, so the declaring-class check
                // is what drops Object's getClass.
                if (getter && method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
                        && method.getDeclaringClass() != Object.class) {
                    fieldWriters.add(new PropertyWriter(method));
                }
            }
        }
    }
}
