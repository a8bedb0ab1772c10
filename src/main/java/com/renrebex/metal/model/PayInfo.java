/*
 * Mutable holder of the six string parameters of one payment order. Each field is set and read
 * back through its own accessors; no field is checked or derived from another.
 */
package com.renrebex.metal.model;

/**
 * description 微信支付的下单参数 (the reply's "package" key is read as packageValue)
 */
public class PayInfo {
    private String nonceStr;
    /**
     * Named packageValue rather than package because package is a Java keyword and cannot be a
     * field name.
     */
    private String packageValue;
    private String sign;
    private String partnerId;
    private String prepayId;
    /**
     * Kept as a String, not a number, so it is held exactly as received.
     */
    private String timestamp;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
