package com.garsalix.anpeibao.bean;

/**
 * Reply to adding a repair record: data is the new record's sn.
 */
public class VehicleMaintenAddBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
