/*
 * Holds int identifiers for layout resources, one per field; callers pass them to setContentView
 * or LayoutInflater.inflate, which builds the view tree the layout describes, after which views
 * inside it are found through R$id values. The values ascend with the names, with gaps between
 * prefix groups.
 */
package com.renrebex.metal;

/**
 * The fields are not final, so they cannot act as switch case labels, for example when choosing an
 * item layout by view type.
 */
public final class R$layout {
    /**
     * activity_common_web 2131427357 is followed by activity_feedback 2131427359, so 2131427358
     * belongs to no field here.
     */
    public static int activity_calc = 2131427356;
    public static int activity_common_web = 2131427357;
    public static int activity_feedback = 2131427359;
    public static int activity_feedback_new = 2131427360;
    public static int activity_forget_pass = 2131427361;
    public static int activity_formula = 2131427362;
    public static int activity_formula_use = 2131427363;
    public static int activity_info_show = 2131427364;
    public static int activity_login = 2131427365;
    public static int activity_login_phone = 2131427366;
    public static int activity_main = 2131427367;
    public static int activity_material_manage = 2131427368;
    public static int activity_member_center = 2131427369;
    public static int activity_message = 2131427370;
    public static int activity_reset_password = 2131427371;
    public static int activity_save_color = 2131427372;
    public static int activity_splash = 2131427373;
    public static int activity_unit_set = 2131427374;
    public static int activity_wxentry = 2131427375;
    public static int activity_wxpay_entry = 2131427376;
    /**
     * The adapter_ group is consecutive, 2131427377 to 2131427390, fourteen ids.
     */
    public static int adapter_color_custom_title = 2131427377;
    public static int adapter_color_system_title = 2131427378;
    public static int adapter_feed_ad = 2131427379;
    public static int adapter_material_item = 2131427380;
    public static int adapter_material_manage = 2131427381;
    public static int adapter_material_save = 2131427382;
    public static int adapter_material_select = 2131427383;
    public static int adapter_material_space = 2131427384;
    public static int adapter_material_top = 2131427385;
    public static int adapter_msg_item = 2131427386;
    public static int adapter_percent_item = 2131427387;
    public static int adapter_percent_save_item = 2131427388;
    public static int adapter_photo_select = 2131427389;
    public static int adapter_save_item = 2131427390;
    /**
     * After a gap from 2131427390, the dialog_ group runs without a break from 2131427411 to
     * 2131427432, twenty-two ids.
     */
    public static int dialog_adtip = 2131427411;
    public static int dialog_bindwx = 2131427412;
    public static int dialog_bindwx_prepare = 2131427413;
    public static int dialog_board_thickness = 2131427414;
    public static int dialog_color_divide = 2131427415;
    public static int dialog_density_modify = 2131427416;
    public static int dialog_gs = 2131427417;
    public static int dialog_material_modify = 2131427418;
    public static int dialog_material_select = 2131427419;
    public static int dialog_ok_cancel = 2131427420;
    public static int dialog_online_service = 2131427421;
    public static int dialog_permission = 2131427422;
    public static int dialog_picture_type = 2131427423;
    public static int dialog_priv_tip = 2131427424;
    public static int dialog_progress = 2131427425;
    public static int dialog_save_name = 2131427426;
    public static int dialog_template_title = 2131427427;
    public static int dialog_tip = 2131427428;
    public static int dialog_unit_length = 2131427429;
    public static int dialog_unit_weight = 2131427430;
    public static int dialog_unit_weight_price = 2131427431;
    public static int dialog_vip_tip = 2131427432;
    /**
     * fragment_ ids occupy 2131427448 to 2131427452; item_ ids follow at 2131427455 to 2131427457.
     */
    public static int fragment_dashboard = 2131427448;
    public static int fragment_formula = 2131427449;
    public static int fragment_home = 2131427450;
    public static int fragment_msg = 2131427451;
    public static int fragment_my = 2131427452;
    public static int item_formula = 2131427455;
    public static int item_template = 2131427456;
    public static int item_variable = 2131427457;
    /**
     * The layout_ group runs from 2131427462 to 2131427472.
     */
    public static int layout_color_set_item = 2131427462;
    public static int layout_custom_toast = 2131427463;
    public static int layout_divide_hex = 2131427464;
    public static int layout_divide_number = 2131427465;
    public static int layout_divide_top = 2131427466;
    public static int layout_feed_native = 2131427467;
    public static int layout_no_data = 2131427468;
    public static int layout_save_info_item = 2131427469;
    public static int layout_section_param = 2131427470;
    public static int layout_section_param_click = 2131427471;
    public static int layout_toast_loading = 2131427472;
    /**
     * template_bottomsheet_layout jumps to 2131427570, far past layout_toast_loading 2131427472,
     * and view_refresh_header 2131427583 follows.
     */
    public static int template_bottomsheet_layout = 2131427570;
    public static int view_refresh_header = 2131427583;
    public static int vip_item = 2131427584;

    /**
     * Private so no instance is ever created.
     */
    private R$layout() {
    }
}
