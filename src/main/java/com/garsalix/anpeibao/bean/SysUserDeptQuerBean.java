/*
 * Holds one query response with a success flag, an Object data value, a message, a status code, a
 * total and a list of RowsBean rows. Each row keeps two ints, sn and deptSn, and one String,
 * deptName. Every other row field is an Object, so callers must check and cast values such as
 * userMobile or userName themselves. getMsg and getDeptName are the only getters that turn null
 * into an empty string. Every other getter returns exactly what was set, including null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysUserDeptQuerBean {

    private boolean result;
    /**
     * As an Object, data can hold any value the setter receives, and it reads as null until set.
     */
    private Object data;
    private String msg;
    private int total;
    private int code;
    /**
     * Null until setRows is called, and total is not derived from it.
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

    /**
     * Of the eighteen fields below, fifteen are Objects with no default, so most getters on an
     * unfilled row return null.
     */
    public static class RowsBean {

        private int sn;
        private Object orgId;
        private Object userId;
        private Object userMobile;
        private Object userName;
        /**
         * An int that starts at 0, so an unset deptSn cannot be told apart from a department
         * numbered 0.
         */
        private int deptSn;
        private String deptName;
        private Object deptType;
        private Object duty;
        private Object groupDuty;
        private Object comments;
        private Object post;
        private Object resultCode;
        private Object mobileStr;
        /**
         * Exposed as getPNo and setPNo. Under JavaBeans naming that pair maps to a property named
         * PNo, not pNo.
         */
        private Object pNo;
        private Object inPNo;
        private Object existsPNo;
        private Object errorMobileStr;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public int getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(int deptSn) {
            this.deptSn = deptSn;
        }

        /**
         * deptName is the only row field with an empty-string fallback, so it can be shown without
         * a null check while the Object fields cannot.
         */
        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Object getDeptType() {
            return deptType;
        }

        public void setDeptType(Object deptType) {
            this.deptType = deptType;
        }

        public Object getDuty() {
            return duty;
        }

        public void setDuty(Object duty) {
            this.duty = duty;
        }

        public Object getGroupDuty() {
            return groupDuty;
        }

        public void setGroupDuty(Object groupDuty) {
            this.groupDuty = groupDuty;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getPost() {
            return post;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getMobileStr() {
            return mobileStr;
        }

        public void setMobileStr(Object mobileStr) {
            this.mobileStr = mobileStr;
        }

        public Object getPNo() {
            return pNo;
        }

        public void setPNo(Object pNo) {
            this.pNo = pNo;
        }

        public Object getInPNo() {
            return inPNo;
        }

        public void setInPNo(Object inPNo) {
            this.inPNo = inPNo;
        }

        public Object getExistsPNo() {
            return existsPNo;
        }

        public void setExistsPNo(Object existsPNo) {
            this.existsPNo = existsPNo;
        }

        public Object getErrorMobileStr() {
            return errorMobileStr;
        }

        public void setErrorMobileStr(Object errorMobileStr) {
            this.errorMobileStr = errorMobileStr;
        }
    }
}
