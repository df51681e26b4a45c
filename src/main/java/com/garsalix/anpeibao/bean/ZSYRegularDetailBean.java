/*
 * Holds a single-record result. The outer part has a boolean result, an int code, a String msg
 * that never reads null, and untyped rows and total. The record itself sits in data as one
 * DataBean rather than in a list. DataBean keeps riuSn and mark as int, updateDate as long, most
 * text fields as Strings whose getters return "" for null, and sn, userId, orgId and resultCode as
 * Objects.
 */
package com.garsalix.anpeibao.bean;

public class ZSYRegularDetailBean {

    private boolean result;
    /**
     * getData returns null until setData is called, so reading a field through it needs a null
     * check first. For example, getData().getGasStation() throws NullPointerException on a fresh
     * instance.
     */
    private DataBean data;
    private String msg;
    /**
     * rows is an untyped Object here, and this class never builds a list from it.
     */
    private Object rows;
    private Object total;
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
     * The single record of this result. Compared with ZSYRecordBean.RowsBean, its gsAdId,
     * gsAdIdName, wcUrl1, wcUrl2, wcDesc and signPicUrl are Strings rather than Objects, and mark
     * is an int.
     */
    public static class DataBean {

        private Object sn;
        /**
         * riuSn and updateDate are primitives, so an unset record reads 0 for both.
         */
        private int riuSn;
        private long updateDate;
        private String oilDepot;
        private String gsAdId;
        private String gsAdIdName;
        private String gasStation;
        private String wcUrl1;
        private String wcUrl2;
        private String wcDesc;
        private Object userId;
        private Object orgId;
        private String signPicUrl;
        /**
         * mark is an int, so it reads 0 until set.
         */
        private int mark;
        private Object resultCode;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public int getRiuSn() {
            return riuSn;
        }

        public void setRiuSn(int riuSn) {
            this.riuSn = riuSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getOilDepot() {
            return oilDepot == null ? "" : oilDepot;
        }

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public String getGsAdId() {
            return gsAdId == null ? "" : gsAdId;
        }

        public void setGsAdId(String gsAdId) {
            this.gsAdId = gsAdId;
        }

        public String getGsAdIdName() {
            return gsAdIdName == null ? "" : gsAdIdName;
        }

        public void setGsAdIdName(String gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        public String getGasStation() {
            return gasStation == null ? "" : gasStation;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public String getWcUrl1() {
            return wcUrl1 == null ? "" : wcUrl1;
        }

        public void setWcUrl1(String wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        public String getWcUrl2() {
            return wcUrl2 == null ? "" : wcUrl2;
        }

        public void setWcUrl2(String wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }

        public String getWcDesc() {
            return wcDesc == null ? "" : wcDesc;
        }

        public void setWcDesc(String wcDesc) {
            this.wcDesc = wcDesc;
        }

        /**
         * Typed Object, so it is returned as stored and is null when unset.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns "" for null, so a caller can test isEmpty() instead of checking for null.
         */
        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
