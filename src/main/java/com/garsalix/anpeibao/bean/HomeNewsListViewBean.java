/*
 * Holds the notices a user has received as a rows list. Each row is a flat record whose accessors
 * store values unchanged, with no validation. Rows share no state and need no call order, and rows
 * is null until setRows runs.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Notices sent to a user.
 */
public class HomeNewsListViewBean {
    /**
     * Null until setRows is called. The setter stores the given list reference itself, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One notice as received by the user. viewMark 1 means read; forceSignMark 1 asks for a
     * signature; creationDate is epoch milliseconds.
     */
    public static class RowsBean {
        /**
         * sn and noticeSn are independent ints with no check linking them. Both read 0 when unset.
         */
        private int sn;
        private int noticeSn;
        private String noticeTitle;
        private String orgName;
        private int deptSn;
        /**
         * sendObject is a bare int code. The setter stores any value it is given, and an unset
         * value reads 0.
         */
        private int sendObject;
        /**
         * viewMark and forceSignMark are ints rather than booleans, so values other than 0 and 1
         * are stored unchanged. An unset mark reads 0, which is not the 1 that marks a notice read
         * or asks for a signature.
         */
        private int viewMark;
        private int forceSignMark;
        /**
         * A long, because millisecond counts pass the int limit of 2,147,483,647. It reads 0 until
         * set.
         */
        private long creationDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getNoticeSn() {
            return noticeSn;
        }

        public void setNoticeSn(int noticeSn) {
            this.noticeSn = noticeSn;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(int deptSn) {
            this.deptSn = deptSn;
        }

        public int getSendObject() {
            return sendObject;
        }

        public void setSendObject(int sendObject) {
            this.sendObject = sendObject;
        }

        public int getViewMark() {
            return viewMark;
        }

        public void setViewMark(int viewMark) {
            this.viewMark = viewMark;
        }

        public int getForceSignMark() {
            return forceSignMark;
        }

        public void setForceSignMark(int forceSignMark) {
            this.forceSignMark = forceSignMark;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }
    }
}
