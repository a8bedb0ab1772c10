/*
 * Holds the inputs and results of one steel calculation: a type name, density, length, piece count
 * and area. It also holds price, surface area, volume and weight, each in three forms marked by a
 * per, unit or no prefix. The class computes nothing and every value is set from outside, so any
 * relation among these numbers holds only if the caller writes them consistently.
 */
package com.renrebex.metal.model;

public class SteelModel {
    /**
     * All doubles start at 0.0, so an unset value cannot be told apart from a computed zero.
     * Reading a result before it is set yields 0.0, not an error.
     */
    double area;
    double density;
    double length;
    /**
     * num is an int, so a count derived from a double must be rounded or truncated by the caller
     * before it is stored.
     */
    int num;
    double perPrice;
    double perSurfaceArea;
    double perVolume;
    double perWeight;
    double price;
    double surfaceArea;
    /**
     * type is the only reference field and stays null until set.
     */
    String type;
    double unitPrice;
    double unitSurfaceArea;
    double unitVolume;
    double unitWeight;
    double volume;
    double weight;

    public double getArea() {
        return this.area;
    }

    public double getDensity() {
        return this.density;
    }

    public double getLength() {
        return this.length;
    }

    public int getNum() {
        return this.num;
    }

    public double getPerPrice() {
        return this.perPrice;
    }

    public double getPerSurfaceArea() {
        return this.perSurfaceArea;
    }

    public double getPerVolume() {
        return this.perVolume;
    }

    public double getPerWeight() {
        return this.perWeight;
    }

    public double getPrice() {
        return this.price;
    }

    public double getSurfaceArea() {
        return this.surfaceArea;
    }

    public String getType() {
        return this.type;
    }

    public double getUnitPrice() {
        return this.unitPrice;
    }

    public double getUnitSurfaceArea() {
        return this.unitSurfaceArea;
    }

    public double getUnitVolume() {
        return this.unitVolume;
    }

    public double getUnitWeight() {
        return this.unitWeight;
    }

    public double getVolume() {
        return this.volume;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPerPrice(double perPrice) {
        this.perPrice = perPrice;
    }

    public void setPerSurfaceArea(double perSurfaceArea) {
        this.perSurfaceArea = perSurfaceArea;
    }

    public void setPerVolume(double perVolume) {
        this.perVolume = perVolume;
    }

    public void setPerWeight(double perWeight) {
        this.perWeight = perWeight;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSurfaceArea(double surfaceArea) {
        this.surfaceArea = surfaceArea;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitSurfaceArea(double unitSurfaceArea) {
        this.unitSurfaceArea = unitSurfaceArea;
    }

    public void setUnitVolume(double unitVolume) {
        this.unitVolume = unitVolume;
    }

    public void setUnitWeight(double unitWeight) {
        this.unitWeight = unitWeight;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
