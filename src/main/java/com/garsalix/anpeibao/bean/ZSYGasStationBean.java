/*
 * Holds a list result with the same outer shape as ZSYFindOilBean: boolean result, int code, a
 * String msg that never reads null, untyped data and total, and RowsBean records. Each RowsBean
 * has fifteen fields. All are typed Object except gasStation, the only record field whose getter
 * turns null into "". For any other record field, callers get the stored object or null and must
 * cast it themselves.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class ZSYGasStationBean {

    /**
     * Reads false until setResult is called.
     */
    private boolean result;
    private Object data;
    private String msg;
    /**
     * total is an Object, so it is null when unset, and any number must be cast before use.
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

    /**
     * Turns null into "", so an empty message and an unset one look the same.
     */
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
     * No null guard: this returns null until setRows runs, so check it before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record. Apart from gasStation, every setter accepts any object and does no type check.
     */
    public static class RowsBean {

        private Object sn;
        private Object riuSn;
        private Object updateDate;
        /**
         * oilDepot is an Object here, while ZSYFindOilBean.RowsBean holds it as a String. Code
         * that moves values between the two must convert them.
         */
        private Object oilDepot;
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

        public Object getRiuSn() {
            return riuSn;
        }

        public void setRiuSn(Object riuSn) {
            this.riuSn = riuSn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getOilDepot() {
            return oilDepot;
        }

        public void setOilDepot(Object oilDepot) {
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
         * Returns "" for null. For example, a fresh RowsBean gives "" from getGasStation() but
         * null from getOilDepot().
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

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * mark is an Object here, so unlike an int field it reads null, not 0, when unset.
         */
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
