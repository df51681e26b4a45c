package com.garsalix.anpeibao.bean;

/**
 * Reply of the behalf-charge check: data is the count of the organisation's behalf-charge prices.
 */
public class TrainingIndvPriceCheckBean {
    private boolean result;
    private int data;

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
}
