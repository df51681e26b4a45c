/*
 * Holds one page reply: the result flag, an int total and the rows of this page, each giving a
 * course name and its length in whole minutes.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A page of courses of the course supermarket: rows with each course's name and length (minutes).
 */
public class CourseSuperBean {
    private boolean result;
    private int total;
    /**
     * Null when the reply has no rows, even if result is true, so check it before looping.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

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

    public static class RowsBean {
        private String courseName;
        /**
         * Whole minutes in an int, e.g. 90 for an hour and a half; no fractions are kept.
         */
        private int courseLength;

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
    }
}
