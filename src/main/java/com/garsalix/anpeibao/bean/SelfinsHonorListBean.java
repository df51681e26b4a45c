/*
 * Holds a reply whose rows come grouped: an envelope with a success flag, code, message, an
 * untyped total and data, and a list of lists of RowsBean. Each RowsBean holds one score plus text
 * fields for commendation, reward and task details. Any field the source leaves unset reads back
 * as an empty string, or as 0 for the score. Nothing is copied or validated, and the accessors can
 * be called in any order.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SelfinsHonorListBean {

    private Object data;
    /**
     * Typed as Object, unlike the int total in SelfinsDishInfoBean, so callers must check its
     * runtime type before using it as a number; it can also be null.
     */
    private Object total;
    private int code;
    private boolean result;
    /**
     * Two levels of lists: the outer list holds the groups and each inner list holds RowsBean
     * entries. Either level can be null, so a loop over getRows() needs a null check on the outer
     * list and on each inner one.
     */
    private List<List<RowsBean>> rows;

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

    /**
     * Returns an empty string instead of null, so the message can be used in string operations
     * directly.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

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
     * Returns the stored nested list itself, so changes made through it, at either level, show up
     * in this bean.
     */
    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
    }

    /**
     * One class serves every entry in every group, and no field records which kind of entry a row
     * is; the only difference is which strings are non-empty.
     */
    public static class RowsBean {

        private int score;
        private String commendNo;
        private String issueDate;
        private String issueAgency;
        private String commendTitle;
        private String content;
        private String rewardDate;
        private String projectName;
        private String taskName;
        private String completion;
        private String taskDate;
        private String dispatchOrg;//派单机构

        public String getDispatchOrg() {
            if (dispatchOrg == null) {
                return "";
            }
            return dispatchOrg;
        }

        public void setDispatchOrg(String dispatchOrg) {
            this.dispatchOrg = dispatchOrg;
        }

        /**
         * A plain int, so an absent score and a score of 0 read the same.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        public String getContent() {
            if (content == null) {
                return "";
            }
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getIssueDate() {
            if (issueDate == null) {
                return "";
            }
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getProjectName() {
            if (projectName == null) {
                return "";
            }
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getRewardDate() {
            if (rewardDate == null) {
                return "";
            }
            return rewardDate;
        }

        public void setRewardDate(String rewardDate) {
            this.rewardDate = rewardDate;
        }

        public String getTaskDate() {
            if (taskDate == null) {
                return "";
            }
            return taskDate;
        }

        public void setTaskDate(String taskDate) {
            this.taskDate = taskDate;
        }

        public String getCompletion() {
            if (completion == null) {
                return "";
            }
            return completion;
        }

        public void setCompletion(String completion) {
            this.completion = completion;
        }

        public String getTaskName() {
            if (taskName == null) {
                return "";
            }
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
