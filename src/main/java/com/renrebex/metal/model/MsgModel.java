/*
 * Mutable holder of one notice: a numeric id plus title, type, content and creation time. All but
 * the id are strings, so any comparison of the type or parsing of the time is left to callers.
 */
package com.renrebex.metal.model;

/**
 * description 消息中心的通知; noticeType "1" is a system notice, any other value a system message.
 */
public class MsgModel {
    /**
     * Defaults to 0 when never set, unlike the String fields, which default to null.
     */
    private long noticeId;
    private String noticeTitle;
    private String noticeType;
    private String noticeContent;
    private String createTime;

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
