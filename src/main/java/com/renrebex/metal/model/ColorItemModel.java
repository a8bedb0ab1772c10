/*
 * Describes one color on a card, keeping the same color as separate cmyk, hex, lab and rgb strings
 * alongside its id, name, number, percent and power. Nothing here converts between those forms or
 * checks that they agree.
 */
package com.renrebex.metal.model;

public class ColorItemModel {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    Long cardId;
    String cmyk;
    Long colorId;
    String colorName;
    String hex;
    String lab;
    /**
     * The primitive number and percent read as 0 when never set, while power and the Long ids read
     * as null.
     */
    int number;
    double percent;
    Integer power;
    String rgb;


    public Long getCardId() {
        return this.cardId;
    }

    public String getCmyk() {
        return this.cmyk;
    }

    public Long getColorId() {
        return this.colorId;
    }

    public String getColorName() {
        return this.colorName;
    }

    public String getHex() {
        return this.hex;
    }

    public String getLab() {
        return this.lab;
    }

    public int getNumber() {
        return this.number;
    }

    public double getPercent() {
        return this.percent;
    }

    public Integer getPower() {
        return this.power;
    }

    public String getRgb() {
        return this.rgb;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCmyk(String cmyk) {
        this.cmyk = cmyk;
    }

    public void setColorId(Long colorId) {
        this.colorId = colorId;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setPower(Integer power) {
        this.power = power;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
