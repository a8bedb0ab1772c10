/*
 * Describes one material item: an id, a cid value, a name, a drawing reference and a creation
 * time, all kept as plain stored values.
 */
package com.renrebex.metal.model;

public class MaterialItemModel {
    /**
     * cid and id are primitive longs, so an absent value reads as 0 rather than null. createTime
     * stays the raw string it was given.
     */
    private long cid;
    private String createTime;
    private long id;
    private String itemDrawing;
    private String itemName;

    public long getCid() {
        return this.cid;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getItemDrawing() {
        return this.itemDrawing;
    }

    public String getItemName() {
        return this.itemName;
    }

    public long getid() {
        return this.id;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setItemDrawing(String itemDrawing) {
        this.itemDrawing = itemDrawing;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setid(long id) {
        this.id = id;
    }
}
