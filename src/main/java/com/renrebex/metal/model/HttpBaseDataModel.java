package com.renrebex.metal.model;

/**
 * The reply envelope of every server call: code 200 is success, data or rows the payload, token
 * set by login.
 */
public class HttpBaseDataModel {
    private int code;
    private String msg;
    private Object data;
    private Object rows;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
