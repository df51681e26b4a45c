/*
 * Holds a boolean result, a message, an int code and one DataBean record, with rows and total
 * typed as Object. The record mixes String fields, whose getters turn null into "", with int and
 * long fields that default to 0 and Object fields returned exactly as set. Every accessor is a
 * direct field read or write, with no validation and no link between fields.
 */
package com.garsalix.anpeibao.bean;

/**
 * 电子档案
 */
public class SysMgtDocumentBean {


    private boolean result;
    private DataBean data;
    private String msg;
    private Object rows;
    private Object total;
    /**
     * code defaults to 0 when never set and getMsg returns "" for a null msg, so an untouched bean
     * reports code 0 and an empty message.
     */
    private int code;


    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested type sharing its simple name with the other beans' DataBean; write it as
     * SysMgtDocumentBean.DataBean when several are in scope.
     */
    public static class DataBean {


        private int sn;
        private Object fmdSn;
        private Object addType;
        private String orgId;
        private String userId;
        /**
         * creationDate is a long that reads as 0 when unset, while validityDate is an Object, so
         * comparing the two first requires checking and converting validityDate's runtime type.
         */
        private long creationDate;
        private int dtId;
        private String dtName;
        private String docName;
        private String docContent;
        private String docUrl;
        private Object viewUserType;
        /**
         * mark and nameMark are plain ints with no range check, so any value passed to their
         * setters is kept as given.
         */
        private int mark;
        private int nameMark;
        private Object resultCode;
        private Object validityDate;

        public Object getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(Object validityDate) {
            this.validityDate = validityDate;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getFmdSn() {
            return fmdSn;
        }

        public void setFmdSn(Object fmdSn) {
            this.fmdSn = fmdSn;
        }

        public Object getAddType() {
            return addType;
        }

        public void setAddType(Object addType) {
            this.addType = addType;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public int getDtId() {
            return dtId;
        }

        public void setDtId(int dtId) {
            this.dtId = dtId;
        }

        public String getDtName() {
            return dtName == null ? "" : dtName;
        }

        public void setDtName(String dtName) {
            this.dtName = dtName;
        }

        public String getDocName() {
            return docName == null ? "" : docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDocContent() {
            return docContent == null ? "" : docContent;
        }

        public void setDocContent(String docContent) {
            this.docContent = docContent;
        }

        public String getDocUrl() {
            // A null docUrl reads as "", so an absent link shows up as an empty string rather than
            // null.
            return docUrl == null ? "" : docUrl;
        }

        public void setDocUrl(String docUrl) {
            this.docUrl = docUrl;
        }

        public Object getViewUserType() {
            return viewUserType;
        }

        public void setViewUserType(Object viewUserType) {
            this.viewUserType = viewUserType;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getNameMark() {
            return nameMark;
        }

        public void setNameMark(int nameMark) {
            this.nameMark = nameMark;
        }

        /**
         * Returned exactly as set, so it is null when never set, whatever the outer code holds.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
