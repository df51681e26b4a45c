/*
 * Stores the status fields and an int data from one reply. It has only getters and setters and
 * does no decoding of the state.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of sys/firmBill/findState/{id}: data is the bill state (1 paid, 2 failed, else not yet).
 */
public class PaymentResultBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Defaults to 0 when the reply omits it, a value that is neither 1 nor 2.
     */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
