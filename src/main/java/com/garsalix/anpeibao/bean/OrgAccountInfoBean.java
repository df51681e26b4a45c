/*
 * Holds one account record as plain mutable state. The outer object has a boolean result, an int
 * code, a String msg, two untyped values rows and total, and a nested DataBean in data that
 * carries the account fields. Every member is a private field with a getter and setter that pass
 * the value straight through, with no validation and no calls between methods. The only derived
 * behaviour is getMsg, which turns a null msg into an empty string. Nothing is initialised, so a
 * new object reads false, 0, 0.0 or null until its setters run, and no call order is required.
 */
package com.garsalix.anpeibao.bean;

/**
 * The outer object keeps a single DataBean reference. setData swaps the whole nested record, and
 * getData hands back that same instance, so changes made through it are seen here too.
 */
public class OrgAccountInfoBean {

    /**
     * Stays false until setResult is called, so a stored false cannot be told apart from a value
     * that was never set.
     */
    private boolean result;
    private DataBean data;
    private String msg;
    /**
     * rows and total are typed as Object, so any value can be stored. A caller must check the
     * runtime type before casting, and gets null when nothing was set.
     */
    private Object rows;
    private Object total;
    /**
     * A primitive int, so an unset code reads 0 and cannot be told apart from a stored 0.
     */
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
     * Returns the empty string instead of null, so callers can compare or concatenate without a
     * null check. For example, setMsg(null) followed by getMsg() yields "".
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
     * Declared static, so it can be created on its own with new OrgAccountInfoBean.DataBean() and
     * holds no reference to an outer instance.
     */
    public static class DataBean {

        /**
         * These ids and names are held as Object rather than String, so a caller must check and
         * cast the runtime type. Each stays null until set.
         */
        private Object orgId;
        private Object orgName;
        private Object adId;

        private Object adName;
        private Object ftName;

        /**
         * Stored as a binary double, so decimal amounts are approximations; adding 0.1 and 0.2
         * gives 0.30000000000000004 rather than exactly 0.3.
         */
        private double balance;
        /**
         * Both counts are primitive ints that read 0 when unset.
         */
        private int unuseChNo;
        private int useChNo;
        /**
         * The date fields in this class are plain long values, not Date objects. The code fixes no
         * unit or time zone, and each reads 0 until set.
         */
        private long chBeginDate;
        private long chEndDate;

        /**
         * The int fields from here on default to 0 when unset, so a 0 read from any of them cannot
         * be told apart from a value that was never supplied.
         */
        private int rebate;
        private int feeType;
        private int pjtFreeMark;
        private int eeFeeType;
        private long abeginDate;
        private long aendDate;

        private long ebeginDate;
        private long eendDate;
        private int mtPriceMark;
        private int mtPrice;

        private int pjtPriceMark;
        /**
         * Unlike mtPrice and vtPrice, which are int, pjtPrice is an Object. It can be null or of
         * any type, so it must be checked and cast before arithmetic.
         */
        private Object pjtPrice;
        private Object ouserId;
        private Object oorgId;
        /**
         * Held as Object and null until set, like the id fields above it.
         */
        private Object resultCode;

        private long endDate;
        private int vtPriceMark;
        private int vtPrice;

        private int lmFeeType;
        private int ccMark;
        private int admintFreeMark;
        private int pjtNo;
        private int smsNo;

        private int examFreeMark;
        /**
         * Held as Object, so its type is known only at run time.
         */
        private Object utchSn;
        private int mtIndvPayWay;
        private int dpcMark;
        private long dpcBeginDate;
        private long dpcEndDate;

        private int atFeeType;
        /**
         * atPrice is a boxed Double, so unlike balance it can hold null to mark an absent value.
         * Unboxing a null into a primitive, as in double p = getAtPrice(), throws
         * NullPointerException.
         */
        private Double atPrice;

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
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

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        /**
         * Returns the primitive directly; an unset balance reads 0.0.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getUnuseChNo() {
            return unuseChNo;
        }

        public void setUnuseChNo(int unuseChNo) {
            this.unuseChNo = unuseChNo;
        }

        public int getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(int useChNo) {
            this.useChNo = useChNo;
        }

        public long getChBeginDate() {
            return chBeginDate;
        }

        public void setChBeginDate(long chBeginDate) {
            this.chBeginDate = chBeginDate;
        }

        public long getChEndDate() {
            return chEndDate;
        }

        public void setChEndDate(long chEndDate) {
            this.chEndDate = chEndDate;
        }

        public int getRebate() {
            return rebate;
        }

        public void setRebate(int rebate) {
            this.rebate = rebate;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public int getPjtFreeMark() {
            return pjtFreeMark;
        }

        public void setPjtFreeMark(int pjtFreeMark) {
            this.pjtFreeMark = pjtFreeMark;
        }

        public int getEeFeeType() {
            return eeFeeType;
        }

        public void setEeFeeType(int eeFeeType) {
            this.eeFeeType = eeFeeType;
        }

        public long getAbeginDate() {
            return abeginDate;
        }

        public void setAbeginDate(long abeginDate) {
            this.abeginDate = abeginDate;
        }

        public long getAendDate() {
            return aendDate;
        }

        public void setAendDate(long aendDate) {
            this.aendDate = aendDate;
        }

        public long getEbeginDate() {
            return ebeginDate;
        }

        public void setEbeginDate(long ebeginDate) {
            this.ebeginDate = ebeginDate;
        }

        public long getEendDate() {
            return eendDate;
        }

        public void setEendDate(long eendDate) {
            this.eendDate = eendDate;
        }

        public int getMtPriceMark() {
            return mtPriceMark;
        }

        public void setMtPriceMark(int mtPriceMark) {
            this.mtPriceMark = mtPriceMark;
        }

        public int getMtPrice() {
            return mtPrice;
        }

        public void setMtPrice(int mtPrice) {
            this.mtPrice = mtPrice;
        }

        public int getPjtPriceMark() {
            return pjtPriceMark;
        }

        public void setPjtPriceMark(int pjtPriceMark) {
            this.pjtPriceMark = pjtPriceMark;
        }

        public Object getPjtPrice() {
            return pjtPrice;
        }

        public void setPjtPrice(Object pjtPrice) {
            this.pjtPrice = pjtPrice;
        }

        public Object getOuserId() {
            return ouserId;
        }

        public void setOuserId(Object ouserId) {
            this.ouserId = ouserId;
        }

        public Object getOorgId() {
            return oorgId;
        }

        public void setOorgId(Object oorgId) {
            this.oorgId = oorgId;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public int getVtPriceMark() {
            return vtPriceMark;
        }

        public void setVtPriceMark(int vtPriceMark) {
            this.vtPriceMark = vtPriceMark;
        }

        public int getVtPrice() {
            return vtPrice;
        }

        public void setVtPrice(int vtPrice) {
            this.vtPrice = vtPrice;
        }

        public int getLmFeeType() {
            return lmFeeType;
        }

        public void setLmFeeType(int lmFeeType) {
            this.lmFeeType = lmFeeType;
        }

        public int getCcMark() {
            return ccMark;
        }

        public void setCcMark(int ccMark) {
            this.ccMark = ccMark;
        }

        public int getAdmintFreeMark() {
            return admintFreeMark;
        }

        public void setAdmintFreeMark(int admintFreeMark) {
            this.admintFreeMark = admintFreeMark;
        }

        public int getPjtNo() {
            return pjtNo;
        }

        public void setPjtNo(int pjtNo) {
            this.pjtNo = pjtNo;
        }

        public int getSmsNo() {
            return smsNo;
        }

        public void setSmsNo(int smsNo) {
            this.smsNo = smsNo;
        }

        public int getExamFreeMark() {
            return examFreeMark;
        }

        public void setExamFreeMark(int examFreeMark) {
            this.examFreeMark = examFreeMark;
        }

        public Object getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(Object utchSn) {
            this.utchSn = utchSn;
        }

        public int getMtIndvPayWay() {
            return mtIndvPayWay;
        }

        public void setMtIndvPayWay(int mtIndvPayWay) {
            this.mtIndvPayWay = mtIndvPayWay;
        }

        public int getDpcMark() {
            return dpcMark;
        }

        public void setDpcMark(int dpcMark) {
            this.dpcMark = dpcMark;
        }

        public long getDpcBeginDate() {
            return dpcBeginDate;
        }

        public void setDpcBeginDate(long dpcBeginDate) {
            this.dpcBeginDate = dpcBeginDate;
        }

        public long getDpcEndDate() {
            return dpcEndDate;
        }

        public void setDpcEndDate(long dpcEndDate) {
            this.dpcEndDate = dpcEndDate;
        }

        public int getAtFeeType() {
            return atFeeType;
        }

        public void setAtFeeType(int atFeeType) {
            this.atFeeType = atFeeType;
        }

        /**
         * Returns the boxed value as stored, which may be null, so compare it with null before
         * doing arithmetic.
         */
        public Double getAtPrice() {
            return atPrice;
        }

        /**
         * Accepts null, which puts the price back to absent.
         */
        public void setAtPrice(Double atPrice) {
            this.atPrice = atPrice;
        }
    }
}
