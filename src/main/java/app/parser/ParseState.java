/*
 * A mutable holder for a flags word, a text and its line and column.
 */
package app.parser;

public final class ParseState {

    public int flags;
    public String text;
    public int line;
    public int column;
}
