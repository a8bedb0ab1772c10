/*
 * Pairs a material name with its density, an id and a boolean isMy flag, all stored as given.
 */
package com.renrebex.metal.model;

public class MaterialDensityModel {
    private long id;
    private boolean isMy;
    /**
     * Density is kept as text, so arithmetic needs parsing first, and a non-numeric value fails at
     * that point rather than here.
     */
    private String materialDensity;
    private String materialName;

    public String getMaterialDensity() {
        return this.materialDensity;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public long getid() {
        return this.id;
    }

    public boolean isMy() {
        return this.isMy;
    }

    public void setMaterialDensity(String materialDensity) {
        this.materialDensity = materialDensity;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * The flag's accessors are isMy and setMy, so JavaBeans naming sees a property called my.
     */
    public void setMy(boolean isMy) {
        this.isMy = isMy;
    }

    public void setid(long id) {
        this.id = id;
    }
}
