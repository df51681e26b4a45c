package com.garsalix.anpeibao.bean;

/**
 * Reply of adding a qualification certificate: data is the new record's sn (null when none).
 */
public class UserQualCertaAddTBean {

    private boolean result;
    private String msg;
    private int code;
    private Integer data;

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

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
