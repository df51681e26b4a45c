/*
 * Wraps a list reply of discredit records that runs parallel to OwnerIllegalBean, with outer
 * status fields, a total count and a list of RowsBean entries. Its rows share most field names and
 * types with that bean's rows, but they are keyed by discreditId and carry disposition instead of
 * vehicleNum and penalties. They are also a separate class, so one cannot be passed where the
 * other is expected without copying fields.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * A business owner's other discredit records.
 */
public class OwnerOtherDishBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Set independently of rows, so it reads 0 when never set even if rows holds entries.
     */
    private int total;
    /**
     * Null until setRows runs. getRows returns this very list, so callers share it and should
     * null-check before iterating.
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
        /**
         * discreditId, not scoreId, is this row's id field, stored as text.
         */
        private String discreditId;
        private String orgName;
        private int discreditLevel;
        private int ownerType;
        private String scoreDate;
        private String location;
        private String content;
        /**
         * disposition is free text, filling the place that penalties and vehicleNum hold in the
         * other bean.
         */
        private String disposition;
        /**
         * score accepts any int, negatives included.
         */
        private int score;
        private String reason;
        /**
         * repairState and isRepairable are ints with no range check. Their meaning is not defined
         * here, and both read 0 when never set.
         */
        private int repairState;
        private int isRepairable;

        public String getDiscreditId() {
            return discreditId;
        }

        public void setDiscreditId(String discreditId) {
            this.discreditId = discreditId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getDiscreditLevel() {
            return discreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public String getScoreDate() {
            return scoreDate;
        }

        public void setScoreDate(String scoreDate) {
            this.scoreDate = scoreDate;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDisposition() {
            return disposition;
        }

        public void setDisposition(String disposition) {
            this.disposition = disposition;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public int getIsRepairable() {
            return isRepairable;
        }

        public void setIsRepairable(int isRepairable) {
            this.isRepairable = isRepairable;
        }
    }
}
