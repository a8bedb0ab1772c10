/*
 * Forwards a symbol and an index array unchanged to the ScalarFunction constructor.
 */
package app.stats;

import app.text.Base;
import app.text.ScalarFunction;

public final class NamedFunction extends ScalarFunction {
    public NamedFunction(String symbol, Base[] indices) {
        super(symbol, indices);
    }
}
