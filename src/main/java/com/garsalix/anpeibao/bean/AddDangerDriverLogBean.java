package com.garsalix.anpeibao.bean;

/**
 * Reply of adding a trip check (danger driving log) record: the new record's sn in data.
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
