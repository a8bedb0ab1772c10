/*
 * Holds int identifiers for style and theme resources, passed where a theme or style is applied by
 * id, such as a Dialog constructor or Context.setTheme. Values ascend with names in character
 * order, so every capitalized name comes before dialogNomal 2131887253 and dialogPermissions
 * 2131887254.
 */
package com.renrebex.metal;

public final class R$style {
    public static int AVLoadingIndicatorView = 2131886080;
    public static int Base_Theme_WeightHelp = 2131886204;
    public static int BottomSheetAnimation = 2131886374;
    public static int BottomSheetDialogStyle = 2131886375;
    public static int CustomProgressDialog = 2131886381;
    public static int CustomSeekBar = 2131886382;
    public static int Custom_Dialog_Style = 2131886383;
    public static int MyCheckButtonStyle = 2131886417;
    public static int MyRadioButtonStyle = 2131886418;
    public static int Theme_AppCompat_NoActionBar_Transparent = 2131886671;
    public static int Theme_WeightHelp = 2131886753;
    /**
     * Theme_dialog 2131886868 follows Theme_WeightHelp 2131886753 because uppercase 'W' sorts
     * before lowercase 'd'.
     */
    public static int Theme_dialog = 2131886868;
    public static int ToastLoadingStyle = 2131886869;
    public static int TransparentBottomSheetStyle = 2131886870;
    public static int dialogNomal = 2131887253;
    public static int dialogPermissions = 2131887254;

    /**
     * Private so no instance is ever created.
     */
    private R$style() {
    }
}
