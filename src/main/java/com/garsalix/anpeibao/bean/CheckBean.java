package com.garsalix.anpeibao.bean;

/**
 * Plain reply envelope: code 0 means success, msg the server's text. data is whatever the call
 * returns (a number such as a new record's sn, or a text flag), so getData hands it back as
 * the type the caller assigns it to.
 */
public class CheckBean {
    private int code;
    private String msg;
    private Object data;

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

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * The parsed data as the caller's type: a JSON number arrives as Integer, a JSON string as
     * String. Assigning it to another type throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}
