/*
 * Holds a list result made of top-level fields (code, result, msg, total, data) and a List of
 * RowsBean records, with plain getters and setters and no derived state. RowsBean types most
 * fields concretely, unlike PsychomeExamBean.DataBean. Ids and names are Strings whose getters
 * turn null or empty into "". Counters, levels and dates are primitives that read as 0 until set.
 * signPicUrl, questionList, qpName and resultCode stay Object and come back exactly as stored.
 */
package com.garsalix.anpeibao.bean;

import android.text.TextUtils;

import java.util.List;

public class PsychomeListBean {


    /**
     * data is untyped and never inspected here, so callers get back whatever object was set.
     */
    private Object data;
    private String msg;
    /**
     * total is kept apart from rows, and nothing in this class keeps it equal to rows.size(). It
     * reads 0 until set.
     */
    private int total;
    private int code;
    private boolean result;

    /**
     * Null until setRows is called, so callers must check for null before iterating. getRows hands
     * out this same List object, so changes made through it are seen by every holder of this bean.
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
        // Returns "" for a null or zero-length msg, so the result can be displayed or concatenated
        // without a null check.
        return TextUtils.isEmpty(msg)?"":msg;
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
     * One record in rows. Every String getter below applies the same null-or-empty-to-"" rule; for
     * example, setUserName(null) followed by getUserName() yields "".
     */
    public static class RowsBean {


        private int score;
        private int evalLevel;
        private String evalLevelName;
        /**
         * signPicUrl is Object here, unlike the String with an "" fallback in
         * PsychomeExamBean.DataBean. getSignPicUrl returns it unchanged, possibly null.
         */
        private Object signPicUrl;
        private Object questionList;
        private String peName;
        private Object qpName;
        private int qpSn;
        private int peId;
        /**
         * resultCode is Object here, unlike the int of the same name in PsychomeExamBean.DataBean,
         * so values cannot be moved between the two without a conversion.
         */
        private Object resultCode;
        private int finishMark;
        private String userId;
        private String orgName;
        private String orgId;
        private String adName;
        private String adId;
        private long creationDate;
        private int sn;
        private String userName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getUserName() {
            return TextUtils.isEmpty(userName)?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return TextUtils.isEmpty(userId)?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrgName() {
            return TextUtils.isEmpty(orgName)?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgId() {
            return TextUtils.isEmpty(orgId)?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getAdName() {
            return TextUtils.isEmpty(adName)?"":adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getAdId() {
            return TextUtils.isEmpty(adId)?"":adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getPeName() {
            return TextUtils.isEmpty(peName)?"":peName;
        }

        public void setPeName(String peName) {
            this.peName = peName;
        }

        public int getPeId() {
            return peId;
        }

        public void setPeId(int peId) {
            this.peId = peId;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }

        public Object getQpName() {
            return qpName;
        }

        public void setQpName(Object qpName) {
            this.qpName = qpName;
        }
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getEvalLevel() {
            return evalLevel;
        }

        public void setEvalLevel(int evalLevel) {
            this.evalLevel = evalLevel;
        }

        public String getEvalLevelName() {
            return TextUtils.isEmpty(evalLevelName)?"":evalLevelName;
        }

        public void setEvalLevelName(String evalLevelName) {
            this.evalLevelName = evalLevelName;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getQuestionList() {
            return questionList;
        }

        public void setQuestionList(Object questionList) {
            this.questionList = questionList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
