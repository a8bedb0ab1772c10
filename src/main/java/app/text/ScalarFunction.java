/*
 * Wraps a math expression text and a list of bound elements, and hands parsing and evaluation to
 * mXparser. bind collects the elements. Each call to checkSyntax or calculate goes through
 * toParser, which rebuilds an mXparser Expression from the current expression and elements, so
 * changes made between calls are picked up. checkSyntax fills errorMessage and calculate stores
 * result. layout works separately on title and turns its tokens into ConfigValue rows. init and
 * apply reset those rows.
 */
package app.text;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mariuszgromada.math.mxparser.Argument;
import org.mariuszgromada.math.mxparser.Expression;
import org.mariuszgromada.math.mxparser.PrimitiveElement;
import org.mariuszgromada.math.mxparser.parsertokens.Token;

import app.crypto.ConfigValue;

/**
 * The expression of the embedded math copy. Parsing and evaluating are handed on to mXparser;
 * the copy's own tables stay hidden (blank).
 */
public class ScalarFunction implements Serializable {
    private static final long serialVersionUID = 5020100L;

    /**
     * The static tables are filled by identity, so each entry equals its index, and the name
     * tables by blank, so each entry is the empty string.
     */
    public static final int[] codes = identity(40);
    public static final int[] config = identity(20);
    public static final int[] FLAGS = new int[1];
    public static final String[] strings = blank(40);
    public static final String[] names = blank(20);

    /** The expression text, and the text its syntax messages carry with it. */
    public String expression;
    /**
     * options is appended straight after the expression to make the label that the no-argument
     * checkSyntax puts before a parser message.
     */
    public String options = "";
    public String errorMessage = "";
    public String label = "";
    public String first = "";
    public String second = "";
    public String title = "";
    public String subtitle = "";
    public String footer = "";
    public boolean negated;
    public boolean simple;
    public boolean visible;
    public boolean multiline;
    public boolean border;
    public boolean fill;
    public boolean bold;
    public boolean italic;
    public boolean flagged;
    public int size;
    /**
     * Stays NaN until calculate runs.
     */
    public double result = Double.NaN;
    /** The tokens that layout() found in title. */
    public List rows = new ArrayList();
    /**
     * Only elements that toParser recognises become parser arguments; the others are kept but
     * ignored when evaluating.
     */
    public final List<Base> elements = new ArrayList<>();

    public ScalarFunction(String expression, Base... elements) {
        this.expression = expression;
        bind(elements);
    }

    public ScalarFunction(Base... elements) {
        this("", elements);
    }

    /**
     * Starts with an empty expression and no elements.
     */
    public ScalarFunction(int kind) {
        this("");
    }

    /**
     * Skips a null array and null entries, and appends to any elements already bound, so calling
     * it twice keeps both sets.
     */
    public final void bind(Base[] array) {
        if (array != null) {
            for (Base element : array) {
                if (element != null) {
                    elements.add(element);
                }
            }
        }
    }

    /** Checks the expression; on failure errorMessage holds the label and the parser's message. */
    public boolean checkSyntax(String label, boolean withBody) {
        // Builds a fresh parser on each check, so it reflects the current expression and elements.
        Expression parsed = toParser();
        boolean ok = parsed.checkSyntax();
        // On success the message is cleared, so an earlier failure does not linger.
        errorMessage = ok ? "" : label + parsed.getErrorMessage();
        return ok;
    }

    public boolean checkSyntax() {
        // The label is the expression followed by options, for example "x+" with options " (f)"
        // gives "x+ (f)".
        return checkSyntax(FlagTable.buildLabel(expression, options), FLAGS[0] != 0);
    }

    public double calculate() {
        // result is overwritten even when the parser returns NaN.
        result = toParser().calculate();
        // simple records whether the last evaluation had no bound elements.
        simple = elements.isEmpty();
        return result;
    }

    public final void init() {
        // init swaps in a new list, while apply empties the existing one, so any holder of the old
        // list sees it cleared only after apply.
        rows = new ArrayList();
        flagged = false;
    }

    public final void apply() {
        rows.clear();
    }

    /** Splits title into tokens (label, id, type, level, value). */
    public final void layout() {
        // The tokens come from mXparser's initial tokenizing of title, not of expression; each
        // token becomes one ConfigValue row in order.
        List<Token> tokens = new Expression(title).getCopyOfInitialTokens();
        rows = new ArrayList();
        for (Token token : tokens) {
            ConfigValue row = new ConfigValue();
            row.label = token.tokenStr;
            row.code = token.tokenId;
            row.kind = token.tokenTypeId;
            row.flags = token.tokenLevel;
            row.weight = token.tokenValue;
            rows.add(row);
        }
    }

    /**
     * A Cell becomes an argument only when its input name is set, taking its current evaluated
     * value. A PatternField becomes an argument named by its text with its weight as value.
     */
    private Expression toParser() {
        List<PrimitiveElement> defined = new ArrayList<>();
        for (Base element : elements) {
            if (element instanceof Cell && ((Cell) element).input != null) {
                Cell cell = (Cell) element;
                defined.add(new Argument(cell.input, cell.evaluate()));
            } else if (element instanceof PatternField) {
                PatternField field = (PatternField) element;
                defined.add(new Argument(field.text, field.weight));
            }
        }
        // A null expression is parsed as empty text.
        return new Expression(expression == null ? "" : expression, defined.toArray(new PrimitiveElement[0]));
    }

    /**
     * For example, identity(4) gives {0, 1, 2, 3}; a length of 0 gives an empty array.
     */
    static int[] identity(int length) {
        int[] table = new int[length];
        for (int i = 0; i < length; i++) {
            table[i] = i;
        }
        return table;
    }

    /**
     * Filled with empty strings rather than left null, so readers never meet a null entry.
     */
    static String[] blank(int length) {
        String[] table = new String[length];
        Arrays.fill(table, "");
        return table;
    }
}
