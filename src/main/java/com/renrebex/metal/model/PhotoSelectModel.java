/*
 * Holds one selectable photo: an id, a decoded Bitmap, three path strings, its width and height,
 * and a havePhoto flag.
 */
package com.renrebex.metal.model;

import android.graphics.Bitmap;

public class PhotoSelectModel {
    int h;
    /**
     * Nothing here ties havePhoto to photo or photoPath, so callers must update it whenever they
     * set or clear an image.
     */
    boolean havePhoto;
    int id;
    /**
     * Holding the Bitmap keeps its pixel memory reachable for as long as this model is reachable.
     */
    Bitmap photo;
    String photoMax;
    String photoMin;
    String photoPath;
    int w;

    public int getH() {
        return this.h;
    }

    public int getId() {
        return this.id;
    }

    public Bitmap getPhoto() {
        return this.photo;
    }

    public String getPhotoMax() {
        return this.photoMax;
    }

    public String getPhotoMin() {
        return this.photoMin;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public int getW() {
        return this.w;
    }

    public boolean isHavePhoto() {
        return this.havePhoto;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setHavePhoto(boolean havePhoto) {
        this.havePhoto = havePhoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public void setPhotoMax(String photoMax) {
        this.photoMax = photoMax;
    }

    public void setPhotoMin(String photoMin) {
        this.photoMin = photoMin;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setW(int w) {
        this.w = w;
    }

}
