package com.garsalix.anpeibao.bean;

/**
 * A reply that only says whether the request was allowed: result, and msg when it was not.
 */
public class CommonBean {
    private boolean result;
    private String msg;
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
