/*
 * Callback that PrivacyClickListener runs when the privacy dialog's confirm button is clicked.
 */
package app.ui.dialog;

public interface ConfirmListener {
    void onConfirm();
}
