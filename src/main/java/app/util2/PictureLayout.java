/*
 * Type checks and canonical forms for wildcard types; canonicalizing, equality and names are
 * passed on to Gson's $Gson$Types.
 */
package app.util2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** The type helpers WildcardTypeImpl uses; canonical forms and equality come from Gson. */
public final class PictureLayout {
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private PictureLayout() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotPrimitive(Type type) {
        // Only primitive classes such as int.class fail; arrays, parameterized types and wildcards
        // pass.
        checkArgument(!(type instanceof Class<?>) || !((Class<?>) type).isPrimitive());
    }

    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean equalsWildcard(WildcardType a, WildcardType b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeName(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
