/*
 * Holds a single-record result: top-level code, result, msg, rows and total, plus a nested
 * DataBean whose fields are Strings, ints, a long and a few Objects. String getters in DataBean
 * substitute "" for null or empty values. The top-level msg is Object and has no such fallback, so
 * it comes back exactly as stored. The DataBean fields and accessors match PunishListBean.RowsBean
 * one for one, but the two are separate classes, so a change to one does not reach the other.
 */
package com.garsalix.anpeibao.bean;

import android.text.TextUtils;

public class PunishDetailBean {



    private DataBean data;
    /**
     * Declared Object, unlike the String msg in the other beans, so getMsg can return null or a
     * non-String value. Callers must check it before treating it as text.
     */
    private Object msg;
    private Object rows;
    private Object total;
    private int code;
    private boolean result;


    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }



    /**
     * Returns the stored DataBean, or null if none was set, so callers must check before calling
     * its getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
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


    public static class DataBean {



        /**
         * The int fields isDeleted, repairState, uploadMark and discreditLevel hold bare numbers
         * with no range checks. Each reads as 0 when never set.
         */
        private int isDeleted;
        private Object selfCheckId;
        private String location;
        private String content;
        private int repairState;
        private String penalties;
        private int uploadMark;
        private Object orgId;
        private String illegalTime;
        private Object userId;
        private String punishId;
        private int discreditLevel;
        /**
         * Stored as a long that reads 0 when absent; getCreationDate returns it without any
         * conversion.
         */
        private long creationDate;

        public String getPunishId() {
            return TextUtils.isEmpty(punishId)?"":punishId;
        }

        public void setPunishId(String punishId) {
            this.punishId = punishId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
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

        public Object getSelfCheckId() {
            return selfCheckId;
        }

        public void setSelfCheckId(Object selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        /**
         * illegalTime is kept as a String, not a number like creationDate. This getter returns ""
         * when it is null or empty.
         */
        public String getIllegalTime() {
            return TextUtils.isEmpty(illegalTime)?"":illegalTime;
        }

        public void setIllegalTime(String illegalTime) {
            this.illegalTime = illegalTime;
        }

        public String getLocation() {
            return TextUtils.isEmpty(location)?"":location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getContent() {
            return TextUtils.isEmpty(content)?"":content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPenalties() {
            return TextUtils.isEmpty(penalties)?"":penalties;
        }

        public void setPenalties(String penalties) {
            this.penalties = penalties;
        }

        public int getDiscreditLevel() {
            return discreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(int uploadMark) {
            this.uploadMark = uploadMark;
        }
    }
}
