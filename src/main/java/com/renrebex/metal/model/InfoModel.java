/*
 * Plain title and content pair with getters and setters; the fields start null, and nothing here
 * checks or trims them.
 */
package com.renrebex.metal.model;

/**
 * description 协议、隐私政策信息
 */
public class InfoModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
