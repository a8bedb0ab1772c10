/*
 * Holds a constant true flag; checkInitialized only null-checks it.
 */
package app.ui;

public abstract class ConfigHolder {
	public static final Boolean enabled = Boolean.TRUE;

	public static void checkInitialized() {
		enabled.getClass();
		return;
	}
}
