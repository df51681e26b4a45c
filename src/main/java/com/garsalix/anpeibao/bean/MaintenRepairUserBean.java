/*
 * Holds a repair record's repairers as rows of sn, userId, userName and signPicUrl. All four are
 * stored unchanged by plain accessors, and rows is null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The repairers of a repair record, each with the signature picture.
 */
public class MaintenRepairUserBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * The same four fields open UriuListBean in the item list, but the two classes are
         * unrelated types. A field added to one does not appear in the other.
         */
        private int sn;
        private String userId;
        private String userName;
        private String signPicUrl;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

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

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }
    }
}
