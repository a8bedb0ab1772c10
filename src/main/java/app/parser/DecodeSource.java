/*
 * Declares no methods, so it serves only as a type that other classes can implement.
 */
package app.parser;

public interface DecodeSource {
}
