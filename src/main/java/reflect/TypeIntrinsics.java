/*
 * Runtime cast checks that throw ClassCastException with a message of the form "type cannot be
 * cast to target" and a stack trace trimmed through Intrinsics.sanitizeStackTrace. asMutableMap
 * and checkFunctionArity report failures through throwCastError.
 */
package reflect;

import java.util.Map;

import function.FunctionMarker;
import lambdas.NoArgFunction;
import lambdas.OneArgFunction;
import lambdas.ThreeArgFunction;
import lambdas.TwoArgFunction;
import markers.MutableCollectionMarker;
import markers.MutableMapMarker;

public abstract  class TypeIntrinsics {

    public static Map asMutableMap(Object obj) {
        // An object tagged as a mutable collection but not as a mutable map is rejected even if it
        // implements Map.
        if (obj instanceof MutableCollectionMarker && !(obj instanceof MutableMapMarker)) {
            throwCastError(obj, "kotlin.collections.MutableMap");
        }

        Map map;
        try {
            // A null obj passes the cast and is returned as null.
            map = (Map)obj;
        } catch (ClassCastException e) {
            Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
            throw e;
        }

        return map;
    }

    public static void checkFunctionArity(int arity, Object function) {
        // Null passes, and a non-null object that is not a FunctionMarker always fails. Otherwise
        // the actual arity is getArity for an ArityFunction, else 0 to 3 by lambda interface, else
        // -1. For example, a OneArgFunction checked against 2 gives 1 != 2 and throws with target
        // Function2.
        if (function != null
                && (!(function instanceof FunctionMarker)
                || (function instanceof ArityFunction
                ? ((ArityFunction)function).getArity()
                : function instanceof NoArgFunction ?
                0 :
                function instanceof OneArgFunction ?
                        1 :
                        function instanceof TwoArgFunction ?
                                2 :
                                function instanceof ThreeArgFunction ?
                                        3 :
                                        -1) != arity)) {

            throwCastError(function, "kotlin.jvm.functions.Function" + arity);
        }
    }

    public static void throwCastError(Object obj, String className) {
        String typeName = obj == null ? "null" : obj.getClass().getName();
        String s = typeName + " cannot be cast to " + className;
        ClassCastException ex = new ClassCastException(s);

        Intrinsics.sanitizeStackTrace(ex, TypeIntrinsics.class.getName());
        throw ex;
    }

}
