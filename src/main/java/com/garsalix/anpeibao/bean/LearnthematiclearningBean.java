package com.garsalix.anpeibao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The courses of a training topic with the user's progress. Rows travel between screens in a
 * Bundle, so RowsBean is Serializable.
 */
public class LearnthematiclearningBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One course. mark is the study state (0 not started, 1 finished); readLength is minutes
     * already studied, courseLength the required minutes; sn is the study record, 0 if none.
     */
    public static class RowsBean implements Serializable {
        private int sn;
        private int tcSn;
        private int uschSn;
        private String courseName;
        private int courseLength;
        private double readLength;
        private int mark;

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

        public int getUschSn() {
            return uschSn;
        }

        public void setUschSn(int uschSn) {
            this.uschSn = uschSn;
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

        public double getReadLength() {
            return readLength;
        }

        public void setReadLength(double readLength) {
            this.readLength = readLength;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }
    }
}
