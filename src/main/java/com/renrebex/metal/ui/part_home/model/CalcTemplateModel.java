/*
 * Stores a reusable calculation template as a LitePal row: LitePalSupport maps each private field
 * to a column, so instances can be saved and queried through the inherited persistence methods. It
 * repeats every field of CalcSaveItemModel and adds calcType plus five template fields:
 * templateId, templateName, userId, createDate and the isDefualt flag. All values except
 * createDate are strings, so numbers and flags are stored and compared as text. toString lists
 * every field for logging, in an order that differs from the declarations.
 */
package com.renrebex.metal.ui.part_home.model;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class CalcTemplateModel extends LitePalSupport {
    /**
     * The only calculation field absent from CalcSaveItemModel, so copying a template into a save
     * item leaves it behind unless kept elsewhere.
     */
    private String calcType;                //计算方式
    private String selectType;              //选择方式
    private String mDensity;                //密度值
    private String mName;                   //密度名称
    private String priceUnit;               //单价单位
    private String material;                //材质
    /**
     * Eleven generic slots mirroring paramA to paramK of CalcSaveItemModel; renaming any of them
     * changes the column LitePal maps it to.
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
     * The only non-String field; it starts null, so code sorting or showing templates by date must
     * handle a template whose setCreateDate was never called.
     */
    private Date createDate;                //模板创建时间
    /**
     * The owner's id is kept as text; nothing in this class filters by it, so any per-user query
     * must add its own condition on this column.
     */
    private String userId;                  //模板所属用户id
    /**
     * A string id kept apart from the base id that LitePalSupport manages; nothing here generates
     * it or checks that it is unique, so duplicates are possible unless the caller prevents them.
     */
    private String templateId;              //模板id
    private String templateName;            //模板名字
    /**
     * Starts as the text "0" on every new instance, so a template is saved with "0" unless
     * setIsDefualt runs first. Being a String, it must be compared with equals, for example
     * "0".equals(getIsDefualt()); a call setIsDefualt(null) would replace the default with null.
     */
    private String isDefualt = "0";         //是否是默认模板

    /**
     * From volume on, the quantities and units match CalcSaveItemModel field for field and are
     * likewise unparsed text.
     */
    private String volume;                  //体积
    private String area;                    //面积
    /**
     * As in the save item, per-metre and total fields are independent; nothing keeps them
     * consistent with the inputs above.
     */
    private String perLength;               //每米长度
    private String totalLength;             //总长度
    private String price;                   //单价
    private String perPrice;                //每米价格
    private String totalPrice;              //总价
    private String length;                  //长度
    private String weight;                  //质量
    private String perWeight;               //每米重量
    private String totalWeight;             //总重量
    private String number;                  //数量
    private String lengthUnit;              //长度单位
    private String weightUnit;              //重量单位
    private String lengthOutUnit;           //长度输出单位
    private String weightOutUnit;           //重量输出单位
    /**
     * Stored as one string beside the eleven params; no parsing of it happens here.
     */
    private String paramUnit;               //参数包含的单位

    /**
     * Accessors follow no field order and do no checking; each getter returns the last value set,
     * null included, except getIsDefualt, which returns "0" until changed.
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Replaces the id in memory only; the database row keeps its old value until the object is
     * saved again.
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * Keeps the lowercase m after get, matching getmName in CalcSaveItemModel, so code copying
     * between the two can pair the accessors by identical names.
     */
    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getIsDefualt() {
        return isDefualt;
    }

    public void setIsDefualt(String isDefualt) {
        this.isDefualt = isDefualt;
    }

    public String getCalcType() {
        return calcType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPerLength() {
        return perLength;
    }

    public void setPerLength(String perLength) {
        this.perLength = perLength;
    }

    public String getLengthOutUnit() {
        return lengthOutUnit;
    }

    public void setLengthOutUnit(String lengthOutUnit) {
        this.lengthOutUnit = lengthOutUnit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getParamUnit() {
        return paramUnit;
    }

    public void setParamUnit(String paramUnit) {
        this.paramUnit = paramUnit;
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

    public String getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightOutUnit() {
        return weightOutUnit;
    }

    public void setWeightOutUnit(String weightOutUnit) {
        this.weightOutUnit = weightOutUnit;
    }

    public String getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(String perPrice) {
        this.perPrice = perPrice;
    }

    public String getPerWeight() {
        return perWeight;
    }

    public void setPerWeight(String perWeight) {
        this.perWeight = perWeight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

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

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Builds one line naming every field and quotes each String value, so an unset paramA
        // shows as paramA='null' while an empty one shows as paramA=''; createDate is the only
        // unquoted value. A new field must be added here by hand, or logs will leave it out.
        return "CalcTemplateModel{" +
                "templateId='" + templateId + '\'' +
                ", userId='" + userId + '\'' +
                ", createDate=" + createDate +
                ", templateName='" + templateName + '\'' +
                ", isDefualt='" + isDefualt + '\'' +
                ", calcType='" + calcType + '\'' +
                ", area='" + area + '\'' +
                ", priceUnit='" + priceUnit + '\'' +
                ", perLength='" + perLength + '\'' +
                ", lengthOutUnit='" + lengthOutUnit + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", paramUnit='" + paramUnit + '\'' +
                ", length='" + length + '\'' +
                ", weight='" + weight + '\'' +
                ", totalLength='" + totalLength + '\'' +
                ", volume='" + volume + '\'' +
                ", weightOutUnit='" + weightOutUnit + '\'' +
                ", perPrice='" + perPrice + '\'' +
                ", perWeight='" + perWeight + '\'' +
                ", price='" + price + '\'' +
                ", lengthUnit='" + lengthUnit + '\'' +
                ", totalWeight='" + totalWeight + '\'' +
                ", selectType='" + selectType + '\'' +
                ", mName='" + mName + '\'' +
                ", mDensity='" + mDensity + '\'' +
                ", paramA='" + paramA + '\'' +
                ", paramB='" + paramB + '\'' +
                ", paramC='" + paramC + '\'' +
                ", paramD='" + paramD + '\'' +
                ", paramE='" + paramE + '\'' +
                ", paramF='" + paramF + '\'' +
                ", paramG='" + paramG + '\'' +
                ", paramH='" + paramH + '\'' +
                ", paramI='" + paramI + '\'' +
                ", paramJ='" + paramJ + '\'' +
                ", paramK='" + paramK + '\'' +
                ", weightUnit='" + weightUnit + '\'' +
                ", material='" + material + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
