/*
 * Plain holder of one URL string for an uploaded file.
 */
package com.renrebex.metal.model;

/**
 * description 文件上传结果
 */
public class FileUploadResultModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
