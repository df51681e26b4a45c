/*
 * Wraps one reply whose payload is a single DataBean of ids, names, an amount, and
 * issuing-document and approval fields. Callers check the outer status, then getData(), which
 * stays null until setData runs. Its DataBean has the same twelve fields, names and types as
 * RowsBean in OwnerFundListBean, yet the two are separate classes. A field added or renamed in one
 * must therefore be changed in the other to keep them matching.
 */
package com.garsalix.anpeibao.bean;

/**
 * One financial-fund record of a self-inspection.
 */
public class OwnerFundFindByIdBean {
    private boolean result;
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String fundId;
        private String selfCheckId;
        private String orgId;
        private String fundName;
        private String projectName;
        /**
         * Kept as a String, so the amount is never parsed here; callers summing or formatting it
         * must convert the text and deal with null.
         */
        private String fundAmount;
        private String issueDocTitle;
        private String issueDocNo;
        private String approvalAgency;
        /**
         * approvalDate is text with no date handling in this bean.
         */
        private String approvalDate;
        /**
         * isDeleted and uploadMark are ints whose setters accept any value. Both read 0 when never
         * set, and no meaning is attached to their values here.
         */
        private int isDeleted;
        private int uploadMark;

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getSelfCheckId() {
            return selfCheckId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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
