/*
 * Mutable holder for a result envelope whose data is a single DataBean rather than a list of rows;
 * rows and total are untyped Objects here. DataBean holds three double prices, an int resultCode,
 * a String orgId and many Object fields. Every field is stored and returned unchanged except orgId
 * and the top-level msg, which read as "" when null.
 */
package com.garsalix.anpeibao.bean;

public class LivePriceBean {

    private boolean result;
    /**
     * Typed as DataBean, so getData returns null when no data was set. Check it before reading
     * prices.
     */
    private DataBean data;
    private String msg;
    /**
     * rows and total are Objects in this envelope, unlike the List and int used by the other beans
     * in this package, so callers must check their type before use.
     */
    private Object rows;
    private Object total;
    private int code;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns "" instead of null, matching LearnRecordBean.getMsg.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The single payload object. Its prices are numeric, while the cost, balance and date fields
     * are untyped Objects returned as stored.
     */
    public static class DataBean {

        private Object sn;
        private Object adId;
        private Object channelId;
        /**
         * The three prices are doubles that read 0.0 when unset, so a zero price and a missing one
         * look the same. No rounding or sign check is applied.
         */
        private double pushPrice;
        private double playPrice;
        private double outVideoPrice;
        private Object pType;
        private Object balance;
        private Object lmFeeType;
        private Object pushCost;
        private Object playCost;
        private Object eeNo;
        /**
         * resultCode is an int here, while the other bean types in this package hold resultCode as
         * Object. Unset, it reads 0.
         */
        private int resultCode;
        private String orgId;
        private Object userId;
        /**
         * beginDate and endDate are Objects with no parsing or ordering check, so nothing ensures
         * beginDate comes before endDate.
         */
        private Object beginDate;
        private Object endDate;
        private Object minutes;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        /**
         * The field pType is exposed as getPType and setPType, with a capital P after get and set.
         */
        public Object getPType() {
            return pType;
        }

        public void setPType(Object pType) {
            this.pType = pType;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public double getPushPrice() {
            return pushPrice;
        }

        public void setPushPrice(double pushPrice) {
            this.pushPrice = pushPrice;
        }

        public double getPlayPrice() {
            return playPrice;
        }

        public void setPlayPrice(double playPrice) {
            this.playPrice = playPrice;
        }

        public double getOutVideoPrice() {
            return outVideoPrice;
        }

        public void setOutVideoPrice(double outVideoPrice) {
            this.outVideoPrice = outVideoPrice;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getLmFeeType() {
            return lmFeeType;
        }

        public void setLmFeeType(Object lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public Object getPushCost() {
            return pushCost;
        }

        public void setPushCost(Object pushCost) {
            this.pushCost = pushCost;
        }

        public Object getPlayCost() {
            return playCost;
        }

        public void setPlayCost(Object playCost) {
            this.playCost = playCost;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        /**
         * An absent orgId reads as "", following the same rule as the String getters in the other
         * beans.
         */
        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(Object beginDate) {
            this.beginDate = beginDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getMinutes() {
            return minutes;
        }

        public void setMinutes(Object minutes) {
            this.minutes = minutes;
        }
    }
}
