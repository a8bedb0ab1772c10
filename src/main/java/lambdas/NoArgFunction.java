package lambdas;

import function.FunctionMarker;

/** A function of 0 argument(s). */
public interface NoArgFunction extends FunctionMarker {
}
