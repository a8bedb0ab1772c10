/*
 * Holds one saved formula as a LitePal row: the inherited LitePalSupport persistence maps each
 * private field to a column, and Serializable lets an instance travel inside an Android Intent or
 * Bundle.
 */
package com.renrebex.metal.ui.part_formula.model;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class FormulaModel extends LitePalSupport implements Serializable {

    /**
     * No field has an initializer, so a new instance saved or printed before its setters run
     * carries null ids, name, content and date.
     */
    private String formulaId;           //公式编号
    private String userId;              //用户编号
    private String formulaName;         //公式名称
    private String formulaContent;      //公式内容
    private Date createDate;            //创建时间
    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFormulaName(String formulaName) {
        this.formulaName = formulaName;
    }

    public void setFormulaContent(String formulaContent) {
        this.formulaContent = formulaContent;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }


    public Date getCreateDate() {
        return createDate;
    }

    public String getFormulaContent() {
        return formulaContent;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public String getFormulaName() {
        return formulaName;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Quotes the string fields but not createDate, which goes through Date.toString; an unset
        // name prints as formulaName='null' and an unset date as createDate=null.
        return "FormulaModel{" +
                "formulaId='" + formulaId + '\'' +
                ", userId='" + userId + '\'' +
                ", formulaName='" + formulaName + '\'' +
                ", formulaContent='" + formulaContent + '\'' +
                ", createDate=" + createDate +
                '}';
    }
}
