/*
 * Holds status fields, a total and a list of red-list rows. Each row carries an int sn, two text
 * fields and three date-like strings, and the class only stores them.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A business owner's red-list records.
 */
public class OwnerRedBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply omits rows, so check for null before looping.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row type. Its fields match PracFocusBean.RowsBean plus occurTime, but the two
     * are distinct types.
     */
    public static class RowsBean {
        private int sn;
        /**
         * Like assessDate and expiryDate, stored as received without parsing or validation, so an
         * empty or malformed value reaches the display as is.
         */
        private String occurTime;
        private String basisContent;
        private String content;
        private String assessDate;
        private String expiryDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public void setOccurTime(String occurTime) {
            this.occurTime = occurTime;
        }

        public String getBasisContent() {
            return basisContent;
        }

        public void setBasisContent(String basisContent) {
            this.basisContent = basisContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAssessDate() {
            return assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }
    }
}
