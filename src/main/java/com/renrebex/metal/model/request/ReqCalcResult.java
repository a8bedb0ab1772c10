/*
 * Holds one calculation record as thirty-six String fields: inputs, per-unit figures, totals and
 * the units that go with them. Each field has one getter and one setter, and there is no logic
 * between them. Because every value is text, nothing here parses, checks or converts a number. A
 * caller that needs arithmetic must parse the strings itself and handle null or non-numeric text.
 * Setting one field never changes another, so a total is not recomputed when a per-unit value or
 * number changes.
 */
package com.renrebex.metal.model.request;

public class ReqCalcResult {

    /**
     * Area and volume are stored beside their inputs as plain text, and nothing keeps them
     * consistent with length or the param slots.
     */
    private String area;
    private String length;
    private String lengthOutUnit;
    private String lengthTotalOutUnit;
    /**
     * The length unit, output unit and total output unit are three independent strings, and no
     * conversion is done between them.
     */
    private String lengthUnit;
    private String mDensity;
    private String mName;
    /**
     * mName and material are separate fields, so a caller that fills both must set both; setting
     * one leaves the other as it was.
     */
    private String material;
    private String number;
    /**
     * paramA through paramK are eleven interchangeable String slots, and nothing here ties any of
     * them to a particular quantity. paramUnit is a single separate field, not one unit per slot.
     */
    private String paramA;
    private String paramB;
    private String paramC;
    private String paramD;
    private String paramE;
    private String paramF;
    private String paramG;
    private String paramH;
    private String paramI;
    private String paramJ;
    private String paramK;
    private String paramUnit;
    private String perLength;
    private String perPrice;
    private String perWeight;
    private String price;
    private String priceUnit;
    /**
     * selectType is kept as a String, so a reader compares it as text rather than as an enum or an
     * index.
     */
    private String selectType;
    private String title;
    private String totalLength;
    private String totalPrice;
    private String totalWeight;
    private String volume;
    private String weight;
    private String weightOutUnit;
    private String weightTotalOutUnit;
    private String weightUnit;

    /**
     * Getters return the stored reference unchanged, so a field that was never set reads back as
     * null, not as empty text or zero.
     */
    public String getArea() {
        return area;
    }

    public String getLength() {
        return length;
    }

    public String getLengthOutUnit() {
        return lengthOutUnit;
    }

    public String getLengthTotalOutUnit() {
        return lengthTotalOutUnit;
    }

    public String getLengthUnit() {
        return lengthUnit;
    }

    public String getMaterial() {
        return material;
    }

    public String getNumber() {
        return number;
    }

    public String getParamA() {
        return paramA;
    }

    public String getParamB() {
        return paramB;
    }

    public String getParamC() {
        return paramC;
    }

    public String getParamD() {
        return paramD;
    }

    public String getParamE() {
        return paramE;
    }

    public String getParamF() {
        return paramF;
    }

    public String getParamG() {
        return paramG;
    }

    public String getParamH() {
        return paramH;
    }

    public String getParamI() {
        return paramI;
    }

    public String getParamJ() {
        return paramJ;
    }

    public String getParamK() {
        return paramK;
    }

    public String getParamUnit() {
        return paramUnit;
    }

    public String getPerLength() {
        return perLength;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public String getPerWeight() {
        return perWeight;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getVolume() {
        return volume;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeightOutUnit() {
        return weightOutUnit;
    }

    public String getWeightTotalOutUnit() {
        return weightTotalOutUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    /**
     * The field starts with a lowercase letter followed by an uppercase one, so its accessors are
     * getmDensity and setmDensity, and the property keeps the field's own spelling, mDensity.
     */
    public String getmDensity() {
        return mDensity;
    }

    public String getmName() {
        return mName;
    }

    /**
     * Setters store the argument as given, including null or empty text, so the next reader sees
     * exactly what the last setter wrote.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLengthOutUnit(String lengthOutUnit) {
        this.lengthOutUnit = lengthOutUnit;
    }

    public void setLengthTotalOutUnit(String lengthTotalOutUnit) {
        this.lengthTotalOutUnit = lengthTotalOutUnit;
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setParamA(String paramA) {
        this.paramA = paramA;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }

    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    public void setParamD(String paramD) {
        this.paramD = paramD;
    }

    public void setParamE(String paramE) {
        this.paramE = paramE;
    }

    public void setParamF(String paramF) {
        this.paramF = paramF;
    }

    public void setParamG(String paramG) {
        this.paramG = paramG;
    }

    public void setParamH(String paramH) {
        this.paramH = paramH;
    }

    public void setParamI(String paramI) {
        this.paramI = paramI;
    }

    public void setParamJ(String paramJ) {
        this.paramJ = paramJ;
    }

    public void setParamK(String paramK) {
        this.paramK = paramK;
    }

    public void setParamUnit(String paramUnit) {
        this.paramUnit = paramUnit;
    }

    public void setPerLength(String perLength) {
        this.perLength = perLength;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public void setPerWeight(String perWeight) {
        this.perWeight = perWeight;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeightOutUnit(String weightOutUnit) {
        this.weightOutUnit = weightOutUnit;
    }

    public void setWeightTotalOutUnit(String weightTotalOutUnit) {
        this.weightTotalOutUnit = weightTotalOutUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public void setmDensity(String mDensity) {
        this.mDensity = mDensity;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
