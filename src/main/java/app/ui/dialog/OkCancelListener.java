/*
 * Two-way callback that OkCancelClickListener calls before dismissing, on either confirm or
 * cancel.
 */
package app.ui.dialog;

public interface OkCancelListener {
    void onConfirm();

    void onCancel();
}
