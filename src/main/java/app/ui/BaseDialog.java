package app.ui;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {

	public static final int THEME = 0;

	/**
	 * Dialog receives a null context here.
	 */
	protected BaseDialog() {
		super(null);
	}

}
