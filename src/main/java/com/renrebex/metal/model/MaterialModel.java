/*
 * Groups MaterialItemModel entries under one type name, forming the middle layer between
 * MaterialGroupModel's list and the individual items.
 */
package com.renrebex.metal.model;

import java.util.List;

public class MaterialModel {
    /**
     * The getter returns the stored list itself, so changes made through its result alter this
     * model's contents.
     */
    private List<MaterialItemModel> weightCountItemArray;
    private String weightCountTypeName;

    public List<MaterialItemModel> getWeightCountItemArray() {
        return this.weightCountItemArray;
    }

    public String getWeightCountTypeName() {
        return this.weightCountTypeName;
    }

    public void setWeightCountItemArray(List<MaterialItemModel> weightCountItemArray) {
        this.weightCountItemArray = weightCountItemArray;
    }

    public void setWeightCountTypeName(String weightCountTypeName) {
        this.weightCountTypeName = weightCountTypeName;
    }
}
