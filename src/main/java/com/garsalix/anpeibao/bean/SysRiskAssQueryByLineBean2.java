/*
 * Holds a query result whose payload sits in data as two parallel typed lists, controlList and
 * riskAssList, not as a nested tree. rows and total are typed Object and carry no structure. The
 * entries and control items are plain holders whose own child fields (controlList, courseList,
 * userList) are typed Object, so nothing below them is typed. String getters return "" for null,
 * and every other getter returns its field as stored. No code here links a control item to an
 * entry.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysRiskAssQueryByLineBean2 {

    private boolean result;
    /**
     * Typed DataBean, so the payload is reached through getData().getControlList() and
     * getData().getRiskAssList(). getData returns null when unset, so check it before chaining.
     */
    private DataBean data;
    private String msg;
    /**
     * rows and total are both Object, so total is not an int count. A caller wanting a number must
     * check the runtime type, and an unset value is null rather than 0.
     */
    private Object rows;
    private Object total;
    /**
     * Reads 0 when never set, the same as a real code of 0.
     */
    private int code;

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

    /**
     * Returns "" in place of a null msg. The field itself is left null.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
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
     * The two lists are siblings with no shared index: position i in controlList implies nothing
     * about position i in riskAssList, since no code here pairs them. Either list may be null, and
     * both getters return the stored reference.
     */
    public static class DataBean {
        private List<ControlListBean> controlList;
        private List<RiskAssListBean> riskAssList;

        public List<ControlListBean> getControlList() {
            return controlList;
        }

        public void setControlList(List<ControlListBean> controlList) {
            this.controlList = controlList;
        }

        public List<RiskAssListBean> getRiskAssList() {
            return riskAssList;
        }

        public void setRiskAssList(List<RiskAssListBean> riskAssList) {
            this.riskAssList = riskAssList;
        }

        /**
         * An assessment entry that only stores values. Its controlList field is untyped, so its
         * controls are not reachable as ControlListBean objects through this class.
         */
        public static class RiskAssListBean {

            /**
             * cascadeMark, syncMark, updateDate, place, adName, ftName, orgId, userId and
             * resultCode are Object fields that read back null when unset.
             */
            private Object cascadeMark;
            private int sn;
            private Object syncMark;
            private Object updateDate;
            private int riudSSn;
            private int rfType;
            private String rfAnalysis;
            private String prEvent;
            /**
             * lvalue, svalue, rvalue and rlevel are independent ints with no derivation between
             * them. Each reads 0 until set.
             */
            private int lvalue;
            private int svalue;
            private int rvalue;
            private int rlevel;
            private int seqNo;
            private String operationStep;
            private String operationName;
            private Object place;
            private Object adName;
            private Object ftName;
            /**
             * Typed Object, not a list of ControlListBean, so whatever is assigned comes back
             * untyped. The typed control items are held in DataBean.controlList.
             */
            private Object controlList;
            private Object orgId;
            private Object userId;
            private Object resultCode;

            public Object getCascadeMark() {
                return cascadeMark;
            }

            public void setCascadeMark(Object cascadeMark) {
                this.cascadeMark = cascadeMark;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public Object getSyncMark() {
                return syncMark;
            }

            public void setSyncMark(Object syncMark) {
                this.syncMark = syncMark;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            public int getRiudSSn() {
                return riudSSn;
            }

            public void setRiudSSn(int riudSSn) {
                this.riudSSn = riudSSn;
            }

            public int getRfType() {
                return rfType;
            }

            public void setRfType(int rfType) {
                this.rfType = rfType;
            }

            /**
             * rfAnalysis, prEvent, operationStep and operationName are coerced from null to "" on
             * read.
             */
            public String getRfAnalysis() {
                return rfAnalysis == null ? "" : rfAnalysis;
            }

            public void setRfAnalysis(String rfAnalysis) {
                this.rfAnalysis = rfAnalysis;
            }

            public String getPrEvent() {
                return prEvent == null ? "" : prEvent;
            }

            public void setPrEvent(String prEvent) {
                this.prEvent = prEvent;
            }

            public int getLvalue() {
                return lvalue;
            }

            public void setLvalue(int lvalue) {
                this.lvalue = lvalue;
            }

            public int getSvalue() {
                return svalue;
            }

            public void setSvalue(int svalue) {
                this.svalue = svalue;
            }

            public int getRvalue() {
                return rvalue;
            }

            public void setRvalue(int rvalue) {
                this.rvalue = rvalue;
            }

            public int getRlevel() {
                return rlevel;
            }

            public void setRlevel(int rlevel) {
                this.rlevel = rlevel;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            public String getOperationStep() {
                return operationStep == null ? "" : operationStep;
            }

            public void setOperationStep(String operationStep) {
                this.operationStep = operationStep;
            }

            public String getOperationName() {
                return operationName == null ? "" : operationName;
            }

            public void setOperationName(String operationName) {
                this.operationName = operationName;
            }

            public Object getPlace() {
                return place;
            }

            public void setPlace(Object place) {
                this.place = place;
            }

            public Object getAdName() {
                return adName;
            }

            public void setAdName(Object adName) {
                this.adName = adName;
            }

            public Object getFtName() {
                return ftName;
            }

            public void setFtName(Object ftName) {
                this.ftName = ftName;
            }

            public Object getControlList() {
                return controlList;
            }

            public void setControlList(Object controlList) {
                this.controlList = controlList;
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

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }

        /**
         * A control item held directly in DataBean. Its courseList and userList are untyped
         * Objects, so course and user entries have no typed holder at this level.
         */
        public static class ControlListBean {

            private Object cascadeMark;
            private int sn;
            /**
             * A primitive long, reading 0 when unset.
             */
            private long updateDate;
            private int sraSn;
            private String controlContent;
            /**
             * deptSn is an int here, so an unset value reads 0 and cannot be null.
             */
            private int deptSn;
            private String deptName;
            private int mgtLevel;
            private int inspFrequency;
            private Object respDept;
            private String respPerson;
            /**
             * Typed Object, so getRespUserName returns null when unset. Unlike respPerson, it gets
             * no "" default.
             */
            private Object respUserName;
            /**
             * relMark and vehMark are plain ints defaulting to 0. Nothing interprets or validates
             * their values.
             */
            private int relMark;
            private int vehMark;
            private int seqNo;
            private Object orgId;
            private Object userId;
            /**
             * courseList and userList are Object. Callers must check the runtime type before
             * treating either one as a collection.
             */
            private Object courseList;
            private Object userList;
            private Object resultCode;

            public Object getCascadeMark() {
                return cascadeMark;
            }

            public void setCascadeMark(Object cascadeMark) {
                this.cascadeMark = cascadeMark;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public int getSraSn() {
                return sraSn;
            }

            public void setSraSn(int sraSn) {
                this.sraSn = sraSn;
            }

            public String getControlContent() {
                return controlContent == null ? "" : controlContent;
            }

            public void setControlContent(String controlContent) {
                this.controlContent = controlContent;
            }

            public int getDeptSn() {
                return deptSn;
            }

            public void setDeptSn(int deptSn) {
                this.deptSn = deptSn;
            }

            public String getDeptName() {
                return deptName == null ? "" : deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getMgtLevel() {
                return mgtLevel;
            }

            public void setMgtLevel(int mgtLevel) {
                this.mgtLevel = mgtLevel;
            }

            public int getInspFrequency() {
                return inspFrequency;
            }

            public void setInspFrequency(int inspFrequency) {
                this.inspFrequency = inspFrequency;
            }

            public Object getRespDept() {
                return respDept;
            }

            public void setRespDept(Object respDept) {
                this.respDept = respDept;
            }

            public String getRespPerson() {
                return respPerson == null ? "" : respPerson;
            }

            public void setRespPerson(String respPerson) {
                this.respPerson = respPerson;
            }

            public Object getRespUserName() {
                return respUserName;
            }

            public void setRespUserName(Object respUserName) {
                this.respUserName = respUserName;
            }

            public int getRelMark() {
                return relMark;
            }

            public void setRelMark(int relMark) {
                this.relMark = relMark;
            }

            public int getVehMark() {
                return vehMark;
            }

            public void setVehMark(int vehMark) {
                this.vehMark = vehMark;
            }

            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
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

            public Object getCourseList() {
                return courseList;
            }

            public void setCourseList(Object courseList) {
                this.courseList = courseList;
            }

            public Object getUserList() {
                return userList;
            }

            public void setUserList(Object userList) {
                this.userList = userList;
            }

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }
    }
}
