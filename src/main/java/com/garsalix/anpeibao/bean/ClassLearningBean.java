/*
 * Holds a list reply: rows is the set of RowsBean entries, one per class course, each pairing a
 * course's whole length with the amount already learned.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The class courses of a violation training (uvtSn): the course (tcSn), its length and the minutes learned, finishMark 1 learned.
 */
public class ClassLearningBean {
    /**
     * Null when the reply has no rows field.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private int tcSn;
        private String courseName;
        private int courseLength;
        /**
         * A double, unlike the int courseLength, so it can hold part of a minute, e.g. 12.5.
         */
        private double havedLength;
        /**
         * An int, not a boolean, so values other than 0 and 1 arrive from the reply unchanged.
         */
        private int finishMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getTcSn() {
            return tcSn;
        }

        public void setTcSn(int tcSn) {
            this.tcSn = tcSn;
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

        public double getHavedLength() {
            return havedLength;
        }

        public void setHavedLength(double havedLength) {
            this.havedLength = havedLength;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }
    }
}
