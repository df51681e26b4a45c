package com.garsalix.anpeibao.bean;

/**
 * Reply of adding a danger-driving log: the sn of the new log in data.
 */
public class AddDangerDriverLogBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
