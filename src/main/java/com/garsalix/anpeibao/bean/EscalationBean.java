/*
 * Holds a list of rows, each carrying a serial number, an organisation name, a user name and an
 * update time. The class only stores them and orders nothing.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class EscalationBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Held as a raw long rather than a date type, so any formatting or comparison between rows
         * happens in the screen.
         */
        private long updateDate;
        private String orgName;
        private String userName;
        private int sn;

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }
    }
}
