/*
 * Holds a total count and a page of records, each naming a user, up to two vehicles (vId/plateNo
 * and vId2/plateNo2), a begin and end time, three stage marks, a spot-check mark with the
 * checker's name and note, and an otlSn. All members are plain field accessors with no checks or
 * derived values, so the meaning of each mark is decided by the code that reads it.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * One page of vehicle three-check records (userVehTeExam) as the record lists read it.
 */
public class VehThreeExamMessagesBean {
    /**
     * total is stored apart from rows, so a pager can compare it with the rows loaded so far;
     * nothing here keeps the two in step.
     */
    private int total;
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
        private int sn;
        private String userName;
        private String plateNo;
        private String vId;
        /**
         * vId2 and plateNo2 stay null unless set, so code showing the second vehicle needs a null
         * check.
         */
        private String vId2;
        private String plateNo2;
        /**
         * beginDate and endDate are longs; an unset value reads 0.
         */
        private long beginDate;
        private long endDate;
        private int eTimeMark1;
        private int eTimeMark2;
        /**
         * eTimeMark1, eTimeMark2 and eTimeMark3 are separate ints with their own accessors, so
         * code going over the three stages must call the three getters by name.
         */
        private int eTimeMark3;
        /**
         * spotCheckMark reads 0 until set, and spotCheckUserName stays null in that case.
         */
        private int spotCheckMark;
        private String spotCheckUserName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVId() {
            return vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVId2() {
            return vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public String getPlateNo2() {
            return plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getETimeMark1() {
            return eTimeMark1;
        }

        public void setETimeMark1(int eTimeMark1) {
            this.eTimeMark1 = eTimeMark1;
        }

        public int getETimeMark2() {
            return eTimeMark2;
        }

        public void setETimeMark2(int eTimeMark2) {
            this.eTimeMark2 = eTimeMark2;
        }

        public int getETimeMark3() {
            return eTimeMark3;
        }

        public void setETimeMark3(int eTimeMark3) {
            this.eTimeMark3 = eTimeMark3;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        // the line and the review note of a record
        private int otlSn;
        private String spotCheckDesc;

        public int getOtlSn() {
            return otlSn;
        }

        public void setOtlSn(int otlSn) {
            this.otlSn = otlSn;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }
    }
}
