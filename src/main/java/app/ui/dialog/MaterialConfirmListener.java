package app.ui.dialog;

/**
 * Callback receiving a material's name and density text plus the keepUnit flag given to the
 * dialog.
 */
public interface MaterialConfirmListener {
    void onConfirm(String name, String density, boolean keepUnit);
}
