/*
 * Holds a list of repair records and a total, each record giving an sn, the plate number, the
 * repairer's name, a date string and an int finish state; every accessor only reads or writes its
 * field.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Repair records of a vehicle-repair list query (finishMark 0 open, 1 finished, 2 audited).
 */
public class VehicleMainteRecordBean {
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsBean {
        private int sn;
        private String plateNo;
        private String repairUserName;
        /**
         * repairYmd is stored as the string received, so sorting or comparing dates needs parsing
         * first.
         */
        private String repairYmd;
        /**
         * finishMark reads 0 until set, so an absent value looks the same as a record whose mark
         * is 0.
         */
        private int finishMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRepairUserName() {
            return repairUserName;
        }

        public void setRepairUserName(String repairUserName) {
            this.repairUserName = repairUserName;
        }

        public String getRepairYmd() {
            return repairYmd;
        }

        public void setRepairYmd(String repairYmd) {
            this.repairYmd = repairYmd;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }
    }
}
