package app.ui.dialog;

/**
 * Receives one chosen unit string; WeightUnitClickListener calls it with the dialog's unit.
 */
public interface WeightUnitCallback {
    void onValueSelected(String value);
}
