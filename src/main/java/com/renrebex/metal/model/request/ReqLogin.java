/*
 * Carries a login request as a code plus two device strings, deviceImei and deviceOs, read and
 * written through plain accessors with no validation.
 */
package com.renrebex.metal.model.request;

public class ReqLogin {
    String code;
    String deviceImei;
    String deviceOs;

    public String getCode() {
        return code;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }
}
