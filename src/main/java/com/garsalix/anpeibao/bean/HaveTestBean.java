/*
 * Holds the list of finished tries as rows. Each row stores the paper names, scores and times
 * exactly as received, and nothing is computed or cross-checked between them.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Exam tries a user has finished.
 */
public class HaveTestBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One finished try. Dates are epoch milliseconds; passMark 1 passed; muMark marks a make-up.
     */
    public static class RowsBean {
        private int sn;
        /**
         * A second serial number next to the row's own sn. The two are separate fields with
         * separate values, so one can't stand in for the other.
         */
        private int qpSn;
        private String qptName;
        private String qpName;
        private String paperSource;
        /**
         * totalScore, passScore and score are ints, so fractional points can't be held. For
         * example, score 72 with passScore 60 and totalScore 100 is stored as given; passMark is
         * not derived from these here.
         */
        private int totalScore;
        private int passScore;
        private int score;
        private int passMark;
        /**
         * An int flag that reads as 0 when absent, so an absent flag and an explicit 0 look the
         * same.
         */
        private int muMark;
        private String signPicUrl;
        /**
         * creationDate and testEndDate are epoch milliseconds, so testEndDate minus creationDate
         * gives the span; for example, 1_800_000 is 30 minutes. A 0 in either field means the key
         * was absent or zero.
         */
        private long creationDate;
        private long testEndDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }

        public String getQptName() {
            return qptName;
        }

        public void setQptName(String qptName) {
            this.qptName = qptName;
        }

        public String getQpName() {
            return qpName;
        }

        public void setQpName(String qpName) {
            this.qpName = qpName;
        }

        public String getPaperSource() {
            return paperSource;
        }

        public void setPaperSource(String paperSource) {
            this.paperSource = paperSource;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getPassScore() {
            return passScore;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public int getMuMark() {
            return muMark;
        }

        public void setMuMark(int muMark) {
            this.muMark = muMark;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public long getTestEndDate() {
            return testEndDate;
        }

        public void setTestEndDate(long testEndDate) {
            this.testEndDate = testEndDate;
        }
    }
}
