/*
 * Holds int identifiers for drawable resources, one per public static field, which callers hand to
 * lookups such as ContextCompat.getDrawable or View.setBackgroundResource to obtain the image or
 * shape. Each value is distinct and they ascend with the field names in sorted order, which lets a
 * maintainer spot an id quickly, but the sequence has gaps, so ids are only ever read by field
 * name. Resource ids of other types live in the sibling R$ classes, and a matching name there does
 * not mean a matching value.
 */
package com.renrebex.metal;

/**
 * The fields are not final, so they are not compile-time constants and cannot be used as switch
 * case labels; compare them with if/else instead.
 */
public final class R$drawable {
    /**
     * Ordering example: bg_calc_top_back_8 2131165405 precedes bg_shadow 2131165406, because field
     * names sort character by character and 'c' comes before 's'.
     */
    public static int bg_calc_top_back_8 = 2131165405;
    public static int bg_shadow = 2131165406;
    public static int bg_shadow_12 = 2131165407;
    public static int bg_shadow_19 = 2131165408;
    /**
     * The bg_solid_ group is consecutive here, from 2131165409 for bg_solid_08000000_12 to
     * 2131165466 for bg_solid_yellow_16_28, 58 ids in all; the digits in these names are part of
     * the names and are not read by any code in this class.
     */
    public static int bg_solid_08000000_12 = 2131165409;
    public static int bg_solid_08000000_15 = 2131165410;
    public static int bg_solid_08000000_19 = 2131165411;
    public static int bg_solid_08000000_19_bottom = 2131165412;
    public static int bg_solid_13000000_39 = 2131165413;
    public static int bg_solid_13ffffff_19 = 2131165414;
    public static int bg_solid_14000000_14 = 2131165415;
    public static int bg_solid_14000000_18_top = 2131165416;
    public static int bg_solid_16131a_5 = 2131165417;
    public static int bg_solid_246dff_14 = 2131165418;
    public static int bg_solid_246dff_16_left = 2131165419;
    public static int bg_solid_246dff_16_right = 2131165420;
    public static int bg_solid_246dff_19 = 2131165421;
    public static int bg_solid_246dff_21 = 2131165422;
    public static int bg_solid_366ff6_13 = 2131165423;
    public static int bg_solid_37333e_3 = 2131165424;
    public static int bg_solid_463d57_5 = 2131165425;
    public static int bg_solid_bfbfbf_13 = 2131165426;
    public static int bg_solid_black_gradient = 2131165427;
    public static int bg_solid_db1f1f_3 = 2131165428;
    public static int bg_solid_e5e5e5_8 = 2131165429;
    public static int bg_solid_ebebeb_11 = 2131165430;
    public static int bg_solid_ebebeb_15 = 2131165431;
    public static int bg_solid_ebebeb_19 = 2131165432;
    /**
     * Names with and without a suffix are separate resources: bg_solid_ebebeb_19 2131165432 and
     * bg_solid_ebfff7 2131165433 are distinct ids.
     */
    public static int bg_solid_ebfff7 = 2131165433;
    public static int bg_solid_f0f0f0_15 = 2131165434;
    public static int bg_solid_f5f5f5_3 = 2131165435;
    public static int bg_solid_f5f5f5_5 = 2131165436;
    public static int bg_solid_f7f7f7_19 = 2131165437;
    public static int bg_solid_f7f7f7_19_top = 2131165438;
    public static int bg_solid_fafafa_19 = 2131165439;
    public static int bg_solid_fff0eb = 2131165440;
    public static int bg_solid_ffffff_12 = 2131165441;
    public static int bg_solid_ffffff_14 = 2131165442;
    public static int bg_solid_ffffff_15 = 2131165443;
    public static int bg_solid_ffffff_15_stoke = 2131165444;
    public static int bg_solid_ffffff_16_left = 2131165445;
    public static int bg_solid_ffffff_16_right = 2131165446;
    public static int bg_solid_ffffff_18_top = 2131165447;
    public static int bg_solid_ffffff_19 = 2131165448;
    public static int bg_solid_ffffff_19_bottom = 2131165449;
    public static int bg_solid_ffffff_19_top = 2131165450;
    public static int bg_solid_ffffff_29 = 2131165451;
    public static int bg_solid_ffffff_3 = 2131165452;
    public static int bg_solid_ffffff_39 = 2131165453;
    public static int bg_solid_ffffff_5 = 2131165454;
    public static int bg_solid_ffffff_8 = 2131165455;
    public static int bg_solid_golden_gradient = 2131165456;
    public static int bg_solid_gray_22 = 2131165457;
    public static int bg_solid_gray_5 = 2131165458;
    public static int bg_solid_green_16_28 = 2131165459;
    public static int bg_solid_green_19 = 2131165460;
    public static int bg_solid_green_22 = 2131165461;
    public static int bg_solid_green_8 = 2131165462;
    public static int bg_solid_vip_sel_5 = 2131165463;
    public static int bg_solid_vip_tip_5_bottom = 2131165464;
    public static int bg_solid_vip_un_5 = 2131165465;
    public static int bg_solid_yellow_16_28 = 2131165466;
    /**
     * The bg_stoke_ group continues the run without a break, 2131165467 to 2131165475, right after
     * the last bg_solid_ id.
     */
    public static int bg_stoke_1d142e_8 = 2131165467;
    public static int bg_stoke_dbdbdb_12 = 2131165468;
    public static int bg_stoke_dbdbdb_15 = 2131165469;
    public static int bg_stoke_dbdbdb_19 = 2131165470;
    public static int bg_stoke_dbdbdb_24 = 2131165471;
    public static int bg_stoke_e5e5e5_8 = 2131165472;
    public static int bg_stoke_eeeeee = 2131165473;
    public static int bg_stoke_point_5 = 2131165474;
    public static int bg_stoke_point_6 = 2131165475;
    public static int bg_toast = 2131165476;
    public static int bg_toast_loading = 2131165477;
    /**
     * After blank 2131165478 the numbering jumps to button_edit_10 2131165489, skipping ten
     * values.
     */
    public static int blank = 2131165478;
    public static int button_edit_10 = 2131165489;
    public static int button_enter_right = 2131165490;
    public static int button_exit_left = 2131165491;
    public static int button_exit_right = 2131165492;
    public static int button_feedback = 2131165493;
    public static int button_gary = 2131165494;
    public static int button_gary01 = 2131165495;
    public static int button_gary_stroke_10 = 2131165496;
    /**
     * button_tempkatedialog_bac 2131165498 follows button_gary_stroke_10 2131165496, so 2131165497
     * is not used by any field in this class.
     */
    public static int button_tempkatedialog_bac = 2131165498;
    public static int button_them = 2131165499;
    public static int button_white = 2131165500;
    public static int button_white_10 = 2131165501;
    public static int custom_seekbar = 2131165502;
    /**
     * Another gap: custom_seekbar 2131165502 is followed by ic_dashboard_black_24dp 2131165564.
     */
    public static int ic_dashboard_black_24dp = 2131165564;
    public static int ic_home_black_24dp = 2131165565;
    public static int ic_launcher_background = 2131165567;
    /**
     * ic_launcher_foreground here is 2131165568, while R$mipmap has a field of the same name with
     * value 2131624006; they are different resources, so using the wrong class's field loads a
     * different image.
     */
    public static int ic_launcher_foreground = 2131165568;
    public static int ic_notifications_black_24dp = 2131165576;
    /**
     * rec_permission_bac 2131165721 and rect_formula_bac 2131165722 are adjacent but distinct; the
     * prefixes differ by one letter, so a typo selects the other resource.
     */
    public static int rec_permission_bac = 2131165721;
    public static int rect_formula_bac = 2131165722;
    public static int rect_solide_enter_5 = 2131165725;
    public static int rect_solide_popup_10 = 2131165726;
    public static int rect_solide_them_10 = 2131165727;
    public static int rect_solide_them_5 = 2131165728;
    public static int rect_solide_white_10 = 2131165729;
    public static int rect_stroke_gary_10 = 2131165730;
    public static int rect_stroke_gary_5 = 2131165731;
    public static int rect_stroke_them_10 = 2131165732;
    public static int rect_stroke_them_5 = 2131165733;
    /**
     * The select_ group is consecutive, 2131165735 to 2131165754, twenty ids.
     */
    public static int select_color_back = 2131165735;
    public static int select_home_top_color = 2131165736;
    public static int select_home_top_left_back = 2131165737;
    public static int select_home_top_right_back = 2131165738;
    public static int select_icon_check = 2131165739;
    public static int select_icon_radio = 2131165740;
    public static int select_more_action = 2131165741;
    public static int select_num_select_back = 2131165742;
    public static int select_pickup_back = 2131165743;
    public static int select_pickup_icon = 2131165744;
    public static int select_tab_back = 2131165745;
    public static int select_tab_formula_icon = 2131165746;
    public static int select_tab_home_icon = 2131165747;
    public static int select_tab_msg_icon = 2131165748;
    public static int select_tab_my_icon = 2131165749;
    public static int select_title_color = 2131165750;
    public static int select_vip_item_back = 2131165751;
    public static int select_vip_item_text = 2131165752;
    public static int select_vip_tip_back = 2131165753;
    public static int select_vip_tip_text = 2131165754;

    /**
     * Private so no instance is ever created.
     */
    private R$drawable() {
    }
}
