/*
 * Holds int identifiers for dimension resources; passing one to Resources.getDimensionPixelSize or
 * getDimension returns the size converted to pixels for the current display density, so the same
 * id yields different pixel counts on different screens.
 */
package com.renrebex.metal;

public final class R$dimen {
    public static int activity_horizontal_margin = 2131099729;
    public static int activity_vertical_margin = 2131099730;
    public static int calc_info_height = 2131099735;
    public static int color_divide_item_width = 2131099740;
    public static int color_divide_margin = 2131099741;
    public static int color_divide_space = 2131099742;
    public static int color_point_radius = 2131099743;
    /**
     * Gap: color_point_radius 2131099743 is followed by fab_margin 2131099818.
     */
    public static int fab_margin = 2131099818;
    public static int home_color_mix_round = 2131099829;
    public static int home_top_select_size = 2131099830;
    public static int home_top_unselect_size = 2131099831;
    public static int material_item_height = 2131100247;
    public static int material_item_margin = 2131100248;
    public static int photo_height = 2131100467;
    public static int style_radius = 2131100474;

    /**
     * Private so no instance is ever created.
     */
    private R$dimen() {
    }
}
