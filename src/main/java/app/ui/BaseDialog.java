package app.ui;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

	public static final int THEME = 0;

	/**
	 * Dialog receives the subclass's context and the default theme.
	 */
	protected BaseDialog(Context context) {
		super(context, THEME);
	}

}
