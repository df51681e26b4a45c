/*
 * Holds a list result with a boolean result, an int code, a String msg, untyped data and total,
 * and a list of RowsBean records. In RowsBean only oilDepot is a String. Every other record field
 * is an Object that the getters pass through unchanged, so most record values reach callers as
 * objects that may be null and need a cast.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class ZSYFindOilBean {

    private boolean result;
    private Object data;
    /**
     * msg here is a String, unlike in ZSYFilterBean, and getMsg turns null into "".
     */
    private String msg;
    /**
     * total is an Object, so there is no 0 default: an unset total reads null.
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
     * Returns the list as stored, so it is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record. oilDepot is the only field with a typed getter that guards against null.
     */
    public static class RowsBean {

        /**
         * sn and updateDate are Objects, so they read null when unset. In ZSYFilterBean.RowsBean
         * the same fields are int and long and would read 0.
         */
        private Object sn;
        private Object updateDate;
        private String oilDepot;
        private Object gsAdId;
        private Object gsAdIdName;
        private Object gasStation;
        private Object wcUrl1;
        private Object wcUrl2;
        private Object wcDesc;
        private Object mark;
        private Object resultCode;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Returns "" for null. For example, a record built with only setSn gives "" from
         * getOilDepot().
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

        public Object getGasStation() {
            return gasStation;
        }

        public void setGasStation(Object gasStation) {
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
