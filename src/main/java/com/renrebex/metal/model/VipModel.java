/*
 * Describes one purchasable membership option: its ids, name, description, day count, current and
 * old price, a recommendation marker and a selection marker.
 */
package com.renrebex.metal.model;

/**
 * description VIP商品信息
 */
public class VipModel {
    private String createTime;
    /**
     * days is a long and reads as 0 when the source omits it.
     */
    private long days;
    private String goodDesc;
    private String goodId;
    private String goodName;
    /**
     * Prices are strings, so comparing or summing them needs parsing first. Their format is
     * whatever the source supplied.
     */
    private String goodOldPrice;
    private String goodPrice;
    private long id;
    /**
     * isRecommend and sel are ints, not booleans. This class gives no meaning to particular
     * values, and both default to 0.
     */
    private int isRecommend;
    private int sel;

    public String getCreateTime() {
        return this.createTime;
    }

    public long getDays() {
        return this.days;
    }

    public String getGoodDesc() {
        return this.goodDesc;
    }

    public String getGoodId() {
        return this.goodId;
    }

    public String getGoodName() {
        return this.goodName;
    }

    public String getGoodOldPrice() {
        return this.goodOldPrice;
    }

    public String getGoodPrice() {
        return this.goodPrice;
    }

    public int getIsRecommend() {
        return this.isRecommend;
    }

    public int getSel() {
        return this.sel;
    }

    public long getid() {
        return this.id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodOldPrice(String goodOldPrice) {
        this.goodOldPrice = goodOldPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setSel(int sel) {
        this.sel = sel;
    }

    public void setid(long id) {
        this.id = id;
    }
}
