package com.garsalix.anpeibao.bean;

/**
 * Reply of starting a check: the sn of the new check record in data.
 */
public class ThreeVehiclesSureBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
