/*
 * Holds a list of hazard records to be filled from a reply. The outer object carries only rows,
 * and each RowsBean is a flat record whose getters and setters store and return values unchanged,
 * with no checks or conversions. Rows share no state and there is no required call order. rows
 * stays null until setRows runs, so a reader must check it before iterating.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Hazards (loopholes) found by checks, with their reform and review progress.
 */
public class HoleCourseBean {
    /**
     * Null until setRows is called. The setter keeps the very list passed in, so later changes to
     * that list show through getRows.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One hazard. Dates are epoch milliseconds. lastRMark is the reform state (0 not reformed),
     * lastCMark the review state, reformNo the number of reforms made.
     */
    public static class RowsBean {
        /**
         * relSn is a primitive int, so a record that never had it set reads as 0 rather than null.
         */
        private int relSn;
        /**
         * examItem and examItemType are independent strings. Nothing ties a type to its item, and
         * either may be null.
         */
        private String examItem;
        private String examItemType;
        private String plateNo;
        private String userName;
        /**
         * Two people are held as separate id and name pairs, mrUser and rUser. No setter links an
         * id to its name, so a caller changing one person must set both fields of the pair.
         */
        private String mrUserId;
        private String mrUserName;
        private String rUserId;
        private String rUserName;
        /**
         * reformNo, lastRMark and lastCMark are primitive ints, so an unset value and a real 0
         * look the same. For lastRMark, that 0 is also the not-reformed state.
         */
        private int reformNo;
        private int lastRMark;
        private int lastCMark;
        /**
         * The three dates are long because millisecond counts do not fit in an int: a value of
         * 1,000,000,000,000 is far above Integer.MAX_VALUE of 2,147,483,647. Each date reads 0
         * until set.
         */
        private long lSubmitDate;
        private long lastRDate;
        private long lastCDate;

        public int getRelSn() {
            return relSn;
        }

        public void setRelSn(int relSn) {
            this.relSn = relSn;
        }

        public String getExamItem() {
            return examItem;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public String getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMrUserId() {
            return mrUserId;
        }

        public void setMrUserId(String mrUserId) {
            this.mrUserId = mrUserId;
        }

        public String getMrUserName() {
            return mrUserName;
        }

        public void setMrUserName(String mrUserName) {
            this.mrUserName = mrUserName;
        }

        public String getRUserId() {
            return rUserId;
        }

        public void setRUserId(String rUserId) {
            this.rUserId = rUserId;
        }

        public String getrUserName() {
            return rUserName;
        }

        public void setrUserName(String rUserName) {
            this.rUserName = rUserName;
        }

        public int getReformNo() {
            return reformNo;
        }

        public void setReformNo(int reformNo) {
            this.reformNo = reformNo;
        }

        public int getLastRMark() {
            return lastRMark;
        }

        public void setLastRMark(int lastRMark) {
            this.lastRMark = lastRMark;
        }

        public int getLastCMark() {
            return lastCMark;
        }

        public void setLastCMark(int lastCMark) {
            this.lastCMark = lastCMark;
        }

        public long getLSubmitDate() {
            return lSubmitDate;
        }

        public void setLSubmitDate(long lSubmitDate) {
            this.lSubmitDate = lSubmitDate;
        }

        public long getLastRDate() {
            return lastRDate;
        }

        public void setLastRDate(long lastRDate) {
            this.lastRDate = lastRDate;
        }

        public long getLastCDate() {
            return lastCDate;
        }

        public void setLastCDate(long lastCDate) {
            this.lastCDate = lastCDate;
        }
    }
}
