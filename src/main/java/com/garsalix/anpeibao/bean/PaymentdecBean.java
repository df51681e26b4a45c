package com.garsalix.anpeibao.bean;

/**
 * Reply holding the payment description text in data, null when there is none.
 */
public class PaymentdecBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
