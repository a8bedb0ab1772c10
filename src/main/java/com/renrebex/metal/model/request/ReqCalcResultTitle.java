package com.renrebex.metal.model.request;

/**
 * Names one saved result: its id, and the new title when renaming.
 */
public class ReqCalcResultTitle {
    private Long id;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
