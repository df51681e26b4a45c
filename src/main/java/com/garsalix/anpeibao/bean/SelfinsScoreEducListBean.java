/*
 * Wraps only a row list, without the result, code, msg or total fields that the other list replies
 * carry, so success cannot be read from this bean.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A practitioner's scoring-education records: name, year, date of the record, points scored, and the record id a credit-repair training is applied for.
 */
public class SelfinsScoreEducListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String pracName;
        private String creditYear;
        private String recordTime;
        /**
         * score is an int, so a missing score reads 0, the same as a record worth no points.
         */
        private int score;
        /**
         * scoreEducId is a String even though it identifies a record, so it is kept exactly as
         * set.
         */
        private String scoreEducId;

        public String getPracName() {
            return pracName;
        }

        public void setPracName(String pracName) {
            this.pracName = pracName;
        }

        public String getCreditYear() {
            return creditYear;
        }

        public void setCreditYear(String creditYear) {
            this.creditYear = creditYear;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreEducId() {
            return scoreEducId;
        }

        public void setScoreEducId(String scoreEducId) {
            this.scoreEducId = scoreEducId;
        }
    }
}
