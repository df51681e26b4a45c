/*
 * Holds status fields, a total and one RowsBean per month with four int counters. The counts are
 * stored, not summed, so any total across months or categories is left to the code that reads
 * them.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Discredit records of a district's practitioners, counted month by month.
 */
public class PracStatFindBarBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply lacks rows. Nothing here sorts the rows by month.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * An int with no range check, so a value such as 0 or 13 would be kept as given.
         */
        private int month;
        /**
         * This and the three counters below default to 0 when missing, so an absent key and a real
         * zero look the same.
         */
        private int illCount;
        private int otherCount;
        private int repairAllCount;
        private int notAllCount;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getIllCount() {
            return illCount;
        }

        public void setIllCount(int illCount) {
            this.illCount = illCount;
        }

        public int getOtherCount() {
            return otherCount;
        }

        public void setOtherCount(int otherCount) {
            this.otherCount = otherCount;
        }

        public int getRepairAllCount() {
            return repairAllCount;
        }

        public void setRepairAllCount(int repairAllCount) {
            this.repairAllCount = repairAllCount;
        }

        public int getNotAllCount() {
            return notAllCount;
        }

        public void setNotAllCount(int notAllCount) {
            this.notAllCount = notAllCount;
        }
    }
}
