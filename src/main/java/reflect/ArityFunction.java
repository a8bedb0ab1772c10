/*
 * Marks function objects that report their own parameter count through getArity.
 */
package reflect;

import function.FunctionMarker;

public interface ArityFunction extends FunctionMarker {
    int getArity();
}
