/*
 * A plain bean with a getter and setter for each field. The reply string stays whole here, so
 * splitting it into id and sn pairs is up to the caller.
 */
package com.android.frame.bean;

/**
 * 离线安全检查记录上传的应答。data.examItemSnStr 为 "本地条目id,线上sn" 对，以 ';' 分隔，
 * 例如 "12,3456;13,3457"。
 */
public class AddOffSafeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String examItemSnStr;

        public String getExamItemSnStr() {
            return examItemSnStr;
        }

        public void setExamItemSnStr(String examItemSnStr) {
            this.examItemSnStr = examItemSnStr;
        }
    }
}
