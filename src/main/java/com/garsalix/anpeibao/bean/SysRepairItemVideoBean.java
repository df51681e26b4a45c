/*
 * Holds a boolean result, a message, an int code and a single DataBean record, with rows and total
 * typed as Object. The record carries int keys and counters, a long updateDate, the repairItemL1
 * and repairItemL2 strings, the vedioUrl and picUrl1 to picUrl3 strings, and Object fields such as
 * uriuList that come back exactly as set. Getters for String fields replace null with ""; every
 * other getter returns the raw field, and setters store values unchecked.
 */
package com.garsalix.anpeibao.bean;

/**
 * Its outer fields match SysInformQueryBean and SysMgtDocumentBean one for one; only the nested
 * DataBean differs.
 */
public class SysRepairItemVideoBean {

    private boolean result;
    private DataBean data;
    private String msg;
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
     * Static nested record; refer to it as SysRepairItemVideoBean.DataBean when another DataBean
     * is in scope.
     */
    public static class DataBean {

        private int sn;
        private int urSn;
        private Object uriuSn;
        private Object oriSn;
        private long updateDate;
        /**
         * repairItemL1 and repairItemL2 are Strings with null-safe getters, but repairItemL3 is an
         * Object returned as set, so code handling all three alike must cast the third and allow
         * for null.
         */
        private String repairItemL1;
        private String repairItemL2;
        private Object repairItemL3;
        private int urgentMark;
        /**
         * These are int here, whereas repairHour and amount in SysGoodsTypeBean.RowsBean are
         * Object, so copying values between the two needs an explicit conversion; unset, they read
         * as 0.
         */
        private int repairHour;
        private int amount;
        private int actualHour;
        private int actualAmount;
        /**
         * urgentMark and nightMark are ints with no range check; any int passed in is returned
         * unchanged.
         */
        private int nightMark;
        /**
         * Object here, while comments in SysGoodsTypeBean.RowsBean is a String with a
         * null-to-empty getter, so getComments() on this record can return null.
         */
        private Object comments;
        private String vedioUrl;
        /**
         * Each picture link has its own field; a record with only picUrl1 set still returns "" for
         * picUrl2 and picUrl3, so emptiness, not null, marks a link that is absent.
         */
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        /**
         * Object-typed, so whatever list or value is stored here comes back uncast and may be
         * null.
         */
        private Object uriuList;
        private Object resultCode;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getUrSn() {
            return urSn;
        }

        public void setUrSn(int urSn) {
            this.urSn = urSn;
        }

        public Object getUriuSn() {
            return uriuSn;
        }

        public void setUriuSn(Object uriuSn) {
            this.uriuSn = uriuSn;
        }

        public Object getOriSn() {
            return oriSn;
        }

        public void setOriSn(Object oriSn) {
            this.oriSn = oriSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getRepairItemL1() {
            return repairItemL1 == null ? "" : repairItemL1;
        }

        public void setRepairItemL1(String repairItemL1) {
            this.repairItemL1 = repairItemL1;
        }

        public String getRepairItemL2() {
            return repairItemL2 == null ? "" : repairItemL2;
        }

        public void setRepairItemL2(String repairItemL2) {
            this.repairItemL2 = repairItemL2;
        }

        public Object getRepairItemL3() {
            return repairItemL3;
        }

        public void setRepairItemL3(Object repairItemL3) {
            this.repairItemL3 = repairItemL3;
        }

        public int getUrgentMark() {
            return urgentMark;
        }

        public void setUrgentMark(int urgentMark) {
            this.urgentMark = urgentMark;
        }

        public int getRepairHour() {
            return repairHour;
        }

        public void setRepairHour(int repairHour) {
            this.repairHour = repairHour;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getActualHour() {
            return actualHour;
        }

        public void setActualHour(int actualHour) {
            this.actualHour = actualHour;
        }

        public int getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(int actualAmount) {
            this.actualAmount = actualAmount;
        }

        public int getNightMark() {
            return nightMark;
        }

        public void setNightMark(int nightMark) {
            this.nightMark = nightMark;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getVedioUrl() {
            return vedioUrl == null ? "" : vedioUrl;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        public String getPicUrl1() {
            return picUrl1 == null ? "" : picUrl1;
        }

        public void setPicUrl1(String picUrl1) {
            this.picUrl1 = picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2 == null ? "" : picUrl2;
        }

        public void setPicUrl2(String picUrl2) {
            this.picUrl2 = picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3 == null ? "" : picUrl3;
        }

        public void setPicUrl3(String picUrl3) {
            this.picUrl3 = picUrl3;
        }

        public Object getUriuList() {
            return uriuList;
        }

        public void setUriuList(Object uriuList) {
            this.uriuList = uriuList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
