/*
 * Receives the unit code a length picker confirms, such as "cm".
 */
package app.ui.dialog;

public interface UnitCallback {
    void onValueSelected(String value);
}
