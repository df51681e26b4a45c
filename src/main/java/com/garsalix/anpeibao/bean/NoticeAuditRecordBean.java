/*
 * Holds the envelope and the audit trail of one notice. Fastjson fills one RowsBean per audit with
 * its result mark, remark, auditor name and time, and screens read them through the getters.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of sys/issueCheck/find: the audit records of one notice (checkMark 1 passed, 2 refused).
 */
public class NoticeAuditRecordBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply has no rows key.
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
        /**
         * A missing key leaves 0, which matches neither the passed nor the refused value.
         */
        private int checkMark;
        /**
         * The remark can be null when the auditor gave none or the key is missing.
         */
        private String checkDesc;
        private String checkUserName;
        /**
         * Epoch milliseconds in a long. A missing key gives 0.
         */
        private long checkDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public String getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public long getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(long checkDate) {
            this.checkDate = checkDate;
        }
    }
}
