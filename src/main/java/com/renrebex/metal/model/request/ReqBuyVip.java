/*
 * Carries a purchase request as two strings, a goods identifier and a pay method, each read and
 * written through plain accessors.
 */
package com.renrebex.metal.model.request;

public class ReqBuyVip {
    String goodsId;
    String payMethod;

    public String getGoodsId() {
        return goodsId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
