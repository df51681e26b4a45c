/*
 * Holds a response envelope whose rows are a typed list of RowsBean records, each with
 * questionDesc, userOption, options A to F and per-row selection ints. The envelope fields do not
 * check one another: total is not recomputed from rows and is not checked against rows.size(). In
 * RowsBean the String getters turn null into "", the seven question_select ints start at -1, and
 * isSelect starts at false. A freshly built row therefore reads -1 from every question_select
 * getter and false from isSelect.
 */
package com.garsalix.anpeibao.bean;

import java.io.Serializable;
import java.util.List;

public class PsyExamBean {

    private boolean result;
    /**
     * Unlike the other two envelopes, data here is an untyped Object, and the typed payload sits
     * in rows.
     */
    private Object data;
    private String msg;
    /**
     * total is an int independent of rows; it is not recomputed from the list size.
     */
    private int total;
    private int code;
    /**
     * May be null. getRows returns the list itself, so edits made through it change this bean's
     * rows.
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
     * Static and argument-free, so it returns the same label, 单选题 (single-choice question), on
     * every call, whatever any row's qtype holds.
     */
    public static String getQuestionTypeStr() {
        return "单选题";
    }

    /**
     * Serializable, but resultCode is typed Object, so Java serialization of a row succeeds only
     * if that value is null or itself Serializable.
     */
    public static class RowsBean implements Serializable {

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
         * Because the field is a boolean named isSelect, its accessors are isSelect/setSelect, so
         * the JavaBeans property is select; it defaults to false.
         */
        private boolean isSelect;
        private int seqNo;
        public int getSeqNo() {
            return seqNo;
        }
        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * All seven question_select fields start at -1, so a caller can tell a never-set value
         * from 0. Their setters store any int without range checks.
         */
        private int question_select = -1;
        private int question_select1 = -1;
        private int question_select2 = -1;
        private int question_select3 = -1;
        private int question_select4 = -1;
        private int question_select5 = -1;
        private int question_select6 = -1;

        public int getQuestion_select() {
            return question_select;
        }

        public void setQuestion_select(int question_select) {
            this.question_select = question_select;
        }

        public int getQuestion_select1() {
            return question_select1;
        }

        public void setQuestion_select1(int question_select1) {
            this.question_select1 = question_select1;
        }

        public int getQuestion_select2() {
            return question_select2;
        }

        public void setQuestion_select2(int question_select2) {
            this.question_select2 = question_select2;
        }

        public int getQuestion_select3() {
            return question_select3;
        }

        public void setQuestion_select3(int question_select3) {
            this.question_select3 = question_select3;
        }

        public int getQuestion_select4() {
            return question_select4;
        }

        public void setQuestion_select4(int question_select4) {
            this.question_select4 = question_select4;
        }

        public int getQuestion_select5() {
            return question_select5;
        }

        public void setQuestion_select5(int question_select5) {
            this.question_select5 = question_select5;
        }

        public int getQuestion_select6() {
            return question_select6;
        }

        public void setQuestion_select6(int question_select6) {
            this.question_select6 = question_select6;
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
         * Like the questionDesc and option getters below, this returns "" for null, so callers get
         * text without a null check.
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
         * The only Object field in the row; it is returned as stored, and a caller must check its
         * type.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }
    }
}
