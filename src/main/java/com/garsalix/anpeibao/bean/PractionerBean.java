/*
 * Holds a list reply of people rows with status fields and a total. Each row mixes values taken
 * from the reply with choosed, a flag that starts false and changes only through setChoosed.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Reply of the people of an organisation (name, mobile, user id).
 */
public class PractionerBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Separate from rows; reads 0 if the reply omits it.
     */
    private int total;
    /**
     * Null when the reply carries no rows; check before iterating.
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

    /**
     * Static row type, so it can be built without an outer instance.
     */
    public static class RowsBean {
        private String userAccount;
        private String userName;
        /**
         * A String, so a leading plus sign or leading zeros survive, which a numeric type would
         * drop.
         */
        private String userMobile;
        private String userId;
        private String orgName;
        private String plateNo;
        /**
         * Kept as text, so letters and leading zeros are preserved exactly.
         */
        private String idcNo;
        /**
         * A raw int with no meaning or range applied here; a missing key gives 0.
         */
        private int mark;
        private String orgId;
        /**
         * Defaults to false. isChoosed and getChoosed both read this same field, so they always
         * return the same value and describe one property, choosed.
         */
        private boolean choosed;

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getIdcNo() {
            return idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public boolean getChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
