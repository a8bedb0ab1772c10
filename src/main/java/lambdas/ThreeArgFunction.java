package lambdas;

import function.FunctionMarker;

/** A function of 3 argument(s). */
public interface ThreeArgFunction extends FunctionMarker {
}
