/*
 * Mirrors a user search reply: each RowsBean holds one user's details as text, plus a checked flag
 * that selection lists toggle.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Users found by a search within an organisation (name, mobile, department).
 */
public class CheckUserBean {
    /**
     * Stays null until setRows runs; callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One user. checked is the selection state kept by the list screens.
     */
    public static class RowsBean {
        /**
         * userId is a String, so compare users with equals on this value.
         */
        private String userId;
        private String userName;
        private String userMobile;
        private String deptName;
        /**
         * qcNo is kept as text and is neither parsed nor checked here.
         */
        private String qcNo;
        /**
         * Starts false on each parsed row unless the reply sets it; it only marks a selection once
         * a screen calls setChecked.
         */
        private boolean checked;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getQcNo() {
            return qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
