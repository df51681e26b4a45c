/*
 * Holds a list result with a boolean result, an int code, a String msg that never reads null,
 * untyped data and total, and a list of RowsBean records. Records mix typed fields (riuSn as int,
 * updateDate as long, oilDepot and gasStation as guarded Strings) with Object fields for
 * everything else. When unset, the typed fields give 0, 0L or "", while the Object fields and the
 * rows list give null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class ZSYRecordBean {

    private boolean result;
    private Object data;
    private String msg;
    /**
     * total is an Object, so it reads null when unset and needs a cast before use as a number.
     */
    private Object total;
    private int code;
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

    /**
     * Returned as stored, so it is null before setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record. Each getter follows its field type: primitives return their value, Strings
     * return "" for null, and Objects pass through unchanged.
     */
    public static class RowsBean {

        private Object sn;
        /**
         * riuSn is an int, so it reads 0 when unset, and a real 0 looks the same as a missing
         * value.
         */
        private int riuSn;
        /**
         * updateDate is a long and likewise reads 0 until set.
         */
        private long updateDate;
        private String oilDepot;
        private Object gsAdId;
        private Object gsAdIdName;
        private String gasStation;
        private Object wcUrl1;
        private Object wcUrl2;
        private Object wcDesc;
        private Object userId;
        private Object orgId;
        private Object signPicUrl;
        private Object mark;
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

        /**
         * Turns null into "". For example, after setOilDepot(null), getOilDepot() returns "" and
         * isEmpty() on it is true.
         */
        public String getOilDepot() {
            return oilDepot == null ? "" : oilDepot;
        }

        public void setOilDepot(String oilDepot) {
            this.oilDepot = oilDepot;
        }

        public Object getGsAdId() {
            return gsAdId;
        }

        public void setGsAdId(Object gsAdId) {
            this.gsAdId = gsAdId;
        }

        public Object getGsAdIdName() {
            return gsAdIdName;
        }

        public void setGsAdIdName(Object gsAdIdName) {
            this.gsAdIdName = gsAdIdName;
        }

        /**
         * Follows the same null-to-"" rule as getOilDepot.
         */
        public String getGasStation() {
            return gasStation == null ? "" : gasStation;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public Object getWcUrl1() {
            return wcUrl1;
        }

        public void setWcUrl1(Object wcUrl1) {
            this.wcUrl1 = wcUrl1;
        }

        public Object getWcUrl2() {
            return wcUrl2;
        }

        public void setWcUrl2(Object wcUrl2) {
            this.wcUrl2 = wcUrl2;
        }

        public Object getWcDesc() {
            return wcDesc;
        }

        public void setWcDesc(Object wcDesc) {
            this.wcDesc = wcDesc;
        }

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
         * signPicUrl is an Object, so this returns null if unset. A caller who wants it as text
         * must check for null and cast.
         */
        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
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
