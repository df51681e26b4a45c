/*
 * Wraps a list of training type rows; each holds an id, a name, a course count, a course length
 * and the sn of a paper, all plain ints apart from the name.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The violation training types an organisation offers: name, number of courses, their length in
 * minutes and the paper (qpSn) that ends the training.
 */
public class TypesofViolationBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        private String vttName;
        /**
         * courseNo and courseLength are stored separately, and the bean neither multiplies nor
         * cross-checks them; 5 courses and 40 minutes stay just those two numbers.
         */
        private int courseNo;
        private int courseLength;
        /**
         * qpSn defaults to 0 when absent.
         */
        private int qpSn;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getVttName() {
            return vttName;
        }

        public void setVttName(String vttName) {
            this.vttName = vttName;
        }

        public int getCourseNo() {
            return courseNo;
        }

        public void setCourseNo(int courseNo) {
            this.courseNo = courseNo;
        }

        public int getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(int courseLength) {
            this.courseLength = courseLength;
        }

        public int getQpSn() {
            return qpSn;
        }

        public void setQpSn(int qpSn) {
            this.qpSn = qpSn;
        }
    }
}
