package com.qq.e.ads.cfg;

/** Stand-in for the Tencent GDT ad SDK, which no registry serves: video play options. */
public final class VideoOption {
    public static final class Builder {
        public VideoOption build() { return new VideoOption(); }
    }
}
