package com.garsalix.anpeibao.bean;

/**
 * Whether the user's pre-job training is complete: data 1 done, 0 not yet.
 */
public class JobCompleBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
