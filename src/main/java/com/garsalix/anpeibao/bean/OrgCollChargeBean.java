/*
 * Holds the envelope and one RowsBean per fee option, with its plan sn, month count and three
 * prices, which screens read through the getters. checked is plain state that any caller can set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of the fees an organisation collects with the membership: totalPrice = vipPrice + collPrice for the plan tivpSn; checked is the one the user picked on the screen.
 */
public class OrgCollChargeBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply has no rows key.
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
        private int sn;
        private int tivpSn;
        /**
         * An int count of months. A missing key gives 0.
         */
        private int monthNo;
        /**
         * totalPrice is stored as received, not computed. With vipPrice 100.0 and collPrice 20.0
         * the reply gives 120.0, and setting either part later leaves totalPrice at its old value.
         */
        private double totalPrice;
        private double vipPrice;
        private double collPrice;
        /**
         * Defaults to false, so no row starts out chosen unless the reply or a caller sets it.
         */
        private boolean checked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getTivpSn() {
            return tivpSn;
        }

        public void setTivpSn(int tivpSn) {
            this.tivpSn = tivpSn;
        }

        public int getMonthNo() {
            return monthNo;
        }

        public void setMonthNo(int monthNo) {
            this.monthNo = monthNo;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getCollPrice() {
            return collPrice;
        }

        public void setCollPrice(double collPrice) {
            this.collPrice = collPrice;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Returns the same field as isChecked, so both accessor styles read one state.
         */
        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
