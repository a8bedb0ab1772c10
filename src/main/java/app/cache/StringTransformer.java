/*
 * Single-method contract that maps one string to another.
 */
package app.cache;

public interface StringTransformer {
    String transform(String sourceValue);
}
