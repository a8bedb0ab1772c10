/*
 * Plain holder of one application id string; null until set.
 */
package com.renrebex.metal.model;

/**
 * description 微信开放平台的应用信息
 */
public class WechatModel {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
