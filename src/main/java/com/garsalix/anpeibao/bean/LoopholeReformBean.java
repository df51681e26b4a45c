/*
 * Models a response envelope (result flag, int code, message, untyped data and total) around a
 * List of RowsBean rows. Each RowsBean stores user id and name strings, two long date values, a
 * float cost, a description, three photo URLs and a signature picture URL, plus several
 * Object-typed fields kept as assigned. Every String getter in both classes maps null to an empty
 * string, while Object-typed getters return null unchanged.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class LoopholeReformBean {

    private boolean result;
    private Object data;
    private String msg;
    /**
     * Typed as Object here, unlike the int total of LoopholeExamItemBean, so callers can't assume
     * a numeric type and must check before casting.
     */
    private Object total;
    private int code;
    /**
     * Null until setRows; getRows returns the stored list itself, so callers must null-check and
     * any change to it changes this bean.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int sn;
        private Object reformMark;
        private Object resultCode;
        private Object lastCUserId;
        private Object lastCUserName;
        private Object lastCDate;
        /**
         * lastCMark is a primitive int reading 0 when unset, while the other lastC fields are
         * Object and read null when unset.
         */
        private int lastCMark;
        private String mrUserId;
        private String mrUserName;
        private String rUserId;
        private String rUserName;
        /**
         * Both long date fields read 0 when never set; the class stores them without unit
         * conversion or any ordering check between them.
         */
        private long expirationDate;
        private long reformDate;
        /**
         * Stored as float, so decimal amounts are approximated: setReformCost(12.34f) stores about
         * 12.340000152587890625, and sums of many costs can drift from exact decimal totals.
         */
        private float reformCost;
        private String reformDesc;
        private String rPhotoUrl1;
        private String rPhotoUrl2;
        private String rPhotoUrl3;
        private String signPicUrl;

        public String getMrUserId() {
            return mrUserId == null ? "" : mrUserId;
        }

        public void setMrUserId(String mrUserId) {
            this.mrUserId = mrUserId;
        }

        public String getMrUserName() {
            return mrUserName == null ? "" : mrUserName;
        }

        public void setMrUserName(String mrUserName) {
            this.mrUserName = mrUserName;
        }

        public float getReformCost() {
            return reformCost;
        }

        public void setReformCost(float reformCost) {
            this.reformCost = reformCost;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        /**
         * JavaBeans introspection derives RUserId as the property name from getRUserId, since
         * names starting with two capitals keep their case; mapping by field name still sees
         * rUserId.
         */
        public String getRUserId() {
            return rUserId == null ? "" : rUserId;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        public String getRUserName() {
            return rUserName == null ? "" : rUserName;
        }

        public void setRUserName(String rUserName) {
            this.rUserName = rUserName;
        }

        public long getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(long expirationDate) {
            this.expirationDate = expirationDate;
        }

        public long getReformDate() {
            return reformDate;
        }

        public void setReformDate(long reformDate) {
            this.reformDate = reformDate;
        }

        public String getReformDesc() {
            return reformDesc == null ? "" : reformDesc;
        }

        public void setReformDesc(String reformDesc) {
            this.reformDesc = reformDesc;
        }

        /**
         * Each photo URL getter returns an empty string for an unset slot, so checking isEmpty()
         * finds which of the three slots are filled.
         */
        public String getRPhotoUrl1() {
            return rPhotoUrl1 == null ? "" : rPhotoUrl1;
        }

        public void setRPhotoUrl1(String rPhotoUrl1) {
            this.rPhotoUrl1 = rPhotoUrl1;
        }

        public String getRPhotoUrl2() {
            return rPhotoUrl2 == null ? "" : rPhotoUrl2;
        }

        public void setRPhotoUrl2(String rPhotoUrl2) {
            this.rPhotoUrl2 = rPhotoUrl2;
        }

        public String getRPhotoUrl3() {
            return rPhotoUrl3 == null ? "" : rPhotoUrl3;
        }

        public void setRPhotoUrl3(String rPhotoUrl3) {
            this.rPhotoUrl3 = rPhotoUrl3;
        }

        public String getSignPicUrl() {
            return signPicUrl == null ? "" : signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * Object-typed getters such as this one return the stored value unguarded, null included,
         * so callers must check and cast.
         */
        public Object getReformMark() {
            return reformMark;
        }

        public void setReformMark(Object reformMark) {
            this.reformMark = reformMark;
        }

        public Object getLastCUserId() {
            return lastCUserId;
        }

        public void setLastCUserId(Object lastCUserId) {
            this.lastCUserId = lastCUserId;
        }

        public Object getLastCUserName() {
            return lastCUserName;
        }

        public void setLastCUserName(Object lastCUserName) {
            this.lastCUserName = lastCUserName;
        }

        public Object getLastCDate() {
            return lastCDate;
        }

        public void setLastCDate(Object lastCDate) {
            this.lastCDate = lastCDate;
        }

        public int getLastCMark() {
            return lastCMark;
        }

        public void setLastCMark(int lastCMark) {
            this.lastCMark = lastCMark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
