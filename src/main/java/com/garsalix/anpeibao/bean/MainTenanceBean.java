/*
 * Holds a vehicle's maintenance records as a rows list of flat records. The accessors store values
 * unchanged, rows share no state, and rows is null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A vehicle's maintenance records.
 */
public class MainTenanceBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record: date, total mileage, repair unit and certificate number.
     */
    public static class RowsBean {
        /**
         * maintDate stays a string, so no date parsing or validation happens here.
         */
        private String maintDate;
        /**
         * mileage is a float, which holds about seven significant digits. 123456.7 round-trips,
         * but 1234567.8 reads back as 1234567.75.
         */
        private float mileage;
        private String repairUnit;
        /**
         * repairUnit and certNo are independent strings, and either may be null.
         */
        private String certNo;

        public String getMaintDate() {
            return maintDate;
        }

        public void setMaintDate(String maintDate) {
            this.maintDate = maintDate;
        }

        public float getMileage() {
            return mileage;
        }

        public void setMileage(float mileage) {
            this.mileage = mileage;
        }

        public String getRepairUnit() {
            return repairUnit;
        }

        public void setRepairUnit(String repairUnit) {
            this.repairUnit = repairUnit;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }
    }
}
