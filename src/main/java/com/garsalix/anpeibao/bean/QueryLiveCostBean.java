/*
 * Holds a single-record result: top-level code, result, msg, rows and total, plus a nested
 * DataBean of amounts, prices and a begin/end date pair. Only getMsg and DataBean.getOrgId change
 * what they return, mapping null or empty to "". Every other getter hands back the stored value:
 * Object fields may be null, and primitive fields are 0 until set. Nothing here computes or checks
 * how the values relate to one another.
 */
package com.garsalix.anpeibao.bean;

import android.text.TextUtils;

public class QueryLiveCostBean {


    /**
     * Null until setData is called, so callers reading the balance or dates must check getData()
     * first.
     */
    private DataBean data;
    private String msg;
    private Object rows;
    private Object total;
    private int code;
    private boolean result;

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
     * Returns "" when msg is null or zero-length, so callers can show the result directly.
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg)?"":msg;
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


    public static class DataBean {

        /**
         * The price fields below are Object while the cost and balance fields are int. The caller
         * must convert the prices to numbers before doing arithmetic that combines the two sets.
         */
        private Object adId;
        private Object channelId;
        private Object pushPrice;
        private Object playPrice;
        private Object outVideoPrice;
        /**
         * balance, lmFeeType, pushCost and playCost read 0 when never set, so a 0 cannot be told
         * apart from a missing value.
         */
        private int balance;
        private int lmFeeType;
        private int pushCost;
        private int playCost;
        private Object eeNo;
        private int resultCode;
        private String orgId; //机构id
        private Object userId; //用户id
        /**
         * beginDate and endDate are plain longs with no ordering check. Either one reads 0 if
         * never set, and nothing ensures beginDate is not after endDate.
         */
        private long beginDate; //开始计费日期
        private long endDate; //结束计费日期
        private Object minutes;
        private Object pType;   //消费类型
        private Object sn;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        /**
         * Code that derives property names from accessor names by the JavaBeans rule gets PType
         * here, not pType, because the first two letters are upper case. The value itself comes
         * back unchanged, possibly null.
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

        public Object getPushPrice() {
            return pushPrice;
        }

        public void setPushPrice(Object pushPrice) {
            this.pushPrice = pushPrice;
        }

        public Object getPlayPrice() {
            return playPrice;
        }

        public void setPlayPrice(Object playPrice) {
            this.playPrice = playPrice;
        }

        public Object getOutVideoPrice() {
            return outVideoPrice;
        }

        public void setOutVideoPrice(Object outVideoPrice) {
            this.outVideoPrice = outVideoPrice;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getLmFeeType() {
            return lmFeeType;
        }

        public void setLmFeeType(int lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public int getPushCost() {
            return pushCost;
        }

        public void setPushCost(int pushCost) {
            this.pushCost = pushCost;
        }

        public int getPlayCost() {
            return playCost;
        }

        public void setPlayCost(int playCost) {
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

        public String getOrgId() {
            // For example, setOrgId(null) or setOrgId("") makes this return "", while a non-empty
            // orgId comes back unchanged. An empty result therefore means no usable orgId was
            // stored.
            return TextUtils.isEmpty(orgId)?"":orgId;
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

        public long getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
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
