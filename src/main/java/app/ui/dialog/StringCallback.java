/*
 * Receives one chosen string; PerUnitClickListener calls it with the dialog's unit.
 */
package app.ui.dialog;

public interface StringCallback {
    void onValueSelected(String value);
}
