/*
 * Wraps a single DataBean record in the same status-field layout as the other beans, with msg,
 * rows and total as untyped Object slots. DataBean has the same twelve fields and null handling as
 * OwnerCommendListBean.RowsBean. The two are separate types, so moving a record from one to the
 * other means copying it field by field.
 */
package com.garsalix.anpeibao.bean;

public class OwnerCommendFindByIdBean {
    private boolean result;
    private DataBean data;
    private Object msg;
    private Object rows;
    private Object total;
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returns null when no record was set; check it before calling DataBean getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * msg is Object and is not null-guarded, so it needs a null check and a cast or toString
     * before display.
     */
    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Every String field reads "" when null. adId is Object and is returned as stored, so it may
     * be null.
     */
    public static class DataBean {
        private Object adId;
        private String commendId;
        /**
         * A primitive long reads 0 when unset, while issueDate is kept as a String.
         */
        private long creationDate;
        private String orgId;
        private String selfCheckId;
        private String commendTitle;
        private String commendNo;
        private String issueAgency;
        private String content;
        private String issueDate;
        /**
         * isDeleted and uploadMark are ints, not booleans, and read 0 when unset; no mapping of
         * their values is applied here.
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

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * Returns "" instead of null, so every record lacking an orgId shares the same empty
         * value.
         */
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
         * The date is returned as stored, with no parsing or formatting.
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
         * adId is the only field here typed Object, so the caller must cast it and handle null.
         */
        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }
    }
}
