/*
 * Holds a list of user rows, each a user id and a user name kept as strings and read and written
 * through plain accessors; rows is null until it is set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Users found by name for picking a repairer or a driver.
 */
public class RepairUserBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String userId;
        /**
         * userId is a String, not a number, so it is held exactly as set.
         */
        private String userName;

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
    }
}
