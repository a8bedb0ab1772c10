/*
 * Wraps a list of MaterialModel groups in a single indexData field; a null list is stored and
 * returned unchanged.
 */
package com.renrebex.metal.model;

import java.util.List;

public class MaterialGroupModel {
    private List<MaterialModel> indexData;

    public List<MaterialModel> getIndexData() {
        return this.indexData;
    }

    public void setIndexData(List<MaterialModel> indexData) {
        this.indexData = indexData;
    }
}
