/*
 * Holds a list of trip rows, each a plain value carrier with no logic, so every getter returns
 * exactly what the binder or a setter last stored. Nothing checks that a row's times are in order
 * or that its addresses are filled.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 出车中的行车记录：起止时间（毫秒）、实载、起止地点。
 */
public class DangerDriveLogBean {
    /**
     * Stays null until setRows runs or a binder fills it, so a caller that loops over it must
     * allow for null.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        /**
         * Epoch milliseconds like stopDate, so stopDate minus startDate gives the trip length. For
         * example, 5_400_000 ms is 90 minutes.
         */
        private long startDate;
        private long stopDate;
        private double actualLoad;
        private String fromAddr;
        private String toAddr;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getStartDate() {
            return startDate;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public long getStopDate() {
            return stopDate;
        }

        public void setStopDate(long stopDate) {
            this.stopDate = stopDate;
        }

        public double getActualLoad() {
            return actualLoad;
        }

        public void setActualLoad(double actualLoad) {
            this.actualLoad = actualLoad;
        }

        public String getFromAddr() {
            return fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getToAddr() {
            return toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }
    }
}
