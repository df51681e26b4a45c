/*
 * Wraps the list of price tiers as bare value holders. Nothing is computed from monthNo and price
 * here; a per-month figure, for example, would have to be worked out by the screen.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 驾驶员体检会员的价格档：月数 monthNo（0 为按次）与价格 price；checked 为列表里选中的一档（只在本机）。
 */
public class DriverCheckBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private int monthNo;
        private double price;
        /**
         * No constructor sets it, so every row starts false. A screen that wants exactly one tier
         * selected must set it on one row and clear it on the others itself.
         */
        private boolean checked;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getMonthNo() {
            return monthNo;
        }

        public void setMonthNo(int monthNo) {
            this.monthNo = monthNo;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
