/*
 * Keeps the logged-in user's profile and token as strings and shares one instance through a static
 * field. Static helpers read that shared instance to decide whether a user is logged in and
 * whether membership is active, using the stored expiration text and the current time from
 * DateUtil. Only getGlobalUserInfo creates the shared instance and only setGlobalUserInfo replaces
 * it. The check methods never create it and return false while it is absent.
 */
package com.renrebex.metal.model;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.DateUtil;

/**
 * description 微信登录的用户信息
 */
public class UserInfoModel {
    /**
     * Every field starts as an empty string, so getters return "" rather than null unless a setter
     * stores null.
     */
    private String loginTime = "", unionid = "", createTime = "", userType = "", userName = "", headPortrait = "", userId =
            "",
            userNo = "", token = "", vipExpirationDate = "";
    private static UserInfoModel globalUserInfo;

    /**
     * Creates an empty instance on the first call. Because its userId is "", isLogin still reports
     * false until a real id is set.
     */
    public static UserInfoModel getGlobalUserInfo() {
        if (globalUserInfo == null) {
            globalUserInfo = new UserInfoModel();
        }
        return globalUserInfo;
    }

    /**
     * Returns true only when an expiration string is present and contains the text 2099 anywhere;
     * the current time is never consulted.
     */
    public static boolean isForeverVip() {
        if (globalUserInfo == null) {
            return false;
        }
        String vipExpirationDate = globalUserInfo.getVipExpirationDate();
        if (DataUtils.stringIsEmpty(vipExpirationDate)) {
            return false;
        }
        if (vipExpirationDate.contains("2099")) {
            return true;
        }
        return false;
    }

    /**
     * A null or empty userId, or no global instance, counts as logged out.
     */
    public static boolean isLogin() {
        return globalUserInfo != null && !DataUtils.stringIsEmpty(globalUserInfo.getUserId());
    }

    /**
     * Exact string match against today formatted as yyyy-MM-dd, so a value with a time part or in
     * another format never matches. A null argument gives false, since String.equals returns false
     * for null.
     */
    public static boolean isRewardVip(String dateStr) {
        String dateNow = DateUtil.getNowDateText("yyyy-MM-dd");
        if (dateNow.equals(dateStr)) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same 2099 shortcut as isForeverVip. Otherwise it passes the stored expiration
     * and the current time, both in yyyy-MM-dd HH:mm:ss form, to DateUtil.compare_date, and only a
     * result of exactly 1 counts as active.
     */
    public static boolean isVip() {
        if (globalUserInfo == null) {
            return false;
        }
        String vipExpirationDate = globalUserInfo.getVipExpirationDate();
        if (DataUtils.stringIsEmpty(vipExpirationDate)) {
            return false;
        }
        if (vipExpirationDate.contains("2099")) {
            return true;
        }
        double compare =
                DateUtil.compare_date(vipExpirationDate, DateUtil.getNowDateText("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH" +
                                                                                                           ":mm:ss");
        if (compare == 1) {
            return true;
        }
        return false;
    }

    /**
     * Passing null clears the shared user, so the checks return false and the next
     * getGlobalUserInfo call builds a fresh empty instance.
     */
    public static void setGlobalUserInfo(UserInfoModel globalUserInfo) {
        UserInfoModel.globalUserInfo = globalUserInfo;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getHeadPortrait() {
        return this.headPortrait;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public String getToken() {
        return this.token;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserNo() {
        return this.userNo;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getVipExpirationDate() {
        return this.vipExpirationDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVipExpirationDate(String vipExpirationDate) {
        this.vipExpirationDate = vipExpirationDate;
    }

    /**
     * Lists all ten fields in declaration order, each in single quotes, so a null field prints as
     * 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("UserInfoModel{");
        builder.append("loginTime='").append(loginTime).append('\'');
        builder.append(", unionid='").append(unionid).append('\'');
        builder.append(", createTime='").append(createTime).append('\'');
        builder.append(", userType='").append(userType).append('\'');
        builder.append(", userName='").append(userName).append('\'');
        builder.append(", headPortrait='").append(headPortrait).append('\'');
        builder.append(", userId='").append(userId).append('\'');
        builder.append(", userNo='").append(userNo).append('\'');
        builder.append(", token='").append(token).append('\'');
        builder.append(", vipExpirationDate='").append(vipExpirationDate).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
