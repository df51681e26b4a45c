/*
 * Holds an int code, a msg and a nested data object with one address string; data stays null until
 * setData runs, so getData().getObjectAcsUrl() needs a null check on data first.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of an OSS upload: the stored object's address.
 */
public class WriterBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String objectAcsUrl;

        public String getObjectAcsUrl() {
            return objectAcsUrl;
        }

        public void setObjectAcsUrl(String objectAcsUrl) {
            this.objectAcsUrl = objectAcsUrl;
        }
    }
}
