/*
 * Holds a reply envelope with an int data, a total and a list of per-month rows; the class only
 * stores values and does no arithmetic.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Continuing-education records of a district: data is the year's total, rows the counts month by month.
 */
public class UserConEduStatBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * data is not computed from rows, and nothing here checks that it equals the sum of counts;
     * with rows of 3 and 5, data may still read something other than 8.
     */
    private int data;
    private int total;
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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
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
         * month is a plain int with no range check, and nothing here fills in months that are
         * absent from rows.
         */
        private int month;
        private int counts;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getCounts() {
            return counts;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }
    }
}
