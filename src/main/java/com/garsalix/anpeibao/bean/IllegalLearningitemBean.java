/*
 * Holds a user's trainings as a rows list of flat records. The accessors store values unchanged,
 * and the class comment gives the meaning of the mark codes. Rows share no state and need no call
 * order, and rows stays null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A user's violation trainings (or credit-repair trainings): payMark 0 unpaid; finishMark 0 learning, 1 to sign, 2 exam sat, 3 exam to sit; checkMark, spotCheckMark the reviews; qpSn the paper.
 */
public class IllegalLearningitemBean {
    /**
     * Null until setRows is called. The setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * All numeric fields are primitive ints, so an unset field reads 0. For payMark that 0 is
         * already the unpaid state, and for finishMark it is the learning state, so a missing
         * value cannot be told apart from those states.
         */
        private int sn;
        private int payMark;
        private int qpSn;
        /**
         * creationDate is a long and reads 0 until set.
         */
        private long creationDate;
        private String chName;
        private int checkMark;
        /**
         * The class comment gives finishMark the codes 0 to 3, but the setter does not reject
         * other values: passing 4 stores 4.
         */
        private int finishMark;
        /**
         * signPicUrl is a plain string with no format check. It stays null until a signature
         * picture is set.
         */
        private String signPicUrl;
        private int spotCheckMark;
        private String violationDesc;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getViolationDesc() {
            return violationDesc;
        }

        public void setViolationDesc(String violationDesc) {
            this.violationDesc = violationDesc;
        }
    }
}
