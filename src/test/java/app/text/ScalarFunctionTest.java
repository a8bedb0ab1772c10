package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The formula job's use of ScalarFunction: variables already replaced by their values. */
public class ScalarFunctionTest {

    private static boolean check(ScalarFunction function) {
        return function.checkSyntax(FlagTable.buildLabel(function.expression, function.options), ScalarFunction.FLAGS[0] != 0);
    }

    @Test
    public void formulaWithValuesIsCheckedAndCalculated() {
        // "a×b+c" with a = 2.5, b = 4, c = 1 after the keypad symbols are normalized
        ScalarFunction function = new ScalarFunction("2.5*4+sqrt(9)-2^2", new IndexedBase[0]);
        assertTrue(check(function));
        assertEquals(9.0, function.calculate(), 1e-12);
    }

    @Test
    public void brokenFormulaFailsTheCheckWithAMessage() {
        ScalarFunction function = new ScalarFunction("2*(3+", new IndexedBase[0]);
        assertFalse(check(function));
        assertTrue(function.errorMessage.startsWith(function.expression));
        assertTrue(function.errorMessage.length() > function.expression.length());
        assertTrue(Double.isNaN(function.calculate()));
    }
}
