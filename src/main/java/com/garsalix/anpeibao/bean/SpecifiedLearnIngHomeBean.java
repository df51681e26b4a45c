/*
 * Holds a list of study-plan rows, each with the plan's chapter, set and actual lengths, marks for
 * finishing, the exam and the spot check, and its time bounds. Times are long values and lengths
 * are ints, and nothing here derives progress from them. Only otpSn is nullable; every other
 * number reads 0 when a reply omits it.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Study plans (monthly or pre-job) of a user with their progress.
 */
public class SpecifiedLearnIngHomeBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One plan. Dates are epoch milliseconds; lengths are in minutes. checkMark is the exam
     * state, spotCheckMark the spot check (1 passed, 2 failed); otpSn may be absent.
     */
    public static class RowsBean {
        private int sn;
        private String chName;
        private int chNo;
        private int setChLength;
        /**
         * actualChLength is stored beside setChLength and is not capped by it; any progress share
         * is left to the reader, e.g. 45 of 60 minutes gives 0.75, but integer division 45 / 60
         * gives 0.
         */
        private int actualChLength;
        private int miNo;
        private int finishMark;
        private int checkMark;
        /**
         * spotCheckMark reads 0 when absent, which is neither 1 nor 2, so a row with no spot-check
         * data falls outside both documented outcomes.
         */
        private int spotCheckMark;
        private int qpSn;
        /**
         * otpSn is an Integer and may be null; unboxing it into an int without a check throws
         * NullPointerException.
         */
        private Integer otpSn;
        private int payMark;
        private int diffQpmark;
        private String signPicUrl;
        /**
         * statYm is a String and is not checked against beginDate or endDate here.
         */
        private String statYm;
        /**
         * The dates are long because millisecond times overflow an int: Integer.MAX_VALUE,
         * 2,147,483,647 ms, is under 25 days.
         */
        private long beginDate;
        private long endDate;
        /**
         * creationDate reads 0 when absent, which is the epoch itself rather than a marker for a
         * missing value.
         */
        private long creationDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public int getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(int setChLength) {
            this.setChLength = setChLength;
        }

        public int getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(int actualChLength) {
            this.actualChLength = actualChLength;
        }

        public int getMiNo() {
            return miNo;
        }

        public void setMiNo(int miNo) {
            this.miNo = miNo;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }

        public Integer getOtpSn() {
            return otpSn;
        }

        public void setOtpSn(Integer otpSn) {
            this.otpSn = otpSn;
        }

        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        public int getDiffQpmark() {
            return diffQpmark;
        }

        public void setDiffQpmark(int diffQpmark) {
            this.diffQpmark = diffQpmark;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public String getStatYm() {
            return statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }
    
        /**
         * startDate is declared after the accessors but is a RowsBean field like the others: a
         * long of epoch milliseconds that also reads 0 when absent. Nothing keeps it consistent
         * with beginDate.
         */
        private long startDate;

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }
}
}
