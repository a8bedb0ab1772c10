package reflection;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed looked up once, for devices whose API level predates it (null there).
 */
public final class ReflectionCache {
    public static final Method addSuppressedMethod = find();

    private ReflectionCache() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
