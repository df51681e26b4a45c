/*
 * Holds one paged list response of per-organization summary records, using the same outer envelope
 * of result, code, total, msg, data and rows as the other beans in this package. Each RowsBean
 * carries an organization's identifiers, a set of int counters and percentages, and many untyped
 * Object fields. Values pass through unchanged: setters store them and getters return them, except
 * that the String getters return "" for null. Nothing here computes one counter from the others or
 * checks that they agree.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The outer accessors behave exactly as in EmployeesLearnListBean: result defaults to false, total
 * and code to 0, and msg, data and rows to null.
 */
public class EnterpriseLearnListBean {
    private boolean result;
    private Object data;
    private Object msg;
    /**
     * Nothing here relates total to the size of rows; an unset total reads 0.
     */
    private int total;
    private int code;
    /**
     * Null until setRows is called. getRows and setRows share the caller's list reference rather
     * than copying it.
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
     * Several field names here also appear in EmployeesLearnListBean.RowsBean with different
     * types: userName and userMobile are Object here but String there, and setChLength and
     * actualChLength are Object here but int there. Code that moves values between the two beans
     * needs a conversion.
     */
    public static class RowsBean {

        private int sn;
        private String orgId;
        /**
         * An int that reads 0 when unset; nothing in this class sorts rows by it.
         */
        private int sortNo;
        private Object adId;
        private String orgName;
        private String orgShortName;
        private int tphotoMark;
        private String statYm;
        private Object statYmd;
        private Object monthChNo;
        private long creationDate;
        private Object beginStatYm;
        private Object endStatYm;
        /**
         * These int counters are stored independently. No code here requires, for example,
         * finishNo plus unfinishNo to equal eeNo, and each one reads 0 when unset.
         */
        private int eeNo;
        private int finishNo;
        private int unfinishNo;
        private int notPrptNo;
        private int allNeedno;
        private int spotNo;
        /**
         * Declared Object, so getUserName returns null when unset, unlike the String getter of the
         * same name in the employee bean, which returns "".
         */
        private Object userName;
        private Object userNames;
        private Object userMobile;
        private Object setChLength;
        private Object actualChLength;
        private Object indexP;
        /**
         * tper and spotPer are plain ints with no range check, while rate is an untyped Object;
         * none of the three is derived from the counters here.
         */
        private int tper;
        private int spotPer;
        private Object rate;
        private Object resultCode;
        private Object channelId;
        private Object allOrgs;
        private Object inOrgs;
        private Object finishOrgs;
        private Object allUsers;
        private Object allEeNo;
        private Object inUsers;
        private Object finishUsers;

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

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

        public String getOrgId() {
            // Returns "" instead of null, so a missing orgId compares equal to "" and has length
            // 0. orgName, orgShortName and statYm use the same fallback.
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            // Stores the value as given, null included; only the getter substitutes "".
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgShortName() {
            return orgShortName == null ? "" : orgShortName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public int getTphotoMark() {
            return tphotoMark;
        }

        public void setTphotoMark(int tphotoMark) {
            this.tphotoMark = tphotoMark;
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

        public int getAllNeedno() {
            return allNeedno;
        }

        public void setAllNeedno(int allNeedno) {
            this.allNeedno = allNeedno;
        }

        public int getSpotNo() {
            return spotNo;
        }

        public void setSpotNo(int spotNo) {
            this.spotNo = spotNo;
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

        /**
         * Returns the stored Object unchanged, which is null if nothing was set; callers must
         * check its runtime type before treating it as a string.
         */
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

        /**
         * The return type is Object here, so callers that expect the int returned by the employee
         * bean's getSetChLength must cast or convert.
         */
        public Object getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(Object setChLength) {
            this.setChLength = setChLength;
        }

        public Object getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(Object actualChLength) {
            this.actualChLength = actualChLength;
        }

        /**
         * Untyped and passed through unchanged; nothing here computes or bounds it.
         */
        public Object getIndexP() {
            return indexP;
        }

        public void setIndexP(Object indexP) {
            this.indexP = indexP;
        }

        public int getTper() {
            return tper;
        }

        public void setTper(int tper) {
            this.tper = tper;
        }

        public int getSpotPer() {
            return spotPer;
        }

        public void setSpotPer(int spotPer) {
            this.spotPer = spotPer;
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
