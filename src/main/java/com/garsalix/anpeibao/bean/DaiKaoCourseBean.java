/*
 * Holds the start-of-exam reply: one nested DataBean gives the paper's numbers and names, the
 * question count, the total and pass scores, the time limit and the remaining time, the photo
 * count and the make-up allowance.
 */
package com.garsalix.anpeibao.bean;

/**
 * A paper waiting to be sat (exam start): its rules and the remaining time of an unfinished try.
 */
public class DaiKaoCourseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * qpLength is in minutes, remainingTime in seconds; photoNo is how many photos the exam takes.
     */
    public static class DataBean {
        private int sn;
        /**
         * sn and qpSn are two different ints in the reply; passing one where the other is expected
         * mixes up records.
         */
        private int qpSn;
        private String qptName;
        private String qpName;
        /**
         * A question count, e.g. 50, set by the server and not checked here against any list size.
         */
        private int questionNo;
        private int totalScore;
        /**
         * passScore and totalScore are whole numbers on the same scale, e.g. 60 to pass out of
         * 100.
         */
        private int passScore;
        /**
         * In seconds, while qpLength is in minutes, so convert to one unit before comparing; e.g.
         * qpLength 60 is 3600 seconds, and a remainingTime of 1500 means 25 minutes are left.
         */
        private int remainingTime;
        private int qpLength;
        /**
         * An int count that reads as 0 when the reply leaves it out.
         */
        private int photoNo;
        /** how many make-up tries the paper allows */
        private int allowMuNo;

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

        public int getQuestionNo() {
            return questionNo;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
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

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getQpLength() {
            return qpLength;
        }

        public void setQpLength(int qpLength) {
            this.qpLength = qpLength;
        }

        public int getPhotoNo() {
            return photoNo;
        }

        public void setPhotoNo(int photoNo) {
            this.photoNo = photoNo;
        }

        public int getAllowMuNo() {
            return allowMuNo;
        }

        public void setAllowMuNo(int allowMuNo) {
            this.allowMuNo = allowMuNo;
        }
    }
}
