/*
 * Describes one material by a numeric id together with name and density strings, accessed through
 * plain getters and setters.
 */
package com.renrebex.metal.model.request;

public class ReqMaterial {
    /**
     * id is a primitive long, so an unset id reads as 0 rather than null. The density is text and
     * is never parsed here.
     */
    private long id;  //材料ID
    //材料名
    private String materialName;
    //材料密度
    private String materialDensity;

    public long getId() {
        return id;
    }

    public String getMaterialDensity() {
        return materialDensity;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaterialDensity(String materialDensity) {
        this.materialDensity = materialDensity;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
