package com.renrebex.metal.ui.part_formula;

import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.ui.part_formula.model.VariableModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.compat.FormulaParser;
import app.text.ScalarFunction;

/** Evaluates a saved formula with the values typed for its variables. */
public final class FormulaCalculator {
    private FormulaCalculator() {
    }

    /**
     * Puts each variable's value in place of its name (a blank value counts as 0), writes the
     * keypad's superscripts and inverse functions the way the parser reads them, and evaluates.
     * Names are the whole pieces between operators, as FormulaParser.extractVariables splits them,
     * so the "a" in "tan" stays. Throws IllegalArgumentException when the text is no valid expression.
     */
    public static double calculate(String content, List<VariableModel> variables, String[] operators) {
        for (VariableModel variable : variables) {
            if (DataUtils.stringIsEmpty(variable.getVariableValue())) {
                variable.setVariableValue("0");
            }
        }
        StringBuilder alternatives = new StringBuilder();
        for (String operator : FormulaParser.longestFirst(operators)) {
            alternatives.append(alternatives.length() == 0 ? "" : "|").append(Pattern.quote(operator));
        }
        Matcher piece = Pattern.compile("(?:(?!" + alternatives + ").)+").matcher(content);
        StringBuffer substituted = new StringBuffer();
        while (piece.find()) {
            String value = piece.group();
            for (VariableModel variable : variables) {
                if (variable.getVariableName().equals(value.trim())) {
                    value = "(" + variable.getVariableValue() + ")";
                }
            }
            piece.appendReplacement(substituted, Matcher.quoteReplacement(value));
        }
        piece.appendTail(substituted);
        String text = substituted.toString().replace("²", "^2").replace("³", "^3");
        text = text.replace("sin⁻¹", "asin").replace("cos⁻¹", "acos").replace("tan⁻¹", "atan");
        ScalarFunction function = new ScalarFunction(text);
        if (!function.checkSyntax()) {
            throw new IllegalArgumentException(function.errorMessage);
        }
        return function.calculate();
    }
}
