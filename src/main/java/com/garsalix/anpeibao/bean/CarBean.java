/*
 * Mirrors a vehicle list reply into RowsBean objects. Vehicle-picking adapters such as SubCarApt
 * flip each row's checked flag and read vid and plateNo from the chosen row.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Vehicle list reply: the vehicles of a user or an organisation.
 */
public class CarBean {
    /**
     * Stays null until setRows runs; callers must check it before building a list over it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One vehicle. checked is list state only, set by the choosing screens.
     */
    public static class RowsBean {
        /**
         * The vehicle id that SubCarApt saves to preferences together with plateNo when a row is
         * tapped.
         */
        private String vid;
        private int vtId;
        private String plateNo;
        private String color;
        private String orgId;
        private String orgName;
        /**
         * Starts false, so a fresh list shows nothing selected; SubCarApt clears every row and
         * then sets it on the tapped one only.
         */
        private boolean checked;

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getVtId() {
            return vtId;
        }

        public void setVtId(int vtId) {
            this.vtId = vtId;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
