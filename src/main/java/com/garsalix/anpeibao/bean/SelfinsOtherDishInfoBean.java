/*
 * Follows the shape of SelfinsDishInfoBean: a reply envelope with a code, a result flag, a total
 * and a list of RowsBean. Here, though, the message is an untyped Object, and each row gains an
 * owner name but has no penalty or reason field. Rows keep their values in capitalized fields.
 * String getters on rows turn null into an empty string; getMsg and getData return the stored
 * value, null included.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SelfinsOtherDishInfoBean {

    private Object data;
    /**
     * Unlike the String msg in SelfinsDishInfoBean, this has no null guard: getMsg returns null
     * when unset, and callers must convert it to text themselves.
     */
    private Object msg;
    private int total;
    private int code;
    private boolean result;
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

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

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

    /**
     * Returns the stored list instance, so mutating it changes this bean; it is null until setRows
     * is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        // Field names are capitalized to match the JSON keys
        private int Score;
        /**
         * DiscreditLevel, IsRepairable and RepairState are plain ints returned unchanged, reading
         * 0 when never set; no range is enforced.
         */
        private int DiscreditLevel;
        private String Content;
        private String Disposition;
        private String DiscreditId;
        private String OwnerName;
        private String ScoreDate;
        private String OrgName;
        private int IsRepairable;
        private int RepairState;
        private String Location;

        public String getScoreDate() {
            if (ScoreDate == null) {
                return "";
            }
            return ScoreDate;
        }

        /**
         * The parameter is lowercase and the field is capitalized, so the bare assignment targets
         * the field; if the field were renamed to lowercase, this line would assign the parameter
         * to itself unless "this." were added, and the same holds for every setter here.
         */
        public void setScoreDate(String scoreDate) {
            ScoreDate = scoreDate;
        }

        public String getDiscreditId() {
            if (DiscreditId == null) {
                return "";
            }
            return DiscreditId;
        }

        public void setDiscreditId(String discreditId) {
            DiscreditId = discreditId;
        }

        /**
         * Like the other String getters in this row, returns an empty string when the value is
         * null.
         */
        public String getOwnerName() {
            if (OwnerName == null) {
                return "";
            }
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public int getDiscreditLevel() {
            return DiscreditLevel;
        }

        public void setDiscreditLevel(int discreditLevel) {
            DiscreditLevel = discreditLevel;
        }

        public String getContent() {
            if (Content == null) {
                return "";
            }
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getDisposition() {
            if (Disposition == null) {
                return "";
            }
            return Disposition;
        }

        public void setDisposition(String disposition) {
            Disposition = disposition;
        }

        public int getRepairState() {
            return RepairState;
        }

        public void setRepairState(int repairState) {
            RepairState = repairState;
        }

        public String getOrgName() {
            if (OrgName == null) {
                return "";
            }
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public int getIsRepairable() {
            return IsRepairable;
        }

        public void setIsRepairable(int isRepairable) {
            IsRepairable = isRepairable;
        }

        public String getLocation() {
            if (Location == null) {
                return "";
            }
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }
    }
}
