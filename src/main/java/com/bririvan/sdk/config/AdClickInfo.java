/*
 * Holds the position of one ad click. It records where the touch went down and where it came up,
 * relative to the parent view as floats and on screen as ints. It also keeps the view's size and
 * an sld value. Setters and public fields take the raw numbers, while every getter returns its
 * value as a String.
 */
package com.bririvan.sdk.config;

public class AdClickInfo {
    /**
     * -999 marks a coordinate not yet recorded, and reset() puts every coordinate back to it.
     */
    public float downParentX = -999;
    public float downParentY = -999;
    public float upParentX = -999;
    public float upParentY = -999;
    /**
     * View size starts at 0 and reset() does not touch it, so it carries over between clicks until
     * it is set again.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int downScreenX = -999;
    public int downScreenY = -999;
    public int upScreenX = -999;
    public int upScreenY = -999;
    /**
     * Like the view size, sld keeps its value through reset().
     */
    public int sld = 0;

    public void setDownParentX(float downParentX) {
        this.downParentX = downParentX;
    }
    public void setDownParentY(float downParentY) {
        this.downParentY = downParentY;
    }
    public void setUpParentX(float upParentX) {
        this.upParentX = upParentX;
    }
    public void setUpParentY(float upParentY) {
        this.upParentY = upParentY;
    }
    public void setUpScreenY(int upScreenY) {
        this.upScreenY = upScreenY;
    }
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }
    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }


    /**
     * Getters convert by string concatenation, so an unset int such as upScreenX reads "-999"
     * while an unset float such as upParentX reads "-999.0".
     */
    public String getUpScreenX() {
        return upScreenX + "";
    }
    public String getUpScreenY() {
        return upScreenY + "";
    }
    public String getViewHeight() {
        return viewHeight + "";
    }

    public String getViewWidth() {
        return viewWidth + "";
    }
    /**
     * Clears only the eight touch coordinates to -999 between clicks; viewWidth, viewHeight and
     * sld keep their last values.
     */
    public void reset(){
        setDownParentX(-999);
        setDownParentY(-999);
        setDownScreenX(-999);
        setDownScreenY(-999);
        setUpParentX(-999);
        setUpParentY(-999);
        setUpScreenX(-999);
        setUpScreenY(-999);
    }
    /**
     * Prints under the label AdClick rather than the class name, with all eleven fields.
     */
    @Override
    public String toString() {
        return "AdClick{" +
                "downParentX=" + downParentX +
                ", downParentY=" + downParentY +
                ", downScreenX=" + downScreenX +
                ", downScreenY=" + downScreenY +
                ", viewWidth=" + viewWidth +
                ", viewHeight=" + viewHeight +
                ", upParentX=" + upParentX +
                ", upParentY=" + upParentY +
                ", upScreenX=" + upScreenX +
                ", upScreenY=" + upScreenY +
                ", sld=" + sld +
                '}';
    }

    public void setDownScreenX(int downScreenX) {
        this.downScreenX = downScreenX;
    }
    public void setDownScreenY(int downScreenY) {
        this.downScreenY = downScreenY;
    }

    public void setSld(int sld) {
        this.sld = sld;
    }

    public void setUpScreenX(int upScreenX) {
        this.upScreenX = upScreenX;
    }
    public String getSld() {
        return sld + "";
    }

    public String getUpParentX() {
        return upParentX + "";
    }
    public String getUpParentY() {
        return upParentY + "";
    }

    public String getDownParentX() {
        return downParentX + "";
    }
    public String getDownParentY() {
        return downParentY + "";
    }

    public String getDownScreenX() {
        return downScreenX + "";
    }
    public String getDownScreenY() {
        return downScreenY + "";
    }
}
