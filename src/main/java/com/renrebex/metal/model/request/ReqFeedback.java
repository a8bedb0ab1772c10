/*
 * Request body of two strings, feedback content and phone; neither is required or validated here,
 * and both stay null until set.
 */
package com.renrebex.metal.model.request;

/**
 * 意见反馈: the text and an optional contact phone.
 */
public class ReqFeedback {
    private String content;
    private String phone;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
