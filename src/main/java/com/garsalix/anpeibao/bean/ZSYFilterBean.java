/*
 * Holds a paged list result: a success flag, a numeric code and total, untyped data and msg slots,
 * and a list of RowsBean records. The primitive fields read back as false or 0 until set. The
 * Object fields and the rows list come back exactly as stored, null included. Only the String
 * fields of RowsBean have a null guard, and each returns "" in place of null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class ZSYFilterBean {

    /**
     * A boolean defaults to false, so an instance that was never filled reads as a failed result.
     */
    private boolean result;
    private Object data;
    /**
     * msg is typed Object here, not String, so getMsg has no "" fallback. A caller must check for
     * null and then cast it or call toString.
     */
    private Object msg;
    /**
     * An int total defaults to 0, so an unset total and a real zero look the same.
     */
    private int total;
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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returned as stored, so it is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record. Its fields mix int, long, String and Object types, and each getter handles its
     * type differently.
     */
    public static class RowsBean {

        private int sn;
        private Object riuSn;
        /**
         * Held as a long, so an unset value reads 0.
         */
        private long updateDate;
        private String oilDepot;
        private String gsAdId;
        private String gsAdIdName;
        private String gasStation;
        private String wcUrl1;
        private String wcUrl2;
        private String wcDesc;
        /**
         * userId, orgId, signPicUrl and resultCode are typed Object. Their getters may return
         * null, and callers must cast them to use them.
         */
        private Object userId;
        private Object orgId;
        private Object signPicUrl;
        /**
         * mark is an int, so it reads 0 until set.
         */
        private int mark;
        private Object resultCode;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getRiuSn() {
            return riuSn;
        }

        public void setRiuSn(Object riuSn) {
            this.riuSn = riuSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Like the other String getters in this class, this turns null into "". For example, after
         * setOilDepot(null) it returns "".
         */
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
