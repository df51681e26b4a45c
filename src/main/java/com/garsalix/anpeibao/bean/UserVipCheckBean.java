package com.garsalix.anpeibao.bean;

/**
 * Reply of the membership check: result true while a paid period of the user in the organisation has not ended.
 */
public class UserVipCheckBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;

    public boolean isResult() {
        return result;
    }

    public boolean getResult() {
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
