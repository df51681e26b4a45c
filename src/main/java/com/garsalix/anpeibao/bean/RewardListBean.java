/*
 * Holds a page of reward records: status fields, an int total, an Object data value and a list of
 * RowsBean entries. RowsBean has the same fields and accessors as RewardDetailBean.DataBean, but
 * the two are separate types, so moving a record from one to the other needs a field-by-field
 * copy. String getters turn null into "", numeric fields default to 0, and Object fields are
 * returned as stored.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * 奖罚信息  奖励
 */
public class RewardListBean {

    private Object data;
    private String msg;
    /**
     * An int here, not the Object used in RewardDetailBean, so it reads as 0 when unset and is
     * never null.
     */
    private int total;
    private int code;
    private boolean result;
    /**
     * The list reference is stored and returned as is, so changes made through the result of
     * getRows change this bean. The field stays null until setRows is called.
     */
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
        return msg == null ? "" : msg;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String rewardId;
        private long creationDate;
        private Object userId;
        private Object orgId;
        private Object selfCheckId;
        private String projectName;
        private String issueAgency;
        private String rewardDate;
        private int isDeleted;
        private int uploadMark;

        /**
         * Returns "" for a null rewardId, so callers can test for an absent id with isEmpty()
         * instead of a null check.
         */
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
