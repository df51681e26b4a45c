/*
 * A plain holder of the reply fields result, code and msg, each with a getter and setter pair, so
 * a JSON mapper can fill it by property name.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of a refused registration: msg says why.
 */
public class CheckregistrationBean {
    /**
     * Primitive fields default to false and 0 when the reply leaves them out.
     */
    private boolean result;
    private int code;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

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
}
