/*
 * Holds the questions of a paper as RowsBean rows and offers one static helper,
 * getQuestionTypeStr, that turns a question type number into its Chinese label. Each row mixes
 * fields from the reply, such as the question text, six options, the right letters, the user's
 * letters and the score, with answer state that the screens set while the paper is shown. The
 * question_select fields have setters but no getters here.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The questions of one exam paper, with the user's answers when it was sat already.
 */
public class DaikaoAndHavetestCourseBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Label of a question type: 1 single choice, 2 multiple choice, 3 true/false; any other value
     * gives an empty label.
     */
    public static String getQuestionTypeStr(int qtype) {
        // Switches on the raw int, so e.g. 2 gives 多选题, while 0 or 4 fall to the default empty
        // string, never null.
        switch (qtype) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            default:
                return "";
        }
    }

    /**
     * One question. userOption holds the letters the user chose ("" when unanswered), rightMark 1
     * marks a right answer. seqNo is renumbered by the screens from 1. select and the question_select
     * fields are screen state: the chosen option index (0 = A) of a single-answer question, and
     * per option of a multiple-answer one, -1 meaning not chosen.
     */
    public static class RowsBean {
        private int sn;
        /**
         * The accessors getqSn and setqSn keep the lower-case q, so stripping get or set leaves
         * exactly qSn.
         */
        private int qSn;
        private int relSn;
        /**
         * Starts as sent, but the screens overwrite it counting from 1, so it gives display order,
         * e.g. the third row holds 3.
         */
        private int seqNo;
        /**
         * Uses the same codes as getQuestionTypeStr: 1, 2 or 3 get a label, and any other value
         * shows an empty one.
         */
        private int qtype;
        private String questionDesc;
        private String questionDesc2;
        private String url;
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        /**
         * Compare with userOption as sets of letters, since nothing here fixes the order within
         * either string, e.g. "BD" against "DB".
         */
        private String rightOption;
        /**
         * An empty string, not null, stands for no answer, so test isEmpty and not only null; a
         * row parsed from a reply without this field still holds null.
         */
        private String userOption;
        private int rightMark;
        /**
         * The points of this question as an int, e.g. 2; only whole numbers are kept.
         */
        private int score;
        private boolean select;
        /**
         * The single-answer pick: 0 is A, 1 is B and so on, and -1 is none, so choosing C stores
         * 2. The int default is 0, so a row not yet set reads as A chosen rather than none.
         */
        private int question_select;
        /**
         * question_select1 to question_select6 hold one value per option, A to F, of a
         * multiple-answer question, with -1 meaning not chosen; like question_select they stay 0
         * until set.
         */
        private int question_select1;
        private int question_select2;
        private int question_select3;
        private int question_select4;
        private int question_select5;
        private int question_select6;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getqSn() {
            return qSn;
        }

        public void setqSn(int qSn) {
            this.qSn = qSn;
        }

        public int getRelSn() {
            return relSn;
        }

        public void setRelSn(int relSn) {
            this.relSn = relSn;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public int getQtype() {
            return qtype;
        }

        public void setQtype(int qtype) {
            this.qtype = qtype;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
        }

        public String getQuestionDesc2() {
            return questionDesc2;
        }

        public void setQuestionDesc2(String questionDesc2) {
            this.questionDesc2 = questionDesc2;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOptionA() {
            return optionA;
        }

        public void setOptionA(String optionA) {
            this.optionA = optionA;
        }

        public String getOptionB() {
            return optionB;
        }

        public void setOptionB(String optionB) {
            this.optionB = optionB;
        }

        public String getOptionC() {
            return optionC;
        }

        public void setOptionC(String optionC) {
            this.optionC = optionC;
        }

        public String getOptionD() {
            return optionD;
        }

        public void setOptionD(String optionD) {
            this.optionD = optionD;
        }

        public String getOptionE() {
            return optionE;
        }

        public void setOptionE(String optionE) {
            this.optionE = optionE;
        }

        public String getOptionF() {
            return optionF;
        }

        public void setOptionF(String optionF) {
            this.optionF = optionF;
        }

        public String getRightOption() {
            return rightOption;
        }

        public void setRightOption(String rightOption) {
            this.rightOption = rightOption;
        }

        public String getUserOption() {
            return userOption;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }

        public int getRightMark() {
            return rightMark;
        }

        public void setRightMark(int rightMark) {
            this.rightMark = rightMark;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Write-only: there is no matching getter, so this state can be stored here but not read
         * back through the class.
         */
        public void setQuestion_select(int question_select) {
            this.question_select = question_select;
        }

        public void setQuestion_select1(int question_select1) {
            this.question_select1 = question_select1;
        }

        public void setQuestion_select2(int question_select2) {
            this.question_select2 = question_select2;
        }

        public void setQuestion_select3(int question_select3) {
            this.question_select3 = question_select3;
        }

        public void setQuestion_select4(int question_select4) {
            this.question_select4 = question_select4;
        }

        public void setQuestion_select5(int question_select5) {
            this.question_select5 = question_select5;
        }

        public void setQuestion_select6(int question_select6) {
            this.question_select6 = question_select6;
        }
    }
}
