package app.compat;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.renrebex.metal.ui.part_formula.model.VariableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Text checks, the process name, and the variables of a custom formula.
 */
public final class FormulaParser {
    private FormulaParser() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** Logged once the application has been found by reflection. */
    public static void init() {
        Log.i("Utils", getProcessName() + " reflect app success.");
    }

    public static String getProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }

    /**
     * The variables of a formula, in their first order, each once: what stands between the
     * operators and is not a number, e.g. "长×宽+2" gives 长 and 宽. Items are VariableModel with an
     * empty value.
     */
    public static ArrayList extractVariables(String formula, String[] operators) {
        ArrayList<VariableModel> variables = new ArrayList<>();
        if (TextUtils.isEmpty(formula)) {
            return variables;
        }
        String text = formula;
        for (String operator : longestFirst(operators)) {
            text = text.replace(operator, " ");
        }
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String token : text.trim().split("\\s+")) {
            if (!token.isEmpty() && !token.matches("[0-9.]+")) {
                names.add(token);
            }
        }
        for (String name : names) {
            VariableModel variable = new VariableModel();
            variable.setVariableName(name);
            variables.add(variable);
        }
        return variables;
    }

    /** The operators, longest first, so "sin⁻¹" is cut before "sin". */
    public static String[] longestFirst(String[] operators) {
        String[] sorted = operators.clone();
        Arrays.sort(sorted, (a, b) -> b.length() - a.length());
        return sorted;
    }

    /** The same as extractVariables. */
    public static ArrayList parseVariables(String formula, String[] operators) {
        return extractVariables(formula, operators);
    }
}
