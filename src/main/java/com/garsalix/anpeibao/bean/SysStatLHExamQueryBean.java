/*
 * Holds one query response made of a success flag, a message, a status code, a total and a list of
 * RowsBean rows. Each row carries per-organization counts and three lists of rows whose type is
 * declared in SysStatLHExamVehQueryBean. The class only stores what is set on it, and no method
 * computes, checks or links any field. String getters return an empty string in place of null, so
 * callers can use the text directly. The Object, int, boolean and List accessors return the stored
 * value as is, so rows and the three row lists can be null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysStatLHExamQueryBean {

    private boolean result;
    /**
     * Typed as Object, so callers must inspect or cast whatever was stored, and getData returns
     * null when nothing was set.
     */
    private Object data;
    private String msg;
    /**
     * Kept apart from rows, and nothing here makes it equal rows.size(), so a total of 40
     * alongside 20 rows is accepted as is.
     */
    private int total;
    private int code;
    /**
     * Stays null until setRows is called, so callers iterating getRows() need a null check.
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
     * Each count field and each list in a row is set separately, so a row with examVehNo of 3 may
     * carry an examVehLists of any length, or none.
     */
    public static class RowsBean {

        private String adId;
        private Object adName;
        private String orgId;
        private String orgName;
        private String statYmd;
        private int examType;
        /**
         * vehNo, examVehNo, unOutVehNo and unExamVehNo are independent ints that start at 0, and
         * no method derives one from another or from a list size.
         */
        private int vehNo;
        private int examVehNo;
        private int unOutVehNo;
        private int unExamVehNo;
        /**
         * The three show flags start as false and are only stored here; nothing in this class
         * switches them.
         */
        private boolean showChecked;
        private boolean showUnCheck;
        private boolean showUnDrive;
        private int sn;
        private Object resultCode;

        /**
         * Returns the same list reference held in the public field, so a change made through
         * either path shows through the other.
         */
        public List<SysStatLHExamVehQueryBean.RowsBean> getExamVehLists() {
            return examVehLists;
        }

        public void setExamVehLists(List<SysStatLHExamVehQueryBean.RowsBean> examVehLists) {
            this.examVehLists = examVehLists;
        }

        public List<SysStatLHExamVehQueryBean.RowsBean> getUnExamVehLists() {
            return unExamVehLists;
        }

        public void setUnExamVehLists(List<SysStatLHExamVehQueryBean.RowsBean> unExamVehLists) {
            this.unExamVehLists = unExamVehLists;
        }

        public List<SysStatLHExamVehQueryBean.RowsBean> getUnOutVehLists() {
            return unOutVehLists;
        }

        public void setUnOutVehLists(List<SysStatLHExamVehQueryBean.RowsBean> unOutVehLists) {
            this.unOutVehLists = unOutVehLists;
        }

        /**
         * These lists are public as well as having accessors, so callers can read or replace them
         * directly without going through the setters.
         */
        public List<SysStatLHExamVehQueryBean.RowsBean> examVehLists;
        public List<SysStatLHExamVehQueryBean.RowsBean> unExamVehLists;
        public List<SysStatLHExamVehQueryBean.RowsBean> unOutVehLists;

        public boolean isShowChecked() {
            return showChecked;
        }

        public void setShowChecked(boolean showChecked) {
            this.showChecked = showChecked;
        }

        public boolean isShowUnCheck() {
            return showUnCheck;
        }

        public void setShowUnCheck(boolean showUnCheck) {
            this.showUnCheck = showUnCheck;
        }

        public boolean isShowUnDrive() {
            return showUnDrive;
        }

        public void setShowUnDrive(boolean showUnDrive) {
            this.showUnDrive = showUnDrive;
        }


        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        /**
         * adId, orgId, orgName and statYmd fall back to an empty string when null, while adName is
         * an Object and is returned unchanged, possibly null.
         */
        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStatYmd() {
            return statYmd == null ? "" : statYmd;
        }

        public void setStatYmd(String statYmd) {
            this.statYmd = statYmd;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public int getVehNo() {
            return vehNo;
        }

        public void setVehNo(int vehNo) {
            this.vehNo = vehNo;
        }

        public int getExamVehNo() {
            return examVehNo;
        }

        public void setExamVehNo(int examVehNo) {
            this.examVehNo = examVehNo;
        }

        public int getUnOutVehNo() {
            return unOutVehNo;
        }

        public void setUnOutVehNo(int unOutVehNo) {
            this.unOutVehNo = unOutVehNo;
        }

        public int getUnExamVehNo() {
            return unExamVehNo;
        }

        public void setUnExamVehNo(int unExamVehNo) {
            this.unExamVehNo = unExamVehNo;
        }



        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
