/*
 * Holds one paged reply of scored records: an envelope with a success flag, a numeric code, a
 * message, a total count and free-form data, plus a list of RowsBean entries that each carry a
 * level, text details and repair fields. Callers fill it through setters and read it through
 * getters, with no required call order and no validation. String getters turn null into an empty
 * string, int fields read 0 when never set, and the Object and List getters return whatever was
 * stored, null included.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SelfinsDishInfoBean {

    private Object data;
    /**
     * Set separately from rows, so nothing keeps it equal to rows.size(); a reply can report a
     * larger total than the rows it carries.
     */
    private int total;
    private int code;
    private boolean result;
    /**
     * Stored and returned by reference: getRows hands back the same list instance, so adding or
     * removing entries through it changes this bean, and it stays null until setRows is called.
     */
    private List<RowsBean> rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Returns an empty string for a null message, so callers can concatenate or compare it without
     * a null check.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared below its accessors, which has no effect because a Java field is in scope across
     * the whole class body.
     */
    private String msg;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every String getter here maps null to an empty string, so a missing value and an empty one
     * look the same to callers; the int getters likewise cannot tell an absent value from 0.
     */
    public static class RowsBean {

        private int score;//分数
        private int discreditLevel;//违法等级
        private String content;//行为
        private String disposition;//处罚单位
        private String penalties;//处罚内容
        private String discreditId;//违法ID
        private String scoreDate;//时间

        public String getScoreDate() {
            if (scoreDate == null) {
                return "";
            }
            return scoreDate;
        }

        public void setScoreDate(String scoreDate) {
            this.scoreDate = scoreDate;
        }

        public String getDiscreditId() {
            if (discreditId == null) {
                return "";
            }
            return discreditId;
        }

        public void setDiscreditId(String discreditId) {
            this.discreditId = discreditId;
        }

        public String getPenalties() {
            if (penalties == null) {
                return "";
            }
            return penalties;
        }

        public void setPenalties(String penalties) {
            this.penalties = penalties;
        }

        public String getDisposition() {
            if (disposition == null) {
                return "";
            }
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

        public int getDiscreditLevel() {
            return discreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            this.discreditLevel = discreditLevel;
        }

        public String getContent() {
            if (content == null){
                return "";
            }
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
        private String orgName;//实习单位 OrgName
        private String location;//违法地点 Location
        private String reason;//整改意见：reason
        /**
         * A plain int rather than a boolean, returned unchanged with no range check, so callers
         * decide what each value means.
         */
        private int isRepairable;//是否可以整改 IsRepairable
        private int repairState;//整改状态 RepairState

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public String getOrgName() {
            if (orgName == null) {
                return "";
            }
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public int getIsRepairable() {
            return isRepairable;
        }

        public void setIsRepairable(int isRepairable) {
            this.isRepairable = isRepairable;
        }

        public String getLocation() {
            if (location == null) {
                return "";
            }
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getReason() {
            if (reason == null) {
                return "";
            }
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

}
