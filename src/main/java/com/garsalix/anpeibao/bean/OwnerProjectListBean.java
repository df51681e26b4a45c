/*
 * Holds a list reply made of status fields, a total and a rows list of project records that mirror
 * OwnerProjectFindByIdBean.DataBean. Each accessor reads or writes only its own field, and nothing
 * here links total to the rows list.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The project records of one self-inspection.
 */
public class OwnerProjectListBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Set independently of rows, and nothing here makes it equal rows.size(). If the reply omits
     * it, it is 0 even when rows holds entries.
     */
    private int total;
    /**
     * Null when the reply has no rows key, which is not the same as an empty list, so check for
     * null before iterating.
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

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from it changes
     * this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One project row. It is static, so it can be built without an outer instance.
     */
    public static class RowsBean {
        private String projectId;
        private String selfCheckId;
        private String orgId;
        private String projectName;
        private int projectLevel;
        private String construction;
        private String projectDate;
        private int isDeleted;
        /**
         * Like isDeleted, a raw int with no range check. Whatever number arrives is kept, and a
         * missing key is 0.
         */
        private int uploadMark;

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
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

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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
