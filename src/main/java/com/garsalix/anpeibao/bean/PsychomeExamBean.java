/*
 * Holds one result made of top-level fields (code, result, msg, rows, total) plus a nested
 * DataBean of per-record values. Everything is reached through plain getters and setters, with no
 * validation or derived state. Only the String getters, getMsg here and getSignPicUrl in DataBean,
 * change what they return: they replace null or empty with "", so callers never get null from
 * them. Every Object-typed field comes back exactly as stored and may be null. Every int or
 * boolean field reads as 0 or false until it is set.
 */
package com.garsalix.anpeibao.bean;

import android.text.TextUtils;

public class PsychomeExamBean {


    /**
     * Null until setData is called, so callers that read nested values must check getData() for
     * null first.
     */
    private DataBean data;
    private String msg;
    /**
     * rows and total are untyped here. Whatever object was stored comes back unchanged, so callers
     * must check its runtime type before casting.
     */
    private Object rows;
    private Object total;
    private int code;
    private boolean result;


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

    public String getMsg() {
        // TextUtils.isEmpty is true both for null and for a zero-length string, so setMsg(null)
        // and setMsg("") both make this return "". A blank " " is returned as is.
        return TextUtils.isEmpty(msg)?"":msg;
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
     * Flat holder for the nested values. Every field except score, resultCode, sn and signPicUrl
     * is typed Object, so those getters return whatever was stored, null included.
     */
    public static class DataBean {

        /**
         * The primitive fields score, resultCode and sn read as 0 when never set, so a stored 0
         * cannot be told apart from an absent value.
         */
        private int score;
        private Object evalLevel;
        private Object evalLevelName;
        private String signPicUrl;
        private Object questionList;
        private Object peName;
        private Object qpName;
        private Object qpSn;
        private Object peId;
        private int resultCode;
        private Object finishMark;
        private Object userId;
        private Object orgId;
        private Object adId;
        private Object adName;
        private Object creationDate;
        private int sn;
        private Object userName;
        private Object orgName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getPeName() {
            return peName;
        }

        public void setPeName(Object peName) {
            this.peName = peName;
        }

        public Object getPeId() {
            return peId;
        }

        public void setPeId(Object peId) {
            this.peId = peId;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public void setQpSn(Object qpSn) {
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


        public Object getEvalLevel() {
            return evalLevel;
        }

        public void setEvalLevel(Object evalLevel) {
            this.evalLevel = evalLevel;
        }

        public Object getEvalLevelName() {
            return evalLevelName;
        }

        public void setEvalLevelName(Object evalLevelName) {
            this.evalLevelName = evalLevelName;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public String getSignPicUrl() {
            // Uses the same empty-to-"" fallback as getMsg, so a null URL comes back as "".
            // Callers checking for a missing picture must test for emptiness, not null.
            return TextUtils.isEmpty(signPicUrl)?"":signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getQuestionList() {
            return questionList;
        }

        public void setQuestionList(Object questionList) {
            this.questionList = questionList;
        }


        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }
    }
}
