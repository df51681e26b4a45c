/*
 * Carries the comment list of one news item. Fastjson fills rows, and each RowsBean gives a screen
 * one comment's author, text, reply count and creation time. Fields left out of the reply stay at
 * 0 or null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Comments on a news item.
 */
public class NewsCommentListBean {
    /**
     * Null when the reply has no rows key, so check it before looping.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One comment; creationDate is epoch milliseconds, cmtNo the number of replies.
     */
    public static class RowsBean {
        private int sn;
        /**
         * sn, ncSn and newsSn are separate int keys. The bean does not link ncSn or newsSn to any
         * other row.
         */
        private int ncSn;
        private int newsSn;
        private String userId;
        private String userName;
        private String comments;
        /**
         * A missing key gives 0, which reads the same as a comment with no replies.
         */
        private int cmtNo;
        /**
         * A long holds epoch milliseconds, which exceed the int range. A missing key gives 0.
         */
        private long creationDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getNcSn() {
            return ncSn;
        }

        public void setNcSn(int ncSn) {
            this.ncSn = ncSn;
        }

        public int getNewsSn() {
            return newsSn;
        }

        public void setNewsSn(int newsSn) {
            this.newsSn = newsSn;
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

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public int getCmtNo() {
            return cmtNo;
        }

        public void setCmtNo(int cmtNo) {
            this.cmtNo = cmtNo;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }
    }
}
