/*
 * Wraps four exam counters under data, filled by fastjson and read through the getters.
 */
package com.garsalix.anpeibao.bean;

/**
 * Counts of a user's exams by state.
 */
public class OnLineEducationDataBean {
    /**
     * Null when the reply lacks data, so check it before reading a count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The four counts are stored separately and not derived from each other, so finishNo +
         * notfinishNo and passNo + notPassNo are not checked against any total. Missing keys give
         * 0.
         */
        private int finishNo;
        private int notfinishNo;
        private int passNo;
        private int notPassNo;

        public int getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(int finishNo) {
            this.finishNo = finishNo;
        }

        public int getNotfinishNo() {
            return notfinishNo;
        }

        public void setNotfinishNo(int notfinishNo) {
            this.notfinishNo = notfinishNo;
        }

        public int getPassNo() {
            return passNo;
        }

        public void setPassNo(int passNo) {
            this.passNo = passNo;
        }

        public int getNotPassNo() {
            return notPassNo;
        }

        public void setNotPassNo(int notPassNo) {
            this.notPassNo = notPassNo;
        }
    }
}
