/*
 * Describes one saved calculation record: an id, title and creation time, the CountCondition it
 * came from, and its computed values as a CalcSaveItemModel. Every member is a plain field pair
 * with no logic. Nested objects are held by reference, so changing a returned CountCondition or
 * CalcSaveItemModel changes this record too.
 */
package com.renrebex.metal.ui.part_home.model;

public class CalcResultModel {
    /**
     * Defaults to 0 until setid is called.
     */
    private long id;
    private String title;
    private String createTime;
    private CountCondition countCondition;
    private CalcSaveItemModel calcResult;

    public void setid(long id) {
        this.id = id;
    }
    public long getid() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setCountCondition(CountCondition countCondition) {
        this.countCondition = countCondition;
    }
    public CountCondition getCountCondition() {
        return countCondition;
    }

    public void setCalcResult(CalcSaveItemModel calcResult) {
        this.calcResult = calcResult;
    }
    public CalcSaveItemModel getCalcResult() {
        return calcResult;
    }

    /**
     * Carries its own id, title and creation time alongside a user id and a payload kept as
     * unparsed text in resJson; it holds no link back to the outer record.
     */
    public static class CountCondition {
        private long id;
        private String title;
        private String createTime;
        private String uid;
        private String resJson;
        public void setid(long id) {
            this.id = id;
        }
        public long getid() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
        public String getUid() {
            return uid;
        }

        public void setResJson(String resJson) {
            this.resJson = resJson;
        }
        public String getResJson() {
            return resJson;
        }

    }
}
