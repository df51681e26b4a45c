package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The questions and answers on one course (course/utcQa/query): per row the text and who wrote it (qaUserMark 2 the learner, else the teacher).
 */
public class CourseQuesQueryBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String qaDesc;
        private int qaUserMark;

        public String getQaDesc() {
            return qaDesc;
        }

        public void setQaDesc(String qaDesc) {
            this.qaDesc = qaDesc;
        }

        public int getQaUserMark() {
            return qaUserMark;
        }

        public void setQaUserMark(int qaUserMark) {
            this.qaUserMark = qaUserMark;
        }
    }
}
