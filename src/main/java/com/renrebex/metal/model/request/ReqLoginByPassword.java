/*
 * Request body for a password login: phone, password and device identifier strings. No field is
 * validated or transformed here, so each holds exactly what the caller set.
 */
package com.renrebex.metal.model.request;

/**
 * 密码登录: the same fields as the phone login form sends.
 */
public class ReqLoginByPassword {
    private String phone;
    private String pwd;
    /**
     * Stays null when never set, like the other fields.
     */
    private String deviceImei;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }
}
