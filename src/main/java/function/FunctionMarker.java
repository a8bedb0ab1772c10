package function;

/** Marks a type as a function. */
public interface FunctionMarker {
}
