/*
 * Holds int identifiers for string resources; Context.getString or Resources.getText with one of
 * these ids returns the text for the current locale. The loading field here, 2131820620, is a
 * different resource from R$mipmap.loading.
 */
package com.renrebex.metal;

public final class R$string {
    public static int app_name = 2131820572;
    public static int feedback_tip = 2131820606;
    public static int first_fragment_label = 2131820607;
    public static int loading = 2131820620;
    public static int net_error_tip_msg = 2131820723;
    public static int next = 2131820724;
    public static int on_refreshing = 2131820725;
    public static int press_again_to_exit_app = 2131820738;
    public static int previous = 2131820739;
    public static int second_fragment_label = 2131820820;
    public static int splash_tip = 2131820823;
    public static int title_home = 2131820825;
    public static int title_msg = 2131820826;
    public static int title_my = 2131820827;

    /**
     * Private so no instance is ever created.
     */
    private R$string() {
    }
}
