package com.garsalix.anpeibao.bean;

/**
 * Reply of the psychometric-evaluation apply call: data is the sn of the new evaluation record.
 */
public class PsychomeAddBean {

    private boolean result;
    private int data;
    private String msg;
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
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
