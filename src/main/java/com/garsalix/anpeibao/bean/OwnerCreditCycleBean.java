/*
 * Holds the envelope and the rating rows of one owner. Fastjson fills one RowsBean per cycle with
 * its year, state, assessment date, three part scores, total and level, and screens read them
 * through the getters. The bean computes nothing, so every value is shown as the reply sent it.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A business owner's credit rating for one cycle.
 */
public class OwnerCreditCycleBean {
    private boolean result;
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply has no rows key, so callers test it before looping.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int sn;
        /**
         * The year as an int. A missing key gives 0.
         */
        private int creditYear;
        /**
         * An int kept as sent. Its values are not checked here.
         */
        private int state;
        /**
         * A String, not a long, so it is shown as sent and must be parsed before any date
         * arithmetic.
         */
        private String assessDate;
        private int illegalScore;
        private int otherScore;
        private int honorScore;
        /**
         * Stored, not summed. The bean does not derive it from the three part scores, and setting
         * illegalScore from 10 to 8 leaves totalScore unchanged.
         */
        private int totalScore;
        /**
         * An int kept as sent. A missing key gives 0.
         */
        private int creditLevel;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getCreditYear() {
            return creditYear;
        }

        public void setCreditYear(int creditYear) {
            this.creditYear = creditYear;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAssessDate() {
            return assessDate;
        }

        public void setAssessDate(String assessDate) {
            this.assessDate = assessDate;
        }

        public int getIllegalScore() {
            return illegalScore;
        }

        public void setIllegalScore(int illegalScore) {
            this.illegalScore = illegalScore;
        }

        public int getOtherScore() {
            return otherScore;
        }

        public void setOtherScore(int otherScore) {
            this.otherScore = otherScore;
        }

        public int getHonorScore() {
            return honorScore;
        }

        public void setHonorScore(int honorScore) {
            this.honorScore = honorScore;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }
    }
}
