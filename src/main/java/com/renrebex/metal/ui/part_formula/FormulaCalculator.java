package com.renrebex.metal.ui.part_formula;

import com.drarania.common.utils_common.DataUtils;
import com.renrebex.metal.ui.part_formula.model.VariableModel;

import java.util.List;

import app.text.ScalarFunction;

/** Evaluates a saved formula with the values typed for its variables. */
public final class FormulaCalculator {
    private FormulaCalculator() {
    }

    /**
     * Puts each variable's value in place of its name (a blank value counts as 0), writes the
     * keypad's superscripts and inverse functions the way the parser reads them, and evaluates.
     * Throws IllegalArgumentException when the text is no valid expression.
     */
    public static double calculate(String content, List<VariableModel> variables) {
        String text = content.replace("²", "^2").replace("³", "^3");
        for (VariableModel variable : variables) {
            if (DataUtils.stringIsEmpty(variable.getVariableValue())) {
                variable.setVariableValue("0");
            }
            text = text.replace(variable.getVariableName(), variable.getVariableValue());
        }
        text = text.replace("sin⁻¹", "asin").replace("cos⁻¹", "acos").replace("tan⁻¹", "atan");
        ScalarFunction function = new ScalarFunction(text);
        if (!function.checkSyntax()) {
            throw new IllegalArgumentException(function.errorMessage);
        }
        return function.calculate();
    }
}
