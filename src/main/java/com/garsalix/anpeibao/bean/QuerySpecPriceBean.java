/*
 * Holds the reply to a single-item query: the same success flag, code, message, total and untyped
 * rows slot as QueryNotBean, but with data typed as a DataBean record. DataBean mixes primitives
 * (int flags, a float price, long timestamps) with Object fields, so unset primitives read as zero
 * while unset Object fields read as null. Setters store values unchanged and getters return them,
 * except that msg and all four DataBean strings come back as "" instead of null.
 */
package com.garsalix.anpeibao.bean;

public class QuerySpecPriceBean {
    private boolean result;
    /**
     * Typed DataBean, unlike QueryNotBean's Object data; it stays null until set, so
     * getData().getPrice() throws NullPointerException on an instance that never received data.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed Object here and never read or converted by this class.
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

    public String getMsg() {
        // Same null guard as in QueryNotBean: an unset message reads as "".
        return msg== null ? "" : msg ;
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
     * Static nested class, so a DataBean can be created on its own and carries no reference to an
     * outer instance.
     */
    public static class DataBean {
        private Object sn;
        /**
         * An int, so an absent id reads 0; code that looks items up by stId cannot tell an unset
         * id from a real 0.
         */
        private int stId;
        private String stName;
        private Object adId;
        private Object adName;
        private Object parentAdId;
        private Object userId;
        private Object orgId;
        /**
         * Timestamps are longs with no unit stated here, and 0 is what an unset one reads;
         * beginDate and endDate are stored apart and never compared, so an end before the begin is
         * accepted.
         */
        private long creationDate;
        private Object channelId;
        private Object channelName;
        /**
         * Binary floating point cannot hold most decimal fractions exactly, so 0.1f is stored as
         * about 0.100000001; summing prices or comparing them with == can drift, and display needs
         * rounding.
         */
        private float price;
        /**
         * The int Mark fields default to 0 when unset, while finishMark, checkMark, payMark and
         * the other Object marks default to null; a test like getEeMark() == 1 works directly, but
         * getPayMark() needs a null and type check first.
         */
        private int eeMark;
        private int headMark;
        private int saMark;
        /**
         * iconUrl and iconUrl2 both read as "" when unset, so a caller choosing between them can
         * test isEmpty() without a null check.
         */
        private String iconUrl;
        private String iconUrl2;
        private Object uschSn;
        private long beginDate;
        private long endDate;
        private int chNo;
        private String stDesc;
        private Object resultCode;
        private Object finishMark;
        private Object checkMark;
        private Object signPicUrl;
        private int chargeMark;
        private Object payMark;
        private Object tCheckMark;
        private Object minPer;
        private Object onlyExamMark;
        private int callWay;
        private int tmenuMark;
        private int qmenuMark;
        private int peMenuMark;
        private int emenuMark;
        private Object apromptMark;
        private Object tphotoMark;
        private Object defExamNo;
        private Object oneExamPrice;
        private int seqTMark;
        /**
         * fixedCost is an int while price is a float and oneExamPrice an Object; mixing the first
         * two in arithmetic promotes to float, so 5 + 2.5f gives 7.5f.
         */
        private int fixedCost;
        private Object disableMark;
        private Object disableDesc;
        private Object faceRecgMark;
        private int showTrml;
        private int seqWeight;
        private Object uploadMark;
        private int reapplyMark;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public String getStName() {
            // An unset name reads as "", so it can go straight into a label or a string
            // concatenation without showing the text null.
            return stName== null ? "" : stName ;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getParentAdId() {
            return parentAdId;
        }

        public void setParentAdId(Object parentAdId) {
            this.parentAdId = parentAdId;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        /**
         * Returns 0.0f when unset, which is indistinguishable from a price explicitly set to zero.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getEeMark() {
            return eeMark;
        }

        public void setEeMark(int eeMark) {
            this.eeMark = eeMark;
        }

        public int getHeadMark() {
            return headMark;
        }

        public void setHeadMark(int headMark) {
            this.headMark = headMark;
        }

        public int getSaMark() {
            return saMark;
        }

        public void setSaMark(int saMark) {
            this.saMark = saMark;
        }

        public String getIconUrl() {
            return iconUrl== null ? "" : iconUrl ;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIconUrl2() {
            return iconUrl2== null ? "" : iconUrl2 ;
        }

        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        public Object getUschSn() {
            return uschSn;
        }

        public void setUschSn(Object uschSn) {
            this.uschSn = uschSn;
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

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public String getStDesc() {
            // Null-safe like getStName: a missing description yields "".
            return stDesc== null ? "" : stDesc ;
        }

        public void setStDesc(String stDesc) {
            this.stDesc = stDesc;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
            this.finishMark = finishMark;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getChargeMark() {
            return chargeMark;
        }

        public void setChargeMark(int chargeMark) {
            this.chargeMark = chargeMark;
        }

        public Object getPayMark() {
            return payMark;
        }

        public void setPayMark(Object payMark) {
            this.payMark = payMark;
        }

        public Object getTCheckMark() {
            return tCheckMark;
        }

        public void setTCheckMark(Object tCheckMark) {
            this.tCheckMark = tCheckMark;
        }

        public Object getMinPer() {
            return minPer;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public Object getOnlyExamMark() {
            return onlyExamMark;
        }

        public void setOnlyExamMark(Object onlyExamMark) {
            this.onlyExamMark = onlyExamMark;
        }

        public int getCallWay() {
            return callWay;
        }

        public void setCallWay(int callWay) {
            this.callWay = callWay;
        }

        public int getTmenuMark() {
            return tmenuMark;
        }

        public void setTmenuMark(int tmenuMark) {
            this.tmenuMark = tmenuMark;
        }

        public int getQmenuMark() {
            return qmenuMark;
        }

        public void setQmenuMark(int qmenuMark) {
            this.qmenuMark = qmenuMark;
        }

        public int getPeMenuMark() {
            return peMenuMark;
        }

        public void setPeMenuMark(int peMenuMark) {
            this.peMenuMark = peMenuMark;
        }

        public int getEmenuMark() {
            return emenuMark;
        }

        public void setEmenuMark(int emenuMark) {
            this.emenuMark = emenuMark;
        }

        public Object getApromptMark() {
            return apromptMark;
        }

        public void setApromptMark(Object apromptMark) {
            this.apromptMark = apromptMark;
        }

        public Object getTphotoMark() {
            return tphotoMark;
        }

        public void setTphotoMark(Object tphotoMark) {
            this.tphotoMark = tphotoMark;
        }

        public Object getDefExamNo() {
            return defExamNo;
        }

        public void setDefExamNo(Object defExamNo) {
            this.defExamNo = defExamNo;
        }

        public Object getOneExamPrice() {
            return oneExamPrice;
        }

        public void setOneExamPrice(Object oneExamPrice) {
            this.oneExamPrice = oneExamPrice;
        }

        /**
         * seqTMark and seqWeight are ints read as stored; nothing here sorts by them or limits
         * their range.
         */
        public int getSeqTMark() {
            return seqTMark;
        }

        public void setSeqTMark(int seqTMark) {
            this.seqTMark = seqTMark;
        }

        public int getFixedCost() {
            return fixedCost;
        }

        public void setFixedCost(int fixedCost) {
            this.fixedCost = fixedCost;
        }

        public Object getDisableMark() {
            return disableMark;
        }

        public void setDisableMark(Object disableMark) {
            this.disableMark = disableMark;
        }

        public Object getDisableDesc() {
            return disableDesc;
        }

        public void setDisableDesc(Object disableDesc) {
            this.disableDesc = disableDesc;
        }

        public Object getFaceRecgMark() {
            return faceRecgMark;
        }

        public void setFaceRecgMark(Object faceRecgMark) {
            this.faceRecgMark = faceRecgMark;
        }

        public int getShowTrml() {
            return showTrml;
        }

        public void setShowTrml(int showTrml) {
            this.showTrml = showTrml;
        }

        public int getSeqWeight() {
            return seqWeight;
        }

        public void setSeqWeight(int seqWeight) {
            this.seqWeight = seqWeight;
        }

        public Object getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(Object uploadMark) {
            this.uploadMark = uploadMark;
        }

        /**
         * An int, so an unset value reads 0, and like every setter here the paired setter accepts
         * any int without checking it.
         */
        public int getReapplyMark() {
            return reapplyMark;
        }

        public void setReapplyMark(int reapplyMark) {
            this.reapplyMark = reapplyMark;
        }
    }
}
