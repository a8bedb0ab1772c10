/*
 * Holds int identifiers for animation resources, one public static field per resource, which
 * callers pass by id to animation loaders such as AnimationUtils.loadAnimation.
 */
package com.renrebex.metal;

public final class R$anim {
    public static int item_animation_fall_down = 2130772031;
    public static int item_animation_from_bottom = 2130772032;
    public static int item_animation_from_right = 2130772033;
    public static int layout_animation_fall_down = 2130772034;
    public static int layout_animation_slide_right = 2130772035;
    public static int load_animation = 2130772040;
    public static int right_dialog_in = 2130772072;
    public static int right_dialog_out = 2130772073;
    public static int slide_in_up = 2130772076;
    public static int slide_out_down = 2130772077;
    public static int tranlate_dialog_out = 2130772080;
    public static int translate_dialog_in = 2130772081;

    /**
     * Private so the class is never instantiated and serves only as a holder of static ids.
     */
    private R$anim() {
    }
}
