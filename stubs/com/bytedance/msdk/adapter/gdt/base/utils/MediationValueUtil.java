package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the GroMore GDT adapter library of the Pangle/CSJ mediation SDK, which no registry serves: typed values for the bridge. */
public final class MediationValueUtil {
    /** The default value of the asked type: false, 0 or null. */
    public static Object checkClassType(Class<?> cls) {
        if (cls == Boolean.class || cls == boolean.class) return Boolean.FALSE;
        if (cls == Integer.class || cls == int.class) return 0;
        if (cls == Long.class || cls == long.class) return 0L;
        if (cls == Double.class || cls == double.class) return 0d;
        return null;
    }

    public static <T> T objectValue(Object value, Class<T> cls, T defaultValue) {
        return cls.isInstance(value) ? cls.cast(value) : defaultValue;
    }

    /** A bridge callback: the function itself, or one that ignores its values. */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        return callback instanceof Function ? (Function<SparseArray<Object>, Object>) callback : values -> null;
    }
}
