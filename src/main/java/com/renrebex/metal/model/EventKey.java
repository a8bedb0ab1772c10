/*
 * Defines string keys that name events sent between parts of the app, one constant per user
 * action: deleting or renaming a color card, saving or renaming a mix, choosing a unit, expanding
 * a system card, adding or clearing material, templates, membership choice and binding. Each value
 * spells its own constant name exactly, which keeps every key distinct and readable when logged.
 */
package com.renrebex.metal.model;

/**
 * description eventbus参数
 */
public class EventKey {

    /**
     * An event is told apart only by this string value. A new key therefore needs a value no other
     * constant uses, and changing an existing value detaches it from any code that matches the old
     * text.
     */
    public static final String COLOR_CARD_DELETE = "COLOR_CARD_DELETE";//色卡删除
    public static final String COLOR_CARD_MODIFY_NAME = "COLOR_CARD_MODIFY_NAME";//色卡修改名称
    public static final String COLOR_HELP_NO_LOGIN = "COLOR_HELP_NO_LOGIN";//取色帮助-未登录
    public static final String COLOR_HELP_QUIT = "COLOR_HELP_QUIT";//取色帮助-已登录-退出登录
    public static final String COLOR_HELP_WECHAT_CODE = "COLOR_HELP_WECHAT_CODE";//取色帮助-已登录-微信公众号
    public static final String COLOR_PICTURE_GET = "COLOR_PICTURE_GET";//取色-取到图片
    public static final String COLOR_POWER_UPDATE = "COLOR_POWER_UPDATE";//配色-更新色粉编号
    public static final String COLOR_SAVE_DELETE = "COLOR_SAVE_DELETE";//配色储存-删除
    public static final String COLOR_SAVE_DELETE_MORE = "COLOR_SAVE_DELETE_MORE";//配色储存-删除多个
    public static final String COLOR_SAVE_MODIFY_NAME = "COLOR_SAVE_MODIFY_NAME";//配色储存-修改名称
    public static final String COLOR_SAVE_MODIFY_NAME_MORE = "COLOR_SAVE_MODIFY_NAME_MORE";//累计配方 其他单位选择
    public static final String COLOR_SAVE_UPDATE = "COLOR_SAVE_UPDATE";//配色储存-更新
    public static final String COLOR_SELECT_COLOR_CARD = "COLOR_SELECT_COLOR_CARD";//选择色卡
    public static final String COLOR_SELECT_RADIO = "COLOR_SELECT_RADIO";//选择配色单位
    public static final String COLOR_SYSTEM_EXPAND = "COLOR_SYSTEM_EXPAND";//配色-系统色卡展开
    public static final String MATERIAL_SAVE_ADD = "MATERIAL_SAVE_ADD";//用料-添加到计算
    public static final String MATERIAL_SAVE_REMOVE = "MATERIAL_SAVE_REMOVE";//用料-清除已选
    public static final String MATERIAL_SELECT = "MATERIAL_SELECT";


    public static final String SAVE_CALC_DELETE = "SAVE_CALC_DELETE";//累计删除
    public static final String SAVE_CALC_VIEW = "SAVE_CALC_VIEW";//累计查看
    public static final String SAVE_NAME_MODIFY = "SAVE_NAME_MODIFY";//累计修改名称
    public static final String TEMPLATE_SAVE_CODE = "TEMPLATE_SAVE_CODE";//模板保存或转换
    public static final String TEMPLATE_USE_CODE = "TEMPLATE_USE_CODE";//模板使用导入


    public static final String VIP_SELECT = "VIP_SELECT";//会员选择天数
    public static final String WX_BIND_CODE = "WX_BIND_CODE";
}
