/*
 * Mirrors the attachment list reply field by field: a status envelope with a count, plus the rows
 * themselves. Nothing is validated, so total and rows.size() are independent values and may
 * differ.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The attachments held for one record (rows); data is the file address.
 */
public class AttachListBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * A count reported by the reply, not computed from rows.
     */
    private int total;
    /**
     * Stays null until setRows runs; callers must check it before iterating.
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
     * One attachment; each field is stored and returned untouched, with no parsing or defaulting
     * beyond Java's own zero and null.
     */
    public static class RowsBean {
        private int sn;
        private String attType;
        /**
         * businessId is kept as a String, so a numeric record id must be turned into text before
         * comparing it with equals.
         */
        private String businessId;
        private String attachName;
        private String fileType;
        /**
         * The address is a plain String; nothing here checks that it is well formed or present.
         */
        private String data;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getAttType() {
            return attType;
        }

        public void setAttType(String attType) {
            this.attType = attType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
