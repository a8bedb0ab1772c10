package com.bririvan.sdk.platform.interfaces.nativead;

import java.util.List;

/** Stand-in for the Domob ad SDK (renamed com.bririvan.sdk), which no registry serves: a feed ad's material. */
public final class DMFeedMaterial {
    private final String title;
    private final String desc;
    private final String adSource;
    private final List<String> imgUrlList;
    private final int width;
    private final int height;

    public DMFeedMaterial(String title, String desc, String adSource, List<String> imgUrlList, int width, int height) {
        this.title = title;
        this.desc = desc;
        this.adSource = adSource;
        this.imgUrlList = imgUrlList;
        this.width = width;
        this.height = height;
    }

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getAdSource() { return adSource; }
    public List<String> getImgUrlList() { return imgUrlList; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
