package textinput;

import android.widget.EditText;

/** The input field a text input helper works on. */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
