/*
 * Pairs a variable name with its entered value as plain text, with no validation or conversion.
 */
package com.renrebex.metal.ui.part_formula.model;

public class VariableModel {
    private String variableName;
    /**
     * Starts as "" rather than null, so an untouched value prints in toString as variableValue=
     * with nothing after it.
     */
    private String variableValue = "";

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public void setVariableValue(String variableValue) {
        this.variableValue = variableValue;
    }

    public String getVariableName() {
        return variableName;
    }

    public String getVariableValue() {
        return variableValue;
    }

    @Override
    public String toString() {
        return "VariableModel{" +
                "variableName='" + variableName + '\'' +
                ", variableValue=" + variableValue +
                '}';
    }
}
