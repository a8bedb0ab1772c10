/*
 * Holds int identifiers for mipmap image resources, one per public static field, passed to lookups
 * such as ContextCompat.getDrawable or ImageView.setImageResource. The values are distinct, ascend
 * with the field names in sorted order, and form long consecutive runs, but names shared with
 * other R$ classes map to different values there. Code therefore reads each id through its field
 * in this class and never computes one from another.
 */
package com.renrebex.metal;

/**
 * The fields are not final, so they are not compile-time constants and cannot be switch case
 * labels.
 */
public final class R$mipmap {
    /**
     * color_dlg_album 2131623936 is the lowest value here; the class continues without gaps
     * through icon_weixin 2131624048.
     */
    public static int color_dlg_album = 2131623936;
    public static int color_dlg_camera = 2131623937;
    public static int color_translate_back = 2131623938;
    public static int cz_add_material = 2131623939;
    public static int cz_calc_back = 2131623940;
    public static int cz_calc_edit = 2131623941;
    public static int cz_calc_tri = 2131623942;
    public static int cz_dialog_close = 2131623943;
    public static int cz_edit = 2131623944;
    public static int cz_icon_check = 2131623945;
    public static int cz_icon_check_no = 2131623946;
    public static int cz_icon_phone = 2131623947;
    public static int cz_icon_weixin = 2131623948;
    public static int cz_login_top_back = 2131623949;
    /**
     * cz_material_0 to cz_material_5 are consecutive, 2131623950 to 2131623955, so index i lines
     * up with 2131623950 + i only because of this ordering; listing the fields explicitly keeps a
     * lookup by index correct if the numbers shift.
     */
    public static int cz_material_0 = 2131623950;
    public static int cz_material_1 = 2131623951;
    public static int cz_material_2 = 2131623952;
    public static int cz_material_3 = 2131623953;
    public static int cz_material_4 = 2131623954;
    public static int cz_material_5 = 2131623955;
    public static int cz_material_back = 2131623956;
    public static int cz_material_calc = 2131623957;
    public static int cz_member_items_back = 2131623958;
    public static int cz_member_top_back = 2131623959;
    public static int cz_minus = 2131623960;
    public static int cz_more = 2131623961;
    public static int cz_more_exp = 2131623962;
    public static int cz_my_material = 2131623963;
    public static int cz_my_service = 2131623964;
    public static int cz_my_set = 2131623965;
    public static int cz_my_top_back = 2131623966;
    public static int cz_my_vip = 2131623967;
    public static int cz_plus = 2131623968;
    public static int cz_plus_black = 2131623969;
    public static int cz_radio_sel = 2131623970;
    public static int cz_radio_un = 2131623971;
    public static int cz_search = 2131623972;
    public static int cz_star_black = 2131623973;
    public static int cz_star_green = 2131623974;
    /**
     * Each cz_tab_ name is directly followed by its _s form: calc 2131623975 and 2131623976,
     * formulate 2131623977 and 2131623978, save 2131623979 and 2131623980, user 2131623981 and
     * 2131623982.
     */
    public static int cz_tab_calc = 2131623975;
    public static int cz_tab_calc_s = 2131623976;
    public static int cz_tab_formulate = 2131623977;
    public static int cz_tab_formulate_s = 2131623978;
    public static int cz_tab_save = 2131623979;
    public static int cz_tab_save_s = 2131623980;
    public static int cz_tab_user = 2131623981;
    public static int cz_tab_user_s = 2131623982;
    public static int cz_vip_ad = 2131623983;
    public static int cz_vip_calc = 2131623984;
    public static int cz_vip_discount = 2131623985;
    public static int cz_vip_item_back = 2131623986;
    public static int cz_vip_service = 2131623987;
    public static int cz_vip_wx = 2131623988;
    public static int cz_vip_zfb = 2131623989;
    public static int exp_down = 2131623990;
    public static int exp_up = 2131623991;
    public static int fangxing = 2131623992;
    public static int ic_camera = 2131623993;
    public static int ic_cheng = 2131623994;
    public static int ic_chu = 2131623995;
    /**
     * ic_cos 2131623996 and ic_cos_ 2131623997 are different resources; a trailing underscore
     * alone separates them, and the same holds for ic_sin_ and ic_tan_.
     */
    public static int ic_cos = 2131623996;
    public static int ic_cos_ = 2131623997;
    public static int ic_delete = 2131623998;
    public static int ic_gen = 2131623999;
    public static int ic_jia = 2131624000;
    public static int ic_jian = 2131624001;
    /**
     * ic_key01 to ic_key03 run 2131624002 to 2131624004.
     */
    public static int ic_key01 = 2131624002;
    public static int ic_key02 = 2131624003;
    public static int ic_key03 = 2131624004;
    public static int ic_launcher = 2131624005;
    /**
     * ic_launcher_foreground here is 2131624006, while R$drawable has a field of the same name
     * with value 2131165568; the two are separate resources.
     */
    public static int ic_launcher_foreground = 2131624006;
    public static int ic_launcher_round = 2131624007;
    public static int ic_lg = 2131624008;
    public static int ic_ln = 2131624009;
    public static int ic_pai = 2131624010;
    public static int ic_phone = 2131624011;
    public static int ic_sin = 2131624012;
    public static int ic_sin_ = 2131624013;
    public static int ic_tan = 2131624014;
    public static int ic_tan_ = 2131624015;
    public static int ic_vip = 2131624016;
    public static int ic_x2 = 2131624017;
    public static int ic_x3 = 2131624018;
    public static int ic_y_kuo = 2131624019;
    public static int ic_z_kuo = 2131624020;
    public static int ic_zhi = 2131624021;
    /**
     * The icon_ group is consecutive, 2131624022 to 2131624048, twenty-seven ids.
     */
    public static int icon_add = 2131624022;
    public static int icon_add_color = 2131624023;
    public static int icon_break = 2131624024;
    public static int icon_del_media = 2131624025;
    public static int icon_divide = 2131624026;
    public static int icon_draw = 2131624027;
    public static int icon_edit = 2131624028;
    public static int icon_help = 2131624029;
    public static int icon_info = 2131624030;
    public static int icon_info_small = 2131624031;
    public static int icon_more = 2131624032;
    public static int icon_pie = 2131624033;
    public static int icon_progress_pt = 2131624034;
    public static int icon_radio_off = 2131624035;
    public static int icon_radio_on = 2131624036;
    public static int icon_ratio = 2131624037;
    public static int icon_refresh = 2131624038;
    public static int icon_right = 2131624039;
    public static int icon_save = 2131624040;
    public static int icon_save_copy = 2131624041;
    public static int icon_save_edit = 2131624042;
    public static int icon_scan = 2131624043;
    public static int icon_scan_black = 2131624044;
    public static int icon_set = 2131624045;
    public static int icon_step = 2131624046;
    public static int icon_step_black = 2131624047;
    public static int icon_weixin = 2131624048;
    /**
     * loading 2131624051 leaves 2131624049 and 2131624050 unused after icon_weixin; R$string also
     * has a field named loading, 2131820620, which is a text resource, not this image.
     */
    public static int loading = 2131624051;
    public static int logo = 2131624052;
    public static int minus = 2131624053;
    /**
     * The mt_ group runs without gaps from 2131624054 to 2131624155. Most plain names are directly
     * followed by a _c form, e.g. mt_b_bd 2131624054 and mt_b_bd_c 2131624055, but not all:
     * mt_b_hw_c 2131624056 and mt_b_zn_c 2131624063 have no plain partner, so code pairing the two
     * forms cannot assume both exist.
     */
    public static int mt_b_bd = 2131624054;
    public static int mt_b_bd_c = 2131624055;
    public static int mt_b_hw_c = 2131624056;
    public static int mt_b_lx = 2131624057;
    public static int mt_b_lx_c = 2131624058;
    public static int mt_b_pt = 2131624059;
    public static int mt_b_pt_c = 2131624060;
    public static int mt_b_yd = 2131624061;
    public static int mt_b_yd_c = 2131624062;
    public static int mt_b_zn_c = 2131624063;
    public static int mt_cy_4 = 2131624064;
    public static int mt_cy_4_c = 2131624065;
    public static int mt_cy_6 = 2131624066;
    public static int mt_cy_6_c = 2131624067;
    public static int mt_cy_8 = 2131624068;
    public static int mt_cy_8_c = 2131624069;
    public static int mt_cy_bdb = 2131624070;
    public static int mt_cy_bdb_c = 2131624071;
    public static int mt_cy_bdb_r = 2131624072;
    public static int mt_cy_bdb_r_c = 2131624073;
    public static int mt_cy_c = 2131624074;
    public static int mt_cy_c_c = 2131624075;
    public static int mt_cy_cx = 2131624076;
    public static int mt_cy_cx_c = 2131624077;
    public static int mt_cy_cx_r2 = 2131624078;
    public static int mt_cy_cx_r2_c = 2131624079;
    public static int mt_cy_cx_r_c = 2131624080;
    public static int mt_cy_db = 2131624081;
    public static int mt_cy_db_c = 2131624082;
    public static int mt_cy_db_r = 2131624083;
    public static int mt_cy_db_r_c = 2131624084;
    public static int mt_cy_fx = 2131624085;
    public static int mt_cy_fx_c = 2131624086;
    public static int mt_cy_gx = 2131624087;
    public static int mt_cy_gx_c = 2131624088;
    public static int mt_cy_h = 2131624089;
    public static int mt_cy_h_c = 2131624090;
    /**
     * mt_cy_h_jb_c 2131624091 sits between mt_cy_h_c and mt_cy_h_r because names sort character by
     * character, not by any grouping of suffixes.
     */
    public static int mt_cy_h_jb_c = 2131624091;
    public static int mt_cy_h_r = 2131624092;
    public static int mt_cy_h_r2_c = 2131624093;
    public static int mt_cy_h_r_c = 2131624094;
    public static int mt_cy_l = 2131624095;
    public static int mt_cy_l_c = 2131624096;
    public static int mt_cy_o_c = 2131624097;
    public static int mt_cy_sj = 2131624098;
    public static int mt_cy_sj_c = 2131624099;
    public static int mt_cy_sjg = 2131624100;
    public static int mt_cy_sjg_c = 2131624101;
    public static int mt_cy_t = 2131624102;
    public static int mt_cy_t_c = 2131624103;
    public static int mt_cy_t_r = 2131624104;
    public static int mt_cy_t_r_c = 2131624105;
    public static int mt_cy_tx = 2131624106;
    public static int mt_cy_tx_c = 2131624107;
    public static int mt_cy_yz = 2131624108;
    public static int mt_cy_yz_c = 2131624109;
    /**
     * mt_g_6_d 2131624112 and mt_g_g_d 2131624121 are _d forms with no _c partner.
     */
    public static int mt_g_6 = 2131624110;
    public static int mt_g_6_c = 2131624111;
    public static int mt_g_6_d = 2131624112;
    public static int mt_g_6_o = 2131624113;
    public static int mt_g_6_o_c = 2131624114;
    public static int mt_g_8 = 2131624115;
    public static int mt_g_8_c = 2131624116;
    public static int mt_g_8_o = 2131624117;
    public static int mt_g_8_o_c = 2131624118;
    public static int mt_g_fx = 2131624119;
    public static int mt_g_fx_c = 2131624120;
    public static int mt_g_g_d = 2131624121;
    public static int mt_g_g_t = 2131624122;
    public static int mt_g_jx = 2131624123;
    public static int mt_g_jx_c = 2131624124;
    public static int mt_g_o_c = 2131624125;
    public static int mt_g_o_zn_c = 2131624126;
    public static int mt_g_pty = 2131624127;
    public static int mt_g_pty_c = 2131624128;
    public static int mt_g_tx = 2131624129;
    public static int mt_g_tx02 = 2131624130;
    public static int mt_g_tx02_c = 2131624131;
    public static int mt_g_tx_c = 2131624132;
    public static int mt_g_ty = 2131624133;
    public static int mt_g_ty_c = 2131624134;
    public static int mt_g_wt = 2131624135;
    public static int mt_g_wt_c = 2131624136;
    /**
     * mt_qt_cx_c 2131624137 opens the mt_qt_ names without a plain mt_qt_cx field.
     */
    public static int mt_qt_cx_c = 2131624137;
    public static int mt_qt_hx = 2131624138;
    public static int mt_qt_hx_c = 2131624139;
    public static int mt_qt_jb_c = 2131624140;
    public static int mt_qt_kxq = 2131624141;
    public static int mt_qt_kxq_c = 2131624142;
    public static int mt_qt_lw_c = 2131624143;
    public static int mt_qt_sxq = 2131624144;
    public static int mt_qt_sxq_c = 2131624145;
    public static int mt_qt_sz = 2131624146;
    public static int mt_qt_sz_bdb = 2131624147;
    public static int mt_qt_sz_c = 2131624148;
    public static int mt_qt_sz_pt_c = 2131624149;
    public static int mt_qt_wjb_c = 2131624150;
    public static int mt_qt_xc_c = 2131624151;
    public static int mt_qt_z = 2131624152;
    public static int mt_qt_z_c = 2131624153;
    public static int mt_qt_z_jb_c = 2131624154;
    public static int mt_qt_z_xjb_c = 2131624155;
    /**
     * The my_item_ group is consecutive, 2131624156 to 2131624163.
     */
    public static int my_item_doc = 2131624156;
    public static int my_item_exit = 2131624157;
    public static int my_item_menu = 2131624158;
    public static int my_item_msg = 2131624159;
    public static int my_item_next = 2131624160;
    public static int my_item_out = 2131624161;
    public static int my_item_report = 2131624162;
    public static int my_item_service = 2131624163;
    public static int my_top_back = 2131624164;
    public static int nav_back = 2131624165;
    public static int plus = 2131624166;
    /**
     * Each tab_ name is directly followed by its _white form: home 2131624167 and 2131624168, msg
     * 2131624169 and 2131624170, my 2131624171 and 2131624172.
     */
    public static int tab_home = 2131624167;
    public static int tab_home_white = 2131624168;
    public static int tab_msg = 2131624169;
    public static int tab_msg_white = 2131624170;
    public static int tab_my = 2131624171;
    public static int tab_my_white = 2131624172;
    public static int user_head_default = 2131624173;
    public static int warn = 2131624174;

    /**
     * Private so no instance is ever created.
     */
    private R$mipmap() {
    }
}
