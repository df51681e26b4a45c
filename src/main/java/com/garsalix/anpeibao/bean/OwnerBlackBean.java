/*
 * Holds a list of RowsBean entries plus status fields. Unlike OwnerBaseFindBean, msg is a String
 * read back as "" when null, and total is a primitive int. Each getter returns the stored value;
 * the only change made on read is null to "" for String fields.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class OwnerBlackBean {
    private boolean result;
    private Object data;
    private String msg;
    /**
     * total reads 0 when unset, so a zero total and a missing one look the same. It is not derived
     * from rows.size() and may differ from it.
     */
    private int total;
    private int code;
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The list is returned by reference and is null until set, so check for null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every String field reads "" when null; repairState is the only numeric field and reads 0
     * when unset.
     */
    public static class RowsBean {
        private String assessDate;
        private String content;
        private String basisContent;
        private String expiryDate;
        private int repairState;
        private String removeTime;
        private String removeReason;

        public String getAssessDate() {
            if (assessDate == null) {
                return "";
            }
            return assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public String getContent() {
            if (content == null) {
                return "";
            }
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBasisContent() {
            if (basisContent == null) {
                return "";
            }
            return basisContent;
        }

        public void setBasisContent(String basisContent) {
            this.basisContent = basisContent;
        }

        public String getExpiryDate() {
            if (expiryDate == null) {
                return "";
            }
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        /**
         * Raw int with no mapping of values applied here.
         */
        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        /**
         * A missing removeTime reads as "", so an isEmpty() check covers both the unset and the
         * blank case.
         */
        public String getRemoveTime() {
            if (removeTime == null) {
                return "";
            }
            return removeTime;
        }

        public void setRemoveTime(String removeTime) {
            this.removeTime = removeTime;
        }

        public String getRemoveReason() {
            if (removeReason == null) {
                return "";
            }
            return removeReason;
        }

        public void setRemoveReason(String removeReason) {
            this.removeReason = removeReason;
        }
    }
}
