/*
 * Holds a list of RowsBean records, each with the same fields as
 * OwnerCommendFindByIdBean.DataBean. Alongside them are result, code, a String msg read back as ""
 * when null, and an int total. rows is kept by reference and stays null until set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class OwnerCommendListBean {
    private boolean result;
    private Object data;
    private String msg;
    /**
     * total is stored independently of rows; it reads 0 when unset and is not checked against
     * rows.size().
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
     * Returns the stored list itself, or null if none was set, so callers must check for null
     * before iterating. Changes made to the list are visible through this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The String fields read "" when null, and adId is the only field that can come back null.
     */
    public static class RowsBean {
        private Object adId;
        private String commendId;
        private long creationDate;
        private String orgId;
        private String selfCheckId;
        private String commendTitle;
        private String commendNo;
        private String issueAgency;
        private String content;
        private String issueDate;
        /**
         * Rows are not filtered by isDeleted here, so a list may include entries whose isDeleted
         * is nonzero.
         */
        private int isDeleted;
        private int uploadMark;

        public String getCommendId() {
            if (commendId == null) {
                return "";
            }
            return commendId;
        }

        public void setCommendId(String commendId) {
            this.commendId = commendId;
        }

        /**
         * A primitive long reads 0 when unset rather than null.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getOrgId() {
            if (orgId == null) {
                return "";
            }
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getSelfCheckId() {
            if (selfCheckId == null) {
                return "";
            }
            return selfCheckId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public String getCommendTitle() {
            if (commendTitle == null) {
                return "";
            }
            return commendTitle;
        }

        public void setCommendTitle(String commendTitle) {
            this.commendTitle = commendTitle;
        }

        public String getCommendNo() {
            if (commendNo == null) {
                return "";
            }
            return commendNo;
        }

        public void setCommendNo(String commendNo) {
            this.commendNo = commendNo;
        }

        public String getIssueAgency() {
            if (issueAgency == null) {
                return "";
            }
            return issueAgency;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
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

        /**
         * The date stays a String and is not parsed; an unset value reads "".
         */
        public String getIssueDate() {
            if (issueDate == null) {
                return "";
            }
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(int uploadMark) {
            this.uploadMark = uploadMark;
        }

        /**
         * Returned as stored, as Object and possibly null, unlike the null-guarded String getters
         * in this class.
         */
        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }
    }
}
