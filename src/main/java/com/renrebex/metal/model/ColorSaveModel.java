/*
 * Captures a saved color mix: a name, save time, resulting hex, dilution value and several mix
 * indices, plus an ordered list of ColorMixItem entries, one per component color. Both this class
 * and ColorMixItem implement Serializable, so a whole saved mix can be passed or stored as one
 * serialized object. The class only stores values and derives no field from another.
 */
package com.renrebex.metal.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field then makes earlier serialized instances fail to read back.
 */
public class ColorSaveModel implements Serializable {
    /**
     * Serialization only succeeds if the List implementation placed here is itself serializable,
     * as ArrayList is.
     */
    List<ColorMixItem> colorMixItemList;
    /**
     * These Integer fields read as null when unset, unlike the primitive fields of ColorMixItem.
     */
    Integer dilute;
    String hex;
    Integer mixIndexMd;
    Integer mixIndexRl;
    Integer mixIndexZl;
    Integer mixRl;
    String name;
    String saveTime;

    public List<ColorMixItem> getColorMixItemList() {
        return colorMixItemList;
    }

    public Integer getDilute() {
        return dilute;
    }

    public String getHex() {
        return hex;
    }

    public Integer getMixIndexMd() {
        return mixIndexMd;
    }

    public Integer getMixIndexRl() {
        return mixIndexRl;
    }

    public Integer getMixIndexZl() {
        return mixIndexZl;
    }

    public Integer getMixRl() {
        return mixRl;
    }

    public String getName() {
        return this.name;
    }

    public String getSaveTime() {
        return this.saveTime;
    }

    public void setColorMixItemList(List<ColorMixItem> colorMixItemList) {
        this.colorMixItemList = colorMixItemList;
    }

    public void setDilute(Integer dilute) {
        this.dilute = dilute;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setMixIndexMd(Integer mixIndexMd) {
        this.mixIndexMd = mixIndexMd;
    }

    public void setMixIndexRl(Integer mixIndexRl) {
        this.mixIndexRl = mixIndexRl;
    }

    public void setMixIndexZl(Integer mixIndexZl) {
        this.mixIndexZl = mixIndexZl;
    }

    public void setMixRl(Integer mixRl) {
        this.mixRl = mixRl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing ColorSaveModel. Its
     * primitive fields default to 0 or 0.0 when unset.
     */
    public static class ColorMixItem implements Serializable{
        String colorHex;
        String colorName;
        int index;
        int indexZl;
        double md;
        int number;
        int power;

        public String getColorHex() {
            return this.colorHex;
        }

        public String getColorName() {
            return this.colorName;
        }

        public int getIndex() {
            return this.index;
        }

        public int getIndexZl() {
            return this.indexZl;
        }

        public double getMd() {
            return this.md;
        }

        public int getNumber() {
            return this.number;
        }

        public int getPower() {
            return this.power;
        }

        public void setColorHex(String colorHex) {
            this.colorHex = colorHex;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIndexZl(int indexZl) {
            this.indexZl = indexZl;
        }

        public void setMd(double md) {
            this.md = md;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPower(int power) {
            this.power = power;
        }
    }
}
