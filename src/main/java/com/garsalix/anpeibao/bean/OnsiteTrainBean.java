/*
 * Carries total and the rows fastjson fills, one RowsBean per training for the list screen.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A user's onsite trainings (course/otUser/find): per row the training, its class hours, whether the user signed in and finished.
 */
public class OnsiteTrainBean {
    /**
     * Kept as sent and not checked against rows.size().
     */
    private int total;
    /**
     * Null when the reply has no rows key.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int ootSn;
        private String chName;
        /**
         * An int count. A missing key gives 0.
         */
        private int chNo;
        /**
         * A long in epoch milliseconds. A value of 0 can also mean the reply left the key out.
         */
        private long signInDate;
        /**
         * An int kept as sent. Its values are not checked here.
         */
        private int finishMark;

        public int getOotSn() {
            return ootSn;
        }

        public void setOotSn(int ootSn) {
            this.ootSn = ootSn;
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

        public long getSignInDate() {
            return signInDate;
        }

        public void setSignInDate(long signInDate) {
            this.signInDate = signInDate;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }
    }
}
