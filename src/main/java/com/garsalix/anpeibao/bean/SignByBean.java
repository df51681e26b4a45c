package com.garsalix.anpeibao.bean;

/**
 * Reply of a signature upload: the stored picture's address in data.
 */
public class SignByBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
