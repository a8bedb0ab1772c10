package com.renrebex.metal.model.request;

/**
 * 找回密码: the phone, the SMS code sent to it and the new password.
 */
public class ReqResetPassword {
    private String phone;
    private String code;
    private String pwd;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
