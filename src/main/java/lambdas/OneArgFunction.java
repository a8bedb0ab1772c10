package lambdas;

import function.FunctionMarker;

/** A function of 1 argument(s). */
public interface OneArgFunction extends FunctionMarker {
}
