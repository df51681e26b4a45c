/*
 * Holds a page of ranking rows: status fields, an int total, an Object data value and a list of
 * RowsBean entries. Each RowsBean has a few typed values: the int counts statNo, wtNo, finishNo,
 * unfinishNo and tper, the double wtPer, and the Strings orgId and orgName. All its other fields
 * are Objects returned exactly as stored. The String getters turn null into "", the numeric fields
 * read as 0 when unset, and the Object fields may be null or of any type. No method here computes
 * anything, so any relation between the counts is left to the code that fills and reads the bean.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SafetyrankingBean {

    /**
     * Typed as Object and returned unchanged by getData, so callers get null when it was never
     * set.
     */
    private Object data;
    private String msg;
    /**
     * An int, so an unset total reads as 0, and this field alone cannot tell it apart from an
     * empty result.
     */
    private int total;
    private int code;
    private boolean result;
    /**
     * The list is stored and returned without copying, so sorting or filtering the result of
     * getRows changes the rows held here. The field is null until setRows is called.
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

    public String getMsg() {
        return msg == null ? "" : msg;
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
     * Only the typed fields give callers a value they can use without casting. The others must be
     * checked for null and for their runtime type first.
     */
    public static class RowsBean {

        /**
         * sn is an Object here, while QuestionnaireBean uses int for its sn fields, so code shared
         * between the two cannot assume one type.
         */
        private Object sn;
        private Object adId;
        private String orgId;
        private String orgName;
        private Object beginStatYm;
        private Object endStatYm;
        /**
         * An Object here but a long in the reward beans, so the same name does not mean the same
         * type across these classes.
         */
        private Object creationDate;
        private Object statYm;
        private Object statYmd;
        private int statNo;
        private int wtNo;
        /**
         * The only double in the class, so a value such as 0.5 is kept as is, while the
         * neighbouring int fields cannot hold a fraction.
         */
        private double wtPer;
        private Object eeNo;
        private int finishNo;
        private int unfinishNo;
        private Object notPrptNo;
        private Object monthChNo;
        private Object userNames;
        private Object userName;
        private Object channelId;
        private Object userMobile;
        private Object setChLength;
        private Object actualChLength;
        private Object indexP;
        /**
         * An int, so setTper cannot take a double such as 12.7 directly. The caller must convert
         * it first, and the conversion drops the fraction.
         */
        private int tper;
        /**
         * Typed as Object, unlike wtPer and tper, so its getter hands back whatever was stored,
         * including null.
         */
        private Object rate;
        private Object resultCode;

        public int getStatNo() {
            return statNo;
        }

        public void setStatNo(int statNo) {
            this.statNo = statNo;
        }

        public int getWtNo() {
            return wtNo;
        }

        public void setWtNo(int wtNo) {
            this.wtNo = wtNo;
        }

        public double getWtPer() {
            return wtPer;
        }

        public void setWtPer(double wtPer) {
            this.wtPer = wtPer;
        }

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        /**
         * Turns a null orgId into "", so rows can be grouped or compared by getOrgId() without a
         * null check.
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

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getStatYm() {
            return statYm;
        }

        public void setStatYm(Object statYm) {
            this.statYm = statYm;
        }

        public Object getStatYmd() {
            return statYmd;
        }

        public void setStatYmd(Object statYmd) {
            this.statYmd = statYmd;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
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

        public Object getNotPrptNo() {
            return notPrptNo;
        }

        public void setNotPrptNo(Object notPrptNo) {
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

        public int getTper() {
            return tper;
        }

        public void setTper(int tper) {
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
    }
}
