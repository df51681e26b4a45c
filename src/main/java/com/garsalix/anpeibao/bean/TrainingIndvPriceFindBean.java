/*
 * Carries a full reply envelope, with result, code, msg and total, around a list of plan rows;
 * each row has an id, a price, a month count and a selection flag.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of the membership plans of an organisation: price (yuan) for monthNo months; checked is the plan the user picked on the screen.
 */
public class TrainingIndvPriceFindBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * total is kept apart from rows and may differ from rows.size().
     */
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
        private int sn;
        /**
         * As a double, a price such as 0.1 is held only approximately, so totals built from it
         * carry binary rounding.
         */
        private double price;
        /**
         * monthNo is not checked to be positive.
         */
        private int monthNo;
        /**
         * setChecked changes only this row, so keeping a single picked plan means clearing the
         * others from outside the row.
         */
        private boolean checked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getMonthNo() {
            return monthNo;
        }

        public void setMonthNo(int monthNo) {
            this.monthNo = monthNo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
