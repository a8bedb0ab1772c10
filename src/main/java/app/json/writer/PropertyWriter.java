/*
 * Reads one property by invoking the stored no-argument getter on a target, rethrowing any
 * reflective failure as an unchecked IllegalStateException.
 */
package app.json.writer;

import java.lang.reflect.Method;

/** Reads one bean property through its getter. */
public final class PropertyWriter {
    private final Method getter;

    public PropertyWriter(Method getter) {
        this.getter = getter;
    }

    public Object getValue(Object target) {
        try {
            return getter.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
