/*
 * Holds the envelope and rows of the notice audit list. Fastjson fills result, code, msg, total
 * and one RowsBean per notice, each with its title, type name, creation time, organisation id,
 * marks and user id. Screens read the values through the getters, and nothing here checks or
 * derives them.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/notice/findForCheck: the notices the user audits; checkMark 0 to audit, 1 passed, 2 refused.
 */
public class NoticeAuditBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * total is kept as sent and is not checked against rows.size().
     */
    private int total;
    /**
     * Null when the reply has no rows key, so callers test it before looping.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
        private String noticeTitle;
        private String ntName;
        /**
         * Epoch milliseconds in a long. A missing key gives 0.
         */
        private long creationDate;
        /**
         * orgId and userId are strings, so they compare as text, with equals, not as numbers.
         */
        private String orgId;
        /**
         * mark is a separate int from checkMark and is kept as sent. Its values are not checked
         * here.
         */
        private int mark;
        /**
         * A missing checkMark key leaves 0, which reads the same as a notice still to audit, so a
         * dropped key shows the row as pending.
         */
        private int checkMark;
        private String userId;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNtName() {
            return ntName;
        }

        public void setNtName(String ntName) {
            this.ntName = ntName;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
