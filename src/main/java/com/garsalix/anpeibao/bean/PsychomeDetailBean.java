/*
 * Holds a response envelope whose data is a DataBean record with several int fields, a long
 * creationDate and a nested list of QuestionListBean rows. Compared with
 * PrejobDaikaoBean.DataBean, more fields here are String, and their getters return "" for null.
 * qpName, evalLevelName, signPicUrl and resultCode stay Object. QuestionListBean repeats the
 * question fields of PsyExamBean.RowsBean but lacks isSelect and the question_select fields and
 * does not implement Serializable, so the two row types are not interchangeable. Apart from those
 * null-to-empty String getters, every accessor stores or returns its field without conversion or
 * copying.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * rows and total are untyped Object here, as in PrejobDaikaoBean, while the structured payload
 * lives in data.
 */
public class PsychomeDetailBean {

    private boolean result;
    /**
     * Null until setData is called; getData creates no default, so callers must check it.
     */
    private DataBean data;
    private String msg;
    private Object rows;
    private Object total;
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
     * Returns "" for a null msg, though the field itself may still be null.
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
     * Of its 19 fields, six are int, seven are String, one is long, four are Object and one is a
     * List. Each String getter substitutes "" for null.
     */
    public static class DataBean {

        private int sn;
        private String userName;
        private String userId;
        private String orgName;
        private String orgId;
        private String adId;
        private int qpSn;
        private Object qpName;
        /**
         * score and evalLevel are plain ints defaulting to 0. The bean neither derives one from
         * the other nor bounds either.
         */
        private int score;
        private int evalLevel;
        private Object evalLevelName;
        private int finishMark;
        private String peName;
        /**
         * A long with default 0. No conversion is applied, so it holds whatever number the setter
         * was given.
         */
        private long creationDate;
        private Object signPicUrl;
        private Object resultCode;
        private int peId;
        private String adName;
        /**
         * May be null. getQuestionList returns the stored list, so callers iterating it must
         * null-check, and changes made through it affect this bean.
         */
        private List<QuestionListBean> questionList;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns "" for a null adName, so a record with no adName stored reads as empty text.
         */
        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        /**
         * Returns the raw long, so 0 means either unset or a stored zero.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getPeName() {
            return peName == null ? "" : peName;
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

        /**
         * Object-typed, so it may be null or any type independent of the int evalLevel; a caller
         * must check before casting.
         */
        public Object getEvalLevelName() {
            return evalLevelName;
        }

        public void setEvalLevelName(Object evalLevelName) {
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

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * Returns the list reference itself, not a copy.
         */
        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        /**
         * Being static, a row can be built without an enclosing DataBean. Each row holds
         * questionDesc, userOption and options A to F, with String getters returning "" for null.
         */
        public static class QuestionListBean {

            private int sn;
            private int upeSn;
            private int qsn;
            private String userOption;
            private int qtype;
            private String questionDesc;
            private String optionA;
            private String optionB;
            private String optionC;
            private String optionD;
            private String optionE;
            private String optionF;
            private Object resultCode;
            /**
             * seqNo defaults to 0 and is not checked for uniqueness or order within questionList.
             */
            private int seqNo;
            public int getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(int seqNo) {
                this.seqNo = seqNo;
            }

            public int getSn() {
                return sn;
            }

            public void setSn(int sn) {
                this.sn = sn;
            }

            public int getUpeSn() {
                return upeSn;
            }

            public void setUpeSn(int upeSn) {
                this.upeSn = upeSn;
            }

            public int getQsn() {
                return qsn;
            }

            public void setQsn(int qsn) {
                this.qsn = qsn;
            }

            /**
             * Returns "" for null, so a row with no userOption stored reads as an empty string.
             */
            public String getUserOption() {
                return userOption == null ? "" : userOption;
            }

            public void setUserOption(String userOption) {
                this.userOption = userOption;
            }

            public int getQtype() {
                return qtype;
            }

            public void setQtype(int qtype) {
                this.qtype = qtype;
            }

            public String getQuestionDesc() {
                return questionDesc == null ? "" : questionDesc;
            }

            public void setQuestionDesc(String questionDesc) {
                this.questionDesc = questionDesc;
            }

            public String getOptionA() {
                return optionA == null ? "" : optionA;
            }

            public void setOptionA(String optionA) {
                this.optionA = optionA;
            }

            public String getOptionB() {
                return optionB == null ? "" : optionB;
            }

            public void setOptionB(String optionB) {
                this.optionB = optionB;
            }

            public String getOptionC() {
                return optionC == null ? "" : optionC;
            }

            public void setOptionC(String optionC) {
                this.optionC = optionC;
            }

            public String getOptionD() {
                return optionD == null ? "" : optionD;
            }

            public void setOptionD(String optionD) {
                this.optionD = optionD;
            }

            public String getOptionE() {
                return optionE == null ? "" : optionE;
            }

            public void setOptionE(String optionE) {
                this.optionE = optionE;
            }

            public String getOptionF() {
                return optionF == null ? "" : optionF;
            }

            public void setOptionF(String optionF) {
                this.optionF = optionF;
            }

            /**
             * Object-typed, so a caller must check its type. It is separate from DataBean's own
             * resultCode field.
             */
            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }
        }
    }
}
