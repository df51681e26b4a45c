package com.garsalix.anpeibao.bean;

/**
 * 会员是否有效：result 为 true 表示在有效期内。
 */
public class UserVipCheckBean {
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
