/*
 * Holds a list result: top-level code, result, msg and total, plus a List of RowsBean records.
 * Each RowsBean has the same fields and accessors as PunishDetailBean.DataBean, including the ""
 * fallback in its String getters. It is still a separate class, so a record of one type cannot be
 * assigned to the other without copying field by field. Unlike PunishDetailBean, msg here is a
 * String with that same fallback, and total is an int.
 */
package com.garsalix.anpeibao.bean;

import android.text.TextUtils;

import java.util.List;

public class PunishListBean {


    private Object data;
    private String msg;
    /**
     * total reads 0 until set and is independent of rows. Nothing here keeps it equal to
     * rows.size().
     */
    private int total;
    private int code;
    private boolean result;

    /**
     * Null until setRows is called, so callers must check before iterating. getRows returns this
     * same List, and setRows stores the caller's List without copying, so both sides see later
     * changes.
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

    /**
     * For example, setMsg(null) or setMsg("") makes this return "", while any non-empty text comes
     * back unchanged.
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg)?"":msg;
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


    /**
     * The Object-typed fields selfCheckId, orgId and userId come back unchanged and possibly null.
     * The String fields, by contrast, never come back null.
     */
    public static class RowsBean {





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

        public String getIllegalTime() {
            // illegalTime stays a String and is not parsed. creationDate, by contrast, is a long
            // that reads 0 when unset.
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
