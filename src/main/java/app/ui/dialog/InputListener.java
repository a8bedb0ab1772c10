/*
 * Callback that receives the trimmed, non-empty text InputClickListener reads on confirm.
 */
package app.ui.dialog;

public interface InputListener {
    void onInput(String input);
}
