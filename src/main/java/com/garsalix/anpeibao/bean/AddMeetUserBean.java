package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class AddMeetUserBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
