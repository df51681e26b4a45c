/*
 * Mutable holder for another result envelope with the same top-level fields as LearnRecordBean
 * (result, data, msg, total, code, rows) but its own RowsBean type, whose rows carry org fields
 * and counts. Getters only return stored fields. orgId, orgName and statYm come back as "" when
 * null, while every Object field, msg included, comes back unchanged and may be null. Int, long
 * and double fields read as zero until set, and nothing relates the counts to each other or to
 * total.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class LearningConditionitemBean {

    private boolean result;
    private Object data;
    /**
     * msg is an Object here, not a String as in LearnRecordBean, so getMsg has no empty-string
     * default and a caller must handle null and any non-String value.
     */
    private Object msg;
    private int total;
    private int code;
    /**
     * rows has no default; getRows returns null until a list is set, and the stored reference is
     * shared with the caller.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One element of rows. Only orgId, orgName and statYm get the null-to-"" treatment; the many
     * Object fields below are passed through as stored.
     */
    public static class RowsBean {

        private int sn;
        private Object adId;
        private String orgId;
        private String orgName;
        private Object beginStatYm;
        private Object endStatYm;
        private long creationDate;
        private String statYm;
        private Object statYmd;
        /**
         * eeNo, finishNo, unfinishNo and notPrptNo are independent ints. No code checks that they
         * add up to eeNo or stay within it, and all read 0 until set.
         */
        private int eeNo;
        private int finishNo;
        private int unfinishNo;
        private int notPrptNo;
        private Object monthChNo;
        private Object userNames;
        private Object userName;
        private Object channelId;
        private Object userMobile;
        /**
         * setChLength and actualChLength are Objects in this row type, whereas
         * LearnRecordBean.RowsBean holds them as ints, so here an absent value reads as null
         * rather than 0.
         */
        private Object setChLength;
        private Object actualChLength;
        private Object indexP;
        /**
         * tper is the only double in the row. Unset it reads 0.0, and it is stored as given with
         * no rounding or range check.
         */
        private double tper;
        private Object rate;
        private Object resultCode;

        /**
         * These Object fields, and inUsers and finishUsers below, have plain getters and setters,
         * so any type can be stored and null is returned when unset.
         */
        private Object allOrgs;
        private Object inOrgs;
        private Object finishOrgs;
        private Object allUsers;
        private Object allEeNo;

        private Object inUsers;
        private Object finishUsers;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        /**
         * Returns "" for a null orgId, so rows without an org id compare equal to rows whose id is
         * empty.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getBeginStatYm() {
            return beginStatYm;
        }

        public void setBeginStatYm(Object beginStatYm) {
            this.beginStatYm = beginStatYm;
        }

        public Object getEndStatYm() {
            return endStatYm;
        }

        public void setEndStatYm(Object endStatYm) {
            this.endStatYm = endStatYm;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * statYm is a String with an empty default, while statYmd beside it is an untyped Object
         * returned raw.
         */
        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public int getEeNo() {
            return eeNo;
        }

        public void setEeNo(int eeNo) {
            this.eeNo = eeNo;
        }

        public int getFinishNo() {
            return finishNo;
        }

        public void setFinishNo(int finishNo) {
            this.finishNo = finishNo;
        }

        public int getUnfinishNo() {
            return unfinishNo;
        }

        public void setUnfinishNo(int unfinishNo) {
            this.unfinishNo = unfinishNo;
        }

        public int getNotPrptNo() {
            return notPrptNo;
        }

        public void setNotPrptNo(int notPrptNo) {
            this.notPrptNo = notPrptNo;
        }

        public Object getMonthChNo() {
            return monthChNo;
        }

        public void setMonthChNo(Object monthChNo) {
            this.monthChNo = monthChNo;
        }

        public Object getUserNames() {
            return userNames;
        }

        public void setUserNames(Object userNames) {
            this.userNames = userNames;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getSetChLength() {
            return setChLength;
        }

        /**
         * This is the setter for the field named setChLength, hence the doubled prefix. It accepts
         * any Object.
         */
        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        public Object getIndexP() {
            return indexP;
        }

        public void setIndexP(Object indexP) {
            this.indexP = indexP;
        }

        public double getTper() {
            return tper;
        }

        public void setTper(double tper) {
            this.tper = tper;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getAllOrgs() {
            return allOrgs;
        }

        public void setAllOrgs(Object allOrgs) {
            this.allOrgs = allOrgs;
        }

        public Object getInOrgs() {
            return inOrgs;
        }

        public void setInOrgs(Object inOrgs) {
            this.inOrgs = inOrgs;
        }

        public Object getFinishOrgs() {
            return finishOrgs;
        }

        public void setFinishOrgs(Object finishOrgs) {
            this.finishOrgs = finishOrgs;
        }

        public Object getAllUsers() {
            return allUsers;
        }

        public void setAllUsers(Object allUsers) {
            this.allUsers = allUsers;
        }

        public Object getAllEeNo() {
            return allEeNo;
        }

        public void setAllEeNo(Object allEeNo) {
            this.allEeNo = allEeNo;
        }

        public Object getInUsers() {
            return inUsers;
        }

        public void setInUsers(Object inUsers) {
            this.inUsers = inUsers;
        }

        public Object getFinishUsers() {
            return finishUsers;
        }

        public void setFinishUsers(Object finishUsers) {
            this.finishUsers = finishUsers;
        }
    }
}
