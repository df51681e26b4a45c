/*
 * Holds one reward record: the status fields code, result, msg and total, one DataBean with the
 * record's values, and a rows value typed as Object. Here msg is an Object, and its getter returns
 * it unchanged, so unlike a String msg it can come back null. Each String getter in DataBean turns
 * null into "", while the Object fields come back as stored.
 */
package com.garsalix.anpeibao.bean;

public class RewardDetailBean {

    private DataBean data;
    /**
     * Kept as Object, so getMsg skips the null-to-empty rule that the String getters use. Callers
     * must check it both for null and for its type.
     */
    private Object msg;
    private Object total;
    private int code;
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Declared below the accessors that use it. Java resolves instance fields regardless of where
     * they are declared, so this placement has no effect.
     */
    private Object rows;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        private String rewardId;
        /**
         * A long, so it reads as 0 when the field was never set.
         */
        private long creationDate;
        private Object userId;
        private Object orgId;
        private Object selfCheckId;
        private String projectName;
        private String issueAgency;
        private String rewardDate;
        /**
         * Held as an int rather than a boolean. Nothing in this class restricts it to 0 and 1.
         */
        private int isDeleted;
        private int uploadMark;

        public String getRewardId() {
            return rewardId == null ? "" : rewardId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getSelfCheckId() {
            return selfCheckId;
        }

        public void setSelfCheckId(Object selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public String getProjectName() {
            return projectName == null ? "" : projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getIssueAgency() {
            return issueAgency == null ? "" : issueAgency;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public String getRewardDate() {
            return rewardDate == null ? "" : rewardDate;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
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
    }
}
