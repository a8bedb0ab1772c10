/*
 * Holds one color card: its id, name, display order, remark, a tinting-strength setting and the
 * list of ColorItemModel entries that belong to it. The class only stores values, and one getter
 * supplies a default.
 */
package com.renrebex.metal.model;

import java.util.List;

public class ColorCardModel {
    private Long cardId;
    private String cardName;
    private List<ColorItemModel> colorList;
    private Integer enabledTintingStrength;
    private Integer orderNum;
    private String remark;

    public Long getCardId() {
        return this.cardId;
    }

    public String getCardName() {
        return this.cardName;
    }

    public List<ColorItemModel> getColorList() {
        return this.colorList;
    }

    /**
     * Maps a stored null to 0, so callers always get a non-null Integer. The setter can still
     * store null, and the field keeps it until replaced.
     */
    public Integer getEnabledTintingStrength() {
        if (this.enabledTintingStrength == null) {
            return 0;
        }
        return this.enabledTintingStrength;
    }

    public Integer getOrderNum() {
        return this.orderNum;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setColorList(List<ColorItemModel> colorList) {
        this.colorList = colorList;
    }

    public void setEnabledTintingStrength(Integer enabledTintingStrength) {
        this.enabledTintingStrength = enabledTintingStrength;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
