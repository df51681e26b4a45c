/*
 * Wraps a reply whose rows are a list of lists of RowsBean, with outer status fields but no total
 * count. A single RowsBean class serves every inner list, so it carries the union of all their
 * fields. Callers reach an inner list by its index in rows. Nothing in the class records which
 * category an index holds, so that order is fixed only by whatever fills the bean. Fields a row
 * never had set read null, or 0 for the int fields.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A business owner's honour records, one list per category: commendations, rewards, tasks, funds, projects.
 */
public class OwnerHonorBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * getRows().get(i) is the i-th inner list, and get(i).get(j) is one record. Either level may
     * be null or empty. The returned outer list is this field itself, so changes made through it
     * alter the bean.
     */
    private List<List<RowsBean>> rows;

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

    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
    }

    /**
     * Setters never run for fields a record's source does not supply, so those fields read null
     * for Strings and 0 for score and projectLevel. Since 0 can also be set on purpose, a zero
     * score cannot be told apart from a missing one.
     */
    public static class RowsBean {
        private String commendTitle;
        private String commendNo;
        private String issueAgency;
        private String content;
        private String issueDate;
        /**
         * score is an int that the setter accepts unchecked, negatives included.
         */
        private int score;
        private String projectName;
        private String rewardDate;
        private String taskName;
        /**
         * taskDate, rewardDate, issueDate and the other dates are Strings with no parsing here.
         */
        private String taskDate;
        private String dispatchOrg;
        private String completion;
        private String fundName;
        /**
         * fundAmount is text; this bean does no numeric conversion.
         */
        private String fundAmount;
        /**
         * These fund fields match the names and types of fields in the fund beans, but this class
         * is separate, so a change made there does not carry over.
         */
        private String issueDocTitle;
        private String issueDocNo;
        private String approvalAgency;
        private String approvalDate;
        /**
         * projectLevel is an int with no range check, and the levels it may hold are not defined
         * here.
         */
        private int projectLevel;
        private String construction;
        private String projectDate;

        public String getCommendTitle() {
            return commendTitle;
        }

        public void setCommendTitle(String commendTitle) {
            this.commendTitle = commendTitle;
        }

        public String getCommendNo() {
            return commendNo;
        }

        public void setCommendNo(String commendNo) {
            this.commendNo = commendNo;
        }

        public String getIssueAgency() {
            return issueAgency;
        }

        public void setIssueAgency(String issueAgency) {
            this.issueAgency = issueAgency;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getRewardDate() {
            return rewardDate;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDate() {
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public String getDispatchOrg() {
            return dispatchOrg;
        }

        public void setDispatchOrg(String dispatchOrg) {
            this.dispatchOrg = dispatchOrg;
        }

        public String getCompletion() {
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getFundAmount() {
            return fundAmount;
        }

        public void setFundAmount(String fundAmount) {
            this.fundAmount = fundAmount;
        }

        public String getIssueDocTitle() {
            return issueDocTitle;
        }

        public void setIssueDocTitle(String issueDocTitle) {
            this.issueDocTitle = issueDocTitle;
        }

        public String getIssueDocNo() {
            return issueDocNo;
        }

        public void setIssueDocNo(String issueDocNo) {
            this.issueDocNo = issueDocNo;
        }

        public String getApprovalAgency() {
            return approvalAgency;
        }

        public void setApprovalAgency(String approvalAgency) {
            this.approvalAgency = approvalAgency;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public int getProjectLevel() {
            return projectLevel;
        }

        public void setProjectLevel(int projectLevel) {
            this.projectLevel = projectLevel;
        }

        public String getConstruction() {
            return construction;
        }

        public void setConstruction(String construction) {
            this.construction = construction;
        }

        public String getProjectDate() {
            return projectDate;
        }

        public void setProjectDate(String projectDate) {
            this.projectDate = projectDate;
        }
    }
}
