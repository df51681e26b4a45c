/*
 * Holds a reply listing the people of a meeting, one RowsBean per person with name, mobile number
 * and sn, filled by fastjson and read back through the getters without any checks.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class MeettingUserBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String userName;
        /**
         * A String keeps leading zeros and symbols that a number type would drop.
         */
        private String userMobile;
        private int sn;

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

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }
    }
}
