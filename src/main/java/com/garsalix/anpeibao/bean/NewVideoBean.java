package com.garsalix.anpeibao.bean;

/**
 * Reply holding a fresh, playable address of a course video in data.
 */
public class NewVideoBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
