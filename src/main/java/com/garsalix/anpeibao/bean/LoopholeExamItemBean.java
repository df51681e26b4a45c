/*
 * Models a list-style response: a boolean result, an int code, untyped message and data, an int
 * total and a List of RowsBean rows. Each RowsBean keeps two String fields, three int fields and
 * thirteen Object fields exactly as assigned. Nothing here converts, validates or null-guards
 * values, so every getter of a reference field can return null and callers must check and cast.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class LoopholeExamItemBean {

    private boolean result;
    private Object data;
    /**
     * Typed as Object with no null guard, so getMsg can return null or a non-String;
     * String.valueOf on a null msg yields the four-letter text null rather than an empty string.
     */
    private Object msg;
    /**
     * An int kept separately from rows: nothing holds it equal to rows.size(), and it reads 0 when
     * unset even if rows hold entries.
     */
    private int total;
    private int code;
    /**
     * Null until setRows is called; getRows hands back the stored list itself, so changes made
     * through it affect this bean.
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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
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
     * One row of the list. Its int fields mark, seqNo and sn read 0 when never set, so 0 can't be
     * told apart from an explicit 0.
     */
    public static class RowsBean {

        private Object orgId;
        private Object ftId;
        private Object examObject;
        private String examItemType;
        private String examItem;
        private int mark;
        private Object resultCode;
        private int seqNo;
        private Object examType;
        private Object addType;
        private Object adId;
        private Object defMark;
        private Object formName;
        private Object dName;
        private Object adName;
        private Object orgName;
        private Object lefSn;
        private int sn;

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

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        public Object getExamObject() {
            return examObject;
        }

        public void setExamObject(Object examObject) {
            this.examObject = examObject;
        }

        /**
         * Returns examItemType as stored, null included; unlike the String getters in
         * LoginUserBean, no empty-string fallback applies.
         */
        public String getExamItemType() {
            return examItemType;
        }

        public void setExamItemType(String examItemType) {
            this.examItemType = examItemType;
        }

        public String getExamItem() {
            return examItem;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public Object getExamType() {
            return examType;
        }

        public void setExamType(Object examType) {
            this.examType = examType;
        }

        public Object getAddType() {
            return addType;
        }

        public void setAddType(Object addType) {
            this.addType = addType;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getDefMark() {
            return defMark;
        }

        public void setDefMark(Object defMark) {
            this.defMark = defMark;
        }

        public Object getFormName() {
            return formName;
        }

        public void setFormName(Object formName) {
            this.formName = formName;
        }

        /**
         * JavaBeans introspection derives the property name DName from getDName, since names
         * starting with two capitals keep their case; mapping by field name still sees dName.
         */
        public Object getDName() {
            return dName;
        }

        public void setDName(Object dName) {
            this.dName = dName;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getLefSn() {
            return lefSn;
        }

        public void setLefSn(Object lefSn) {
            this.lefSn = lefSn;
        }
    }
}
