/*
 * Holds a result envelope made of status fields (code, msg, result, total), an untyped data slot
 * and a list of RowsBean entries, each with an int sn, some String fields and some Object fields.
 * Each getter and setter pair works alone, so no call order is needed. String getters return "" in
 * place of null, while the Object and List getters return whatever was stored, null included.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class FindByUvteeSnBean {

    /**
     * Typed as Object, so callers must cast what they read, and a never-set value reads back as
     * null.
     */
    private Object data;
    /**
     * Primitive, so it reads 0 until setTotal is called; it is not derived from rows, so a total
     * of 5 stored beside a two-element list still reads 5.
     */
    private int total;
    private int code;
    private String msg;
    private boolean result;
    private List<RowsBean> rows;

    /**
     * A boolean field defaults to false, so an envelope whose result was never set reads as not
     * successful.
     */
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
        // Null is replaced by "", so callers can call length() or equals() without a null check; a
        // stored "" and a stored null read the same.
        if(msg == null){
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
     * Returns the stored list reference itself, or null if setRows was never called; changes made
     * through it show in this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row entry: String getters fall back to "" for null, while the Object-typed getters
     * return null when unset.
     */
    public static class RowsBean {

        /**
         * Primitive int, so an unset sn reads 0 and cannot be told apart from a real 0.
         */
        private int sn;
        private Object uleSn;
        private String userId;
        private Object deptName;
        private String signPicUrl;
        private String userName;
        private Object qcNo;
        private Object examType;
        private Object resultCode;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getUleSn() {
            return uleSn;
        }

        public void setUleSn(Object uleSn) {
            this.uleSn = uleSn;
        }

        public String getUserId() {
            if(userId == null){
                return "";
            }
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public String getSignPicUrl() {
            if(signPicUrl == null){
                return "";
            }
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public String getUserName() {
            if(userName == null){
                return "";
            }
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
