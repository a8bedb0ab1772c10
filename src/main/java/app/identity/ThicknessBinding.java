/*
 * Holds the views of the board-thickness dialog as final references: ten option TextViews plus
 * cancel and OK. Nothing here wires clicks or tracks which option is chosen; that is left to the
 * code that builds the binding.
 */
package app.identity;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_board_thickness: ten thickness options, cancel and OK. */
public final class ThicknessBinding {
    public final LinearLayout root;
    public final TextView tv25;
    public final TextView tv30;
    public final TextView tv35;
    public final TextView tv40;
    public final TextView tv45;
    public final TextView tv50;
    public final TextView tv55;
    public final TextView tv60;
    public final TextView tv70;
    public final TextView tv80;
    public final TextView tvCancel;
    public final TextView tvOk;

    /**
     * Arguments are positional and all twelve share the TextView type, so two swapped options
     * still compile but bind the wrong view. No argument is checked for null.
     */
    public ThicknessBinding(LinearLayout root, TextView tv25, TextView tv30, TextView tv35,
            TextView tv40, TextView tv45, TextView tv50, TextView tv55, TextView tv60,
            TextView tv70, TextView tv80, TextView tvCancel, TextView tvOk) {
        this.root = root;
        this.tv25 = tv25;
        this.tv30 = tv30;
        this.tv35 = tv35;
        this.tv40 = tv40;
        this.tv45 = tv45;
        this.tv50 = tv50;
        this.tv55 = tv55;
        this.tv60 = tv60;
        this.tv70 = tv70;
        this.tv80 = tv80;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }
}
