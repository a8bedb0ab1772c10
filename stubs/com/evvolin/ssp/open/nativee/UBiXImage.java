package com.evvolin.ssp.open.nativee;

/** Stand-in for the UBiX ad SDK (renamed com.evvolin.ssp), which no registry serves. */
public final class UBiXImage {
    private final String url;
    private final int width;
    private final int height;

    public UBiXImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
