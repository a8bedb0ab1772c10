/*
 * Holds every input and output of one metal calculation as text: material and density, unit
 * choices for length, weight and price, the quantities (length, weight, volume, area, count,
 * prices), and eleven generic parameters paramA to paramK. No field is parsed or checked here, so
 * callers convert strings to numbers and handle null and empty values themselves. CalcResultModel
 * embeds one of these as its calcResult, and CalcTemplateModel declares the same fields, so values
 * can be carried between the two field by field.
 */
package com.renrebex.metal.ui.part_home.model;

public class CalcSaveItemModel {
    /**
     * Like every field below, null until its setter runs, since none has an initializer.
     */
    private String selectType;              //选择方式
    /**
     * Kept as a string, so a density such as 7.85 must be parsed before use; a value like "7,85"
     * would pass through here unchanged.
     */
    private String mDensity;                //密度值
    private String mName;                   //密度名称
    /**
     * Stored apart from price so the unit travels with the number; nothing here ties the two
     * together or converts between units.
     */
    private String priceUnit;               //单价单位
    private String material;                //材质
    private String volume;                  //体积
    private String area;                    //面积
    /**
     * Per-metre and total values for length, weight and price are independent fields; nothing here
     * keeps a total equal to the per-metre value times number, so whoever computes them must set
     * both.
     */
    private String perLength;               //每米长度
    private String totalLength;             //总长度
    private String price;                   //单价
    private String perPrice;                //每米价格
    /**
     * Price values keep whatever rounding and formatting the caller used, since they are stored
     * exactly as given.
     */
    private String totalPrice;              //总价
    private String length;                  //长度
    private String weight;                  //质量
    private String perWeight;               //每米重量
    private String totalWeight;             //总重量
    /**
     * The quantity is text too, so "" and null are both possible and differ from "0".
     */
    private String number;                  //数量
    private String lengthUnit;              //长度单位
    private String weightUnit;              //重量单位
    /**
     * Output units are separate from the input units lengthUnit and weightUnit, so a result can be
     * stored in a different unit from its entries; no conversion happens in this class.
     */
    private String lengthOutUnit;           //长度输出单位
    private String weightOutUnit;           //重量输出单位
    private String paramUnit;               //参数包含的单位
    /**
     * paramA to paramK are eleven unnamed slots whose meaning is not fixed in this class.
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

    /**
     * Every accessor below is a plain read or write with no copying, defaulting or trimming, so a
     * getter returns exactly the last string set, including null.
     */
    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getmDensity() {
        return mDensity;
    }

    public void setmDensity(String mDensity) {
        this.mDensity = mDensity;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPerLength() {
        return perLength;
    }

    public void setPerLength(String perLength) {
        this.perLength = perLength;
    }

    public String getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPerWeight() {
        return perWeight;
    }

    public void setPerWeight(String perWeight) {
        this.perWeight = perWeight;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getLengthOutUnit() {
        return lengthOutUnit;
    }

    public void setLengthOutUnit(String lengthOutUnit) {
        this.lengthOutUnit = lengthOutUnit;
    }

    public String getWeightOutUnit() {
        return weightOutUnit;
    }

    public void setWeightOutUnit(String weightOutUnit) {
        this.weightOutUnit = weightOutUnit;
    }

    public String getParamUnit() {
        return paramUnit;
    }

    public void setParamUnit(String paramUnit) {
        this.paramUnit = paramUnit;
    }

    public String getParamA() {
        return paramA;
    }

    public void setParamA(String paramA) {
        this.paramA = paramA;
    }

    public String getParamB() {
        return paramB;
    }

    public void setParamB(String paramB) {
        this.paramB = paramB;
    }

    public String getParamC() {
        return paramC;
    }

    public void setParamC(String paramC) {
        this.paramC = paramC;
    }

    public String getParamD() {
        return paramD;
    }

    public void setParamD(String paramD) {
        this.paramD = paramD;
    }

    public String getParamE() {
        return paramE;
    }

    public void setParamE(String paramE) {
        this.paramE = paramE;
    }

    public String getParamF() {
        return paramF;
    }

    public void setParamF(String paramF) {
        this.paramF = paramF;
    }

    public String getParamG() {
        return paramG;
    }

    public void setParamG(String paramG) {
        this.paramG = paramG;
    }

    public String getParamH() {
        return paramH;
    }

    public void setParamH(String paramH) {
        this.paramH = paramH;
    }

    public String getParamI() {
        return paramI;
    }

    public void setParamI(String paramI) {
        this.paramI = paramI;
    }

    public String getParamJ() {
        return paramJ;
    }

    public void setParamJ(String paramJ) {
        this.paramJ = paramJ;
    }

    public String getParamK() {
        return paramK;
    }

    public void setParamK(String paramK) {
        this.paramK = paramK;
    }
}
