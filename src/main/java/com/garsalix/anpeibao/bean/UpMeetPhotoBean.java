/*
 * Holds a reply envelope of data, code, msg and result, where data carries one stored path.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class UpMeetPhotoBean {
    private DataBean data;
    private int code;
    private String msg;
    private boolean result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * isResult and getResult both return the same field, so a reader looking for either accessor
     * form finds the value.
     */
    public boolean isResult() {
        return result;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public static class DataBean {
        /**
         * Callers reach path through getData(), which returns null when data was never set, so
         * that check has to come before the path lookup.
         */
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
