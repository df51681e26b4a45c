/*
 * Wraps a list of maintenance rows; dates are kept as text and mileage as a float, with plain
 * getters and setters.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A vehicle's two-level maintenance records.
 */
public class TwoMainCarBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record: date, next date, total mileage and maintenance company.
     */
    public static class RowsBean {
        private String maintDate;
        /**
         * nextMaintDate is text like maintDate, and nothing here checks that it falls after
         * maintDate.
         */
        private String nextMaintDate;
        /**
         * A float holds about seven significant digits, so above 16,777,216 not every whole number
         * fits; for example, 16,777,217 is stored as 16,777,216.
         */
        private float mileage;
        private String companyName;

        public String getMaintDate() {
            return maintDate;
        }

        public void setMaintDate(String maintDate) {
            this.maintDate = maintDate;
        }

        public String getNextMaintDate() {
            return nextMaintDate;
        }

        public void setNextMaintDate(String nextMaintDate) {
            this.nextMaintDate = nextMaintDate;
        }

        public float getMileage() {
            return mileage;
        }

        public void setMileage(float mileage) {
            this.mileage = mileage;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
