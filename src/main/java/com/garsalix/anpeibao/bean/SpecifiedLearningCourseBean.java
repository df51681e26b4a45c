/*
 * Carries the course rows of a plan or training together with a total count; the outer class only
 * wraps the list, and all per-course data sits in RowsBean. Each row mixes course facts with the
 * user's progress fields, and those fields are declared in several groups between their accessors
 * rather than all at the top. There is no logic: setters store values as given, and unset fields
 * keep 0 or null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Courses of a study plan or training: per row the course's category, name and length (minutes),
 * and for a user's plan its record sn, study date, mark (1 learned) and muMark (1 made up).
 */
public class SpecifiedLearningCourseBean {
    /**
     * total may differ from rows.size(); nothing here keeps the two in step.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Only the row type implements java.io.Serializable, so a single row can go through Java
     * serialization on its own while the wrapper cannot; every field is a primitive or a String,
     * so no field blocks it. No serialVersionUID is declared, so adding, removing or retyping a
     * field changes the computed id, and rows serialized earlier no longer read back.
     */
    public static class RowsBean implements java.io.Serializable {
        private String ttName;
        private String courseName;
        private int courseLength;

        public String getTtName() {
            return ttName;
        }

        public void setTtName(String ttName) {
            this.ttName = ttName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(int courseLength) {
            this.courseLength = courseLength;
        }

        private int sn;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        private long creationDate;

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        private int mark;

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        private int muMark;

        public int getMuMark() {
            return muMark;
        }

        public void setMuMark(int muMark) {
            this.muMark = muMark;
        }
    
        private int tcSn;
        private int otcSn;
        /**
         * readLength is a double while courseLength is an int; the bean keeps both as given and
         * neither compares nor converts them.
         */
        private double readLength;
        private int atcSn;
        private int finishMark;
        private int utcSn;
        private long updateDate;

        public int getUtcSn() {
            return utcSn;
        }

        public void setUtcSn(int utcSn) {
            this.utcSn = utcSn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public int getAtcSn() {
            return atcSn;
        }

        public void setAtcSn(int atcSn) {
            this.atcSn = atcSn;
        }

        public int getTcSn() {
            return tcSn;
        }

        public void setTcSn(int tcSn) {
            this.tcSn = tcSn;
        }

        public int getOtcSn() {
            return otcSn;
        }

        public void setOtcSn(int otcSn) {
            this.otcSn = otcSn;
        }

        public double getReadLength() {
            return readLength;
        }

        public void setReadLength(double readLength) {
            this.readLength = readLength;
        }

        /**
         * studyState and evaluationLevel are plain ints, and no range is enforced on either here.
         */
        private int studyState;

        public int getStudyState() {
            return studyState;
        }

        public void setStudyState(int studyState) {
            this.studyState = studyState;
        }

        private int evaluationLevel;

        public int getEvaluationLevel() {
            return evaluationLevel;
        }

        public void setEvaluationLevel(int evaluationLevel) {
            this.evaluationLevel = evaluationLevel;
        }
}
}
