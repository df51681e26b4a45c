/*
 * Holds the practice-question list for a course: rows carries RowsBean questions, each with its
 * text, a url string, up to six option strings A to F and the right letters. Each row also stores
 * the answer state the screens keep, so one list serves both as server data and as the model
 * behind the answering view.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Practice questions attached to a course.
 */
public class CourseDetailSubjectBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One question. qType 2 is multiple choice; rightOption holds the right letters, e.g. "AC".
     * select, LOOP and checked are answer state kept by the screens: select marks an answered
     * question, LOOP a rightly answered one, checked the option picked (1 = A ... 6 = F).
     */
    public static class RowsBean {
        /**
         * The accessors are named getqType and setqType so that stripping get or set leaves
         * exactly the property name qType; renaming them to getQType would turn the derived name
         * into QType instead.
         */
        private int qType;
        private String questionDesc;
        private String url;
        private String optionA;
        private String optionB;
        private String optionC;
        private String optionD;
        private String optionE;
        private String optionF;
        /**
         * Letters A to F in one string, e.g. "AC" means options A and C are both right, so check
         * membership per letter rather than by position.
         */
        private String rightOption;
        /**
         * select and LOOP both start false, so a freshly loaded question counts as unanswered and
         * not rightly answered.
         */
        private boolean select;
        /**
         * An upper-case field name with accessors isLOOP and setLOOP; keep the three names matched
         * when renaming.
         */
        private boolean LOOP;
        /**
         * Uses 1 to 6 for A to F, so 0, the int default, names no option; e.g. picking C stores 3.
         */
        private int checked;

        public int getqType() {
            return qType;
        }

        public void setqType(int qType) {
            this.qType = qType;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public void setQuestionDesc(String questionDesc) {
            this.questionDesc = questionDesc;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isLOOP() {
            return LOOP;
        }

        public void setLOOP(boolean LOOP) {
            this.LOOP = LOOP;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }
    }
}
