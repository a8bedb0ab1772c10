/*
 * Holds int identifiers for views and other id-tagged items, one per public static field; code
 * passes them to findViewById or compares them with View.getId to tell which view raised an event.
 * The values are distinct and ascend with the field names in sorted order, with uppercase letters
 * sorting before the underscore and lowercase letters. Several runs are consecutive, yet gaps
 * appear throughout, so each id is read by its own field and never derived by arithmetic from
 * another.
 */
package com.renrebex.metal;

/**
 * Fields are static but not final, so a switch on view.getId() cannot use them as case labels; the
 * comparison has to be an if/else chain on the field values.
 */
public final class R$id {
    /**
     * First and lowest value in the class; every later field is larger, up to wv_info 2131231862.
     */
    public static int avLoadingIndicatorView = 2131230815;
    /**
     * btnCancel 2131230830 and btnConfirm 2131230832 are two apart, and btn_whlogin 2131230839
     * follows because 'C' sorts before '_'.
     */
    public static int btnCancel = 2131230830;
    public static int btnConfirm = 2131230832;
    public static int btn_whlogin = 2131230839;
    public static int container = 2131230870;
    /**
     * The dialog_ group runs from 2131230902 to 2131230920 with one hole: dialog_bandwx_enter
     * 2131230909 is followed by dialog_edit_cancel 2131230911.
     */
    public static int dialog_adtip_openVIP = 2131230902;
    public static int dialog_adtip_showAd = 2131230903;
    public static int dialog_adtip_title = 2131230904;
    public static int dialog_band_cancel = 2131230905;
    public static int dialog_band_enter = 2131230906;
    public static int dialog_bandwx_body = 2131230907;
    public static int dialog_bandwx_cancel = 2131230908;
    public static int dialog_bandwx_enter = 2131230909;
    public static int dialog_edit_cancel = 2131230911;
    public static int dialog_edit_enter = 2131230912;
    public static int dialog_et_title = 2131230913;
    public static int dialog_permission_content = 2131230914;
    public static int dialog_permission_title = 2131230915;
    public static int dialog_tip_body = 2131230916;
    public static int dialog_tip_enter = 2131230917;
    public static int dialog_tip_title = 2131230918;
    public static int dialog_vip_cancel = 2131230919;
    public static int dialog_vip_enter = 2131230920;
    /**
     * etContent 2131231023 and et_content 2131231026 are different ids despite the similar names;
     * findViewById with one does not find a view declared with the other.
     */
    public static int etContent = 2131231023;
    public static int et_code = 2131231024;
    public static int et_contact = 2131231025;
    public static int et_content = 2131231026;
    public static int et_density = 2131231027;
    public static int et_fb_content = 2131231028;
    public static int et_fb_phone = 2131231029;
    public static int et_formula_content = 2131231030;
    public static int et_formula_name = 2131231031;
    public static int et_name = 2131231032;
    public static int et_other_length = 2131231033;
    public static int et_other_number = 2131231034;
    public static int et_other_price = 2131231035;
    public static int et_other_weight = 2131231036;
    public static int et_password = 2131231037;
    public static int et_phone = 2131231038;
    /**
     * Like every value here, this id is a resource id and therefore qualifies as a key for
     * View.setTag(int, Object), which refuses keys that are not resource ids.
     */
    public static int et_text_watcher_tag = 2131231039;
    public static int et_value = 2131231040;
    /**
     * The feed_ group is consecutive, 2131231045 to 2131231053, nine ids.
     */
    public static int feed_ad_container = 2131231045;
    public static int feed_ad_root = 2131231046;
    public static int feed_native_cta = 2131231047;
    public static int feed_native_desc = 2131231048;
    public static int feed_native_image = 2131231049;
    public static int feed_native_media = 2131231050;
    public static int feed_native_root = 2131231051;
    public static int feed_native_source = 2131231052;
    public static int feed_native_title = 2131231053;
    /**
     * flTip 2131231065 and fl_feed_ad 2131231066 differ only in naming style, and each needs its
     * own field.
     */
    public static int flTip = 2131231065;
    public static int fl_feed_ad = 2131231066;
    public static int gv_photo = 2131231084;
    /**
     * item_formula_Name sorts before item_formula_content because uppercase 'N' precedes lowercase
     * 'c'; the item_formula_ and item_temp_ groups together run consecutively from 2131231124 to
     * 2131231140.
     */
    public static int item_formula_Name = 2131231124;
    public static int item_formula_content = 2131231125;
    public static int item_formula_delete = 2131231126;
    public static int item_formula_edit = 2131231127;
    public static int item_formula_root = 2131231128;
    public static int item_temp_default = 2131231129;
    public static int item_temp_delete = 2131231130;
    public static int item_temp_lengthUnit = 2131231131;
    public static int item_temp_material = 2131231132;
    public static int item_temp_paramUnit = 2131231133;
    public static int item_temp_priceUnit = 2131231134;
    public static int item_temp_resultLength = 2131231135;
    public static int item_temp_resultWeight = 2131231136;
    public static int item_temp_setdeault = 2131231137;
    public static int item_temp_title = 2131231138;
    public static int item_temp_use = 2131231139;
    public static int item_temp_weightUnit = 2131231140;
    /**
     * item_v_name 2131231142 follows item_temp_weightUnit 2131231140, so 2131231141 belongs to no
     * field here.
     */
    public static int item_v_name = 2131231142;
    public static int item_v_value = 2131231143;
    /**
     * The iv_ group starts at 2131231148 and is mostly consecutive, but iv_photo_delete 2131231171
     * is followed by iv_plus 2131231175, a gap of four.
     */
    public static int iv_add = 2131231148;
    public static int iv_album = 2131231149;
    public static int iv_back = 2131231150;
    public static int iv_camera = 2131231151;
    public static int iv_check = 2131231152;
    /**
     * iv_check_1 2131231153 and iv_check_2 2131231154 are consecutive after iv_check 2131231152;
     * reading them by field keeps code correct even if that adjacency does not hold.
     */
    public static int iv_check_1 = 2131231153;
    public static int iv_check_2 = 2131231154;
    public static int iv_close = 2131231155;
    public static int iv_edit = 2131231156;
    public static int iv_expand = 2131231157;
    public static int iv_fb_back = 2131231158;
    public static int iv_fb_photo = 2131231159;
    public static int iv_fb_photo_delete = 2131231160;
    public static int iv_formula_add = 2131231161;
    public static int iv_formula_back = 2131231162;
    public static int iv_head = 2131231163;
    public static int iv_icon = 2131231164;
    public static int iv_item = 2131231165;
    public static int iv_login_phone = 2131231166;
    public static int iv_logo = 2131231167;
    public static int iv_minus = 2131231168;
    public static int iv_more = 2131231169;
    public static int iv_photo = 2131231170;
    public static int iv_photo_delete = 2131231171;
    public static int iv_plus = 2131231175;
    public static int iv_pop = 2131231176;
    public static int iv_result_back = 2131231177;
    public static int iv_save_color = 2131231178;
    public static int iv_star = 2131231179;
    /**
     * iv_tab_formula to iv_tab_my run 2131231180 to 2131231183, while the tv_tab_ fields with the
     * same suffixes are 2131231780 to 2131231783; each image and text id is separate.
     */
    public static int iv_tab_formula = 2131231180;
    public static int iv_tab_home = 2131231181;
    public static int iv_tab_msg = 2131231182;
    public static int iv_tab_my = 2131231183;
    public static int iv_top = 2131231184;
    public static int iv_vip = 2131231185;
    public static int iv_wx = 2131231186;
    public static int iv_zfb = 2131231187;
    /**
     * llTabContent 2131231205 sorts ahead of every ll_ field, because 'T' comes before '_'.
     */
    public static int llTabContent = 2131231205;
    public static int ll_action = 2131231206;
    /**
     * ll_action_1 to ll_action_4 are consecutive, 2131231207 to 2131231210, just after ll_action
     * 2131231206.
     */
    public static int ll_action_1 = 2131231207;
    public static int ll_action_2 = 2131231208;
    public static int ll_action_3 = 2131231209;
    public static int ll_action_4 = 2131231210;
    public static int ll_actions = 2131231211;
    public static int ll_bottom = 2131231212;
    public static int ll_brand = 2131231213;
    public static int ll_c_type_1 = 2131231214;
    public static int ll_c_type_2 = 2131231215;
    public static int ll_c_type_back = 2131231216;
    public static int ll_calc_other = 2131231217;
    public static int ll_calc_result = 2131231218;
    public static int ll_calc_section = 2131231219;
    public static int ll_camera_album = 2131231220;
    public static int ll_colors = 2131231221;
    public static int ll_content = 2131231222;
    public static int ll_default = 2131231223;
    public static int ll_divide = 2131231224;
    public static int ll_formula_content = 2131231225;
    public static int ll_formula_name = 2131231226;
    public static int ll_fs_btn = 2131231227;
    public static int ll_fs_result = 2131231228;
    public static int ll_info = 2131231229;
    public static int ll_input = 2131231230;
    /**
     * ll_item_1 to ll_item_5 occupy 2131231231 to 2131231235.
     */
    public static int ll_item_1 = 2131231231;
    public static int ll_item_2 = 2131231232;
    public static int ll_item_3 = 2131231233;
    public static int ll_item_4 = 2131231234;
    public static int ll_item_5 = 2131231235;
    public static int ll_jmj = 2131231236;
    /**
     * ll_key01 to ll_key04 occupy 2131231237 to 2131231240.
     */
    public static int ll_key01 = 2131231237;
    public static int ll_key02 = 2131231238;
    public static int ll_key03 = 2131231239;
    public static int ll_key04 = 2131231240;
    public static int ll_length_enter = 2131231241;
    public static int ll_length_result = 2131231242;
    public static int ll_login_priv = 2131231243;
    public static int ll_material = 2131231244;
    public static int ll_menu = 2131231245;
    public static int ll_other_length = 2131231246;
    public static int ll_other_price = 2131231247;
    public static int ll_other_weight = 2131231248;
    public static int ll_param_enter = 2131231249;
    public static int ll_params = 2131231250;
    public static int ll_pays = 2131231251;
    public static int ll_permission = 2131231252;
    /**
     * ll_permission 2131231252 is followed by ll_price_enter 2131231254, skipping 2131231253.
     */
    public static int ll_price_enter = 2131231254;
    public static int ll_priv = 2131231255;
    public static int ll_result_length = 2131231256;
    public static int ll_result_price = 2131231257;
    public static int ll_result_total_length = 2131231258;
    public static int ll_result_total_price = 2131231259;
    public static int ll_result_total_weight = 2131231260;
    public static int ll_result_weight = 2131231261;
    public static int ll_set_default = 2131231262;
    public static int ll_tjd = 2131231263;
    public static int ll_vip_back = 2131231264;
    public static int ll_weight_enter = 2131231265;
    public static int ll_weight_result = 2131231266;
    /**
     * Gap before this entry: ll_weight_result 2131231266 to loadingImageView 2131231272.
     */
    public static int loadingImageView = 2131231272;
    public static int loadingTitle = 2131231273;
    public static int main = 2131231280;
    public static int message = 2131231309;
    /**
     * navigation_dashboard 2131231353 and navigation_home 2131231355 are two apart, with
     * navigation_notifications 2131231356 right after.
     */
    public static int navigation_dashboard = 2131231353;
    public static int navigation_home = 2131231355;
    public static int navigation_notifications = 2131231356;
    public static int no_data = 2131231364;
    /**
     * rc_color 2131231440 and rcv_more 2131231441 are adjacent although their prefixes differ.
     */
    public static int rc_color = 2131231440;
    public static int rcv_more = 2131231441;
    public static int refresh = 2131231445;
    /**
     * rlTab 2131231452 precedes every rl_ field for the same case-sorting reason as llTabContent.
     */
    public static int rlTab = 2131231452;
    public static int rl_color = 2131231453;
    public static int rl_color_draw = 2131231454;
    public static int rl_content = 2131231455;
    public static int rl_fb_content = 2131231456;
    public static int rl_fb_photo = 2131231457;
    public static int rl_fb_photoEmpty = 2131231458;
    public static int rl_image = 2131231459;
    public static int rl_left = 2131231460;
    public static int rl_login = 2131231461;
    public static int rl_login_phone01 = 2131231462;
    public static int rl_main = 2131231463;
    public static int rl_material = 2131231464;
    public static int rl_news_top = 2131231465;
    public static int rl_other_length = 2131231466;
    public static int rl_other_price = 2131231467;
    public static int rl_other_weight = 2131231468;
    public static int rl_pay_wx = 2131231469;
    public static int rl_pay_zfb = 2131231470;
    public static int rl_power_back = 2131231471;
    public static int rl_result_area_unit = 2131231472;
    public static int rl_result_body_unit = 2131231473;
    public static int rl_result_length_unit = 2131231474;
    public static int rl_result_total_length_unit = 2131231475;
    public static int rl_result_total_weight_unit = 2131231476;
    public static int rl_result_weight_unit = 2131231477;
    public static int rl_submit = 2131231478;
    /**
     * rl_tab01 to rl_tab04 run 2131231479 to 2131231482, and rl_top 2131231484 leaves 2131231483
     * unused.
     */
    public static int rl_tab01 = 2131231479;
    public static int rl_tab02 = 2131231480;
    public static int rl_tab03 = 2131231481;
    public static int rl_tab04 = 2131231482;
    public static int rl_top = 2131231484;
    public static int rl_top_info = 2131231485;
    public static int rl_user_info = 2131231486;
    public static int rl_weixin = 2131231487;
    /**
     * The rv_ group is consecutive, 2131231496 to 2131231501.
     */
    public static int rv_formula = 2131231496;
    public static int rv_info = 2131231497;
    public static int rv_msg = 2131231498;
    public static int rv_template = 2131231499;
    public static int rv_variable = 2131231500;
    public static int rv_vip_info = 2131231501;
    public static int splash_ad = 2131231546;
    public static int sv_info = 2131231573;
    public static int text_dashboard = 2131231595;
    public static int titleLayout = 2131231611;
    public static int top_image = 2131231620;
    public static int top_line = 2131231621;
    /**
     * tvContent 2131231658 and tv_content 2131231693 are distinct; so are tvTitle 2131231661 and
     * tv_title 2131231791.
     */
    public static int tvContent = 2131231658;
    public static int tvGs = 2131231659;
    public static int tvStyle = 2131231660;
    public static int tvTitle = 2131231661;
    public static int tvWeixin = 2131231662;
    /**
     * tv_25 through tv_80 are ten consecutive ids, 2131231663 to 2131231672; the digits are names
     * only and carry no numeric value for code.
     */
    public static int tv_25 = 2131231663;
    public static int tv_30 = 2131231664;
    public static int tv_35 = 2131231665;
    public static int tv_40 = 2131231666;
    public static int tv_45 = 2131231667;
    public static int tv_50 = 2131231668;
    public static int tv_55 = 2131231669;
    public static int tv_60 = 2131231670;
    public static int tv_70 = 2131231671;
    public static int tv_80 = 2131231672;
    public static int tv_add = 2131231673;
    public static int tv_add_material = 2131231674;
    public static int tv_album = 2131231675;
    /**
     * tv_calc 2131231677 follows tv_album 2131231675, skipping 2131231676.
     */
    public static int tv_calc = 2131231677;
    public static int tv_calc_length = 2131231678;
    public static int tv_calc_material = 2131231679;
    public static int tv_calc_name = 2131231680;
    public static int tv_calc_type = 2131231681;
    public static int tv_calc_weight = 2131231682;
    public static int tv_camera = 2131231683;
    public static int tv_cancel = 2131231684;
    public static int tv_check = 2131231685;
    public static int tv_check_1 = 2131231686;
    public static int tv_check_2 = 2131231687;
    public static int tv_clear = 2131231688;
    public static int tv_close = 2131231689;
    public static int tv_cm = 2131231690;
    public static int tv_code = 2131231691;
    public static int tv_color = 2131231692;
    public static int tv_content = 2131231693;
    public static int tv_cos = 2131231694;
    public static int tv_cos_1 = 2131231695;
    /**
     * tv_date 2131231699 follows tv_cos_1 2131231695, a gap of four.
     */
    public static int tv_date = 2131231699;
    public static int tv_default = 2131231700;
    public static int tv_delete = 2131231701;
    public static int tv_divide = 2131231702;
    public static int tv_duration = 2131231703;
    public static int tv_edit = 2131231704;
    public static int tv_fb_content01 = 2131231705;
    public static int tv_fb_number = 2131231706;
    public static int tv_fb_phone01 = 2131231707;
    public static int tv_fb_submit = 2131231708;
    public static int tv_forget = 2131231710;
    public static int tv_formula_save = 2131231711;
    public static int tv_fs_back = 2131231712;
    public static int tv_fs_content = 2131231713;
    public static int tv_fs_math = 2131231714;
    public static int tv_fs_reset = 2131231715;
    public static int tv_fs_result = 2131231716;
    public static int tv_fs_title = 2131231717;
    public static int tv_g = 2131231718;
    public static int tv_info = 2131231719;
    public static int tv_item = 2131231720;
    public static int tv_keyword = 2131231721;
    public static int tv_kg = 2131231722;
    public static int tv_left = 2131231723;
    public static int tv_length_enter = 2131231724;
    public static int tv_length_out = 2131231725;
    public static int tv_lg = 2131231726;
    public static int tv_ln = 2131231727;
    public static int tv_logo = 2131231728;
    public static int tv_m = 2131231729;
    public static int tv_material = 2131231730;
    public static int tv_mm = 2131231732;
    public static int tv_multiply = 2131231733;
    public static int tv_name = 2131231734;
    public static int tv_no_data = 2131231735;
    public static int tv_number = 2131231736;
    public static int tv_ok = 2131231737;
    public static int tv_old_price = 2131231738;
    public static int tv_other_length = 2131231739;
    public static int tv_other_price = 2131231740;
    public static int tv_other_weight = 2131231741;
    public static int tv_pai = 2131231742;
    public static int tv_param_unit = 2131231743;
    public static int tv_pay_tip = 2131231744;
    public static int tv_permission = 2131231745;
    public static int tv_pop_menu = 2131231746;
    public static int tv_power = 2131231747;
    public static int tv_price = 2131231748;
    public static int tv_price_enter = 2131231749;
    public static int tv_price_total = 2131231750;
    public static int tv_price_type = 2131231751;
    public static int tv_priv = 2131231752;
    public static int tv_protocol = 2131231754;
    public static int tv_radical = 2131231755;
    public static int tv_reduce = 2131231756;
    /**
     * The tv_result_ group is consecutive, 2131231757 to 2131231770; the rl_result_*_unit fields
     * with matching suffixes are separate ids from 2131231472 up.
     */
    public static int tv_result_area = 2131231757;
    public static int tv_result_area_unit = 2131231758;
    public static int tv_result_body = 2131231759;
    public static int tv_result_body_unit = 2131231760;
    public static int tv_result_length = 2131231761;
    public static int tv_result_length_unit = 2131231762;
    public static int tv_result_price = 2131231763;
    public static int tv_result_total_length = 2131231764;
    public static int tv_result_total_length_unit = 2131231765;
    public static int tv_result_total_price = 2131231766;
    public static int tv_result_total_weight = 2131231767;
    public static int tv_result_total_weight_unit = 2131231768;
    public static int tv_result_weight = 2131231769;
    public static int tv_result_weight_unit = 2131231770;
    public static int tv_right = 2131231771;
    public static int tv_save = 2131231772;
    public static int tv_select = 2131231773;
    /**
     * tv_service 2131231775 leaves 2131231774 unused after tv_select 2131231773, and tv_type
     * 2131231793 later skips 2131231792.
     */
    public static int tv_service = 2131231775;
    public static int tv_sin = 2131231776;
    public static int tv_sin_1 = 2131231777;
    public static int tv_submit = 2131231778;
    public static int tv_t = 2131231779;
    public static int tv_tab_formula = 2131231780;
    public static int tv_tab_home = 2131231781;
    public static int tv_tab_msg = 2131231782;
    public static int tv_tab_my = 2131231783;
    public static int tv_tan = 2131231784;
    public static int tv_tan_1 = 2131231785;
    public static int tv_temp_dismiss = 2131231786;
    public static int tv_temp_save = 2131231787;
    public static int tv_template = 2131231788;
    public static int tv_template_tip = 2131231789;
    public static int tv_time = 2131231790;
    public static int tv_title = 2131231791;
    public static int tv_type = 2131231793;
    public static int tv_unit = 2131231794;
    public static int tv_unit_num = 2131231795;
    public static int tv_user_no = 2131231796;
    public static int tv_value = 2131231797;
    public static int tv_value_tip = 2131231798;
    public static int tv_vip_info = 2131231799;
    public static int tv_weight_enter = 2131231800;
    public static int tv_weight_out = 2131231801;
    public static int tv_wx_name = 2131231802;
    public static int tv_x2 = 2131231803;
    public static int tv_x3 = 2131231804;
    public static int tv_zfb_name = 2131231805;
    public static int txt_msg = 2131231806;
    /**
     * The v_ group is consecutive, 2131231820 to 2131231835, after a jump from txt_msg 2131231806.
     */
    public static int v_back = 2131231820;
    public static int v_color = 2131231821;
    public static int v_color_back = 2131231822;
    public static int v_color_shadow = 2131231823;
    public static int v_color_white = 2131231824;
    public static int v_item = 2131231825;
    public static int v_jmj = 2131231826;
    public static int v_length_line = 2131231827;
    public static int v_red_point = 2131231828;
    public static int v_result_price = 2131231829;
    public static int v_result_total_price = 2131231830;
    public static int v_space = 2131231831;
    public static int v_top_line = 2131231832;
    public static int v_weight_line = 2131231833;
    public static int v_wx_sel = 2131231834;
    public static int v_zfb_sel = 2131231835;
    /**
     * viewPager 2131231839 and the two wv_ fields, 2131231861 and 2131231862, end the class.
     */
    public static int viewPager = 2131231839;
    public static int wv_content = 2131231861;
    public static int wv_info = 2131231862;

    /**
     * Private so no instance is ever created.
     */
    private R$id() {
    }
}
