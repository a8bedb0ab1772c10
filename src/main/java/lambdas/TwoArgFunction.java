package lambdas;

import function.FunctionMarker;

/** A function of 2 argument(s). */
public interface TwoArgFunction extends FunctionMarker {
}
