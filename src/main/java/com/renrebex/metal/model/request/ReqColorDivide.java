/*
 * Bundles the input for a color-division request: a list of ColorRgbModel entries, one target
 * color and two Integer limits, maxColor and maxNum.
 */
package com.renrebex.metal.model.request;

import com.renrebex.metal.model.ColorRgbModel;

import java.util.List;

public class ReqColorDivide {
    private List<ColorRgbModel> list;
    /**
     * The limits are boxed Integers, so an unset limit reads as null and throws if unboxed to int.
     * setList keeps the caller's list reference rather than a copy.
     */
    private Integer maxColor;
    private Integer maxNum;
    private ColorRgbModel target;

    public List<ColorRgbModel> getList() {
        return list;
    }

    public Integer getMaxColor() {
        return maxColor;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public ColorRgbModel getTarget() {
        return target;
    }

    public void setList(List<ColorRgbModel> list) {
        this.list = list;
    }

    public void setMaxColor(Integer maxColor) {
        this.maxColor = maxColor;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public void setTarget(ColorRgbModel target) {
        this.target = target;
    }
}
