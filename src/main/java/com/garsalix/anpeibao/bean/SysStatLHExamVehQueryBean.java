/*
 * Wraps a list of vehicle rows for one statistics day. Each row names the vehicle by id and plate,
 * the examining person, a pass flag held as an int, and the day as text.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Vehicles of one statistics day: the examined, unexamined or not-driven vehicles with the
 * person who examined them.
 */
public class SysStatLHExamVehQueryBean {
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
         * vid is a String, unlike the int sn.
         */
        private String vid;
        private String plateNo;
        private String userName;
        /**
         * passMark is an int, not a boolean, so it can hold more than two values; nothing here
         * restricts it.
         */
        private int passMark;
        /**
         * statYmd stays a String; the bean neither parses it nor checks that every row carries the
         * same day.
         */
        private String statYmd;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getPassMark() {
            return passMark;
        }

        public void setPassMark(int passMark) {
            this.passMark = passMark;
        }

        public String getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(String statYmd) {
            this.statYmd = statYmd;
        }
    }
}
