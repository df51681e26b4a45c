/*
 * Holds two kinds of reply in one class: a list of RowsBean papers, each with the user's last try,
 * or, for calls that start a try, an Integer in data. data is a boxed Integer, so it stays null
 * when a reply carries only rows, which lets a reader tell the two apart.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Exam papers of a user: waiting ones and finished ones. Some calls answer with the sn of a new
 * try in data.
 */
public class DaikaoBean {
    /**
     * Boxed rather than int so that absence shows as null instead of 0; unboxing a null here, e.g.
     * int x = getData(), throws NullPointerException.
     */
    private Integer data;
    private List<RowsBean> rows;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One paper with its last try. Dates are epoch milliseconds; finishMark 0 is not finished, 1
     * finished; passMark 1 passed; muMark marks a make-up exam; overdueMark 1 an overdue paper.
     */
    public static class RowsBean {
        private int sn;
        private int qpSn;
        /**
         * qptId is a String while qpSn is an int, so the two use different types; compare qptId
         * with equals.
         */
        private String qptId;
        private String qptName;
        private String qpName;
        private String paperSource;
        /**
         * muMark, finishMark, checkMark, passMark and overdueMark are int flags, not booleans, so
         * any code the reply sends is kept as it is.
         */
        private int muMark;
        private int finishMark;
        private int checkMark;
        /**
         * Nothing here computes passMark from score and passScore; it stores whatever the reply
         * sends, so a score of 72 against 60 shows the passMark the server gave.
         */
        private int passMark;
        private int overdueMark;
        /**
         * score, totalScore and passScore are ints on one scale, e.g. 72 out of 100 with 60 needed
         * to pass.
         */
        private int score;
        private int totalScore;
        private int passScore;
        private String signPicUrl;
        /**
         * The dates are longs in epoch milliseconds; divide by 1000 to get seconds, e.g. 90,000 ms
         * is 90 seconds.
         */
        private long creationDate;
        private long testEndDate;
        /**
         * A second end time beside testEndDate; the two are stored separately, and a missing one
         * reads as 0.
         */
        private long aqpTestEndDate;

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

        public String getQptId() {
            return qptId;
        }

        public void setQptId(String qptId) {
            this.qptId = qptId;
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

        public int getMuMark() {
            return muMark;
        }

        public void setMuMark(int muMark) {
            this.muMark = muMark;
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

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public int getOverdueMark() {
            return overdueMark;
        }

        public void setOverdueMark(int overdueMark) {
            this.overdueMark = overdueMark;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        public long getAqpTestEndDate() {
            return aqpTestEndDate;
        }

        public void setAqpTestEndDate(long aqpTestEndDate) {
            this.aqpTestEndDate = aqpTestEndDate;
        }
    }
}
