/*
 * Holds one DataHelper, created when this class is first loaded and shared through the static
 * field.
 */
package app.ui.dialog;

import app.data.DataHelper;

public abstract class DialogConstants {

    public static final DataHelper instance = new DataHelper();
}
