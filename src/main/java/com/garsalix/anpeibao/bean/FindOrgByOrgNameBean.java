/*
 * Holds a result envelope with a list of RowsBean records, each having String fields orgId, adId
 * and orgName, one int ftId and many Object fields. Unlike the other envelope beans, msg is an
 * Object with no null fallback, and total and data are Object too, so only code and result are
 * primitive. Inside RowsBean only the three String getters replace null with ""; every other
 * getter returns exactly what was stored. Each getter and setter pair is independent, so no call
 * order is needed.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class FindOrgByOrgNameBean {

    /**
     * Object, so a numeric count is returned uncast; callers must test its type, for example as a
     * Number, before doing arithmetic on it.
     */
    private Object total;
    private Object data;
    private int code;
    /**
     * Object with no null fallback, unlike the String msg of the other envelope beans, so getMsg
     * can return null and needs a null check before toString or a cast.
     */
    private Object msg;
    private boolean result;
    private List<RowsBean> rows;

    /**
     * Defaults to false when never set, so an unset result reads as failure.
     */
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

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Primitive, so it reads 0 until setCode is called, and an unset code cannot be told apart
     * from a stored 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list reference, which is null until setRows is called; callers iterating
     * it should check for null first, and changes made through it show in this object.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record: only orgId, adId and orgName are String and ftId is int, the rest are Object and
     * hold whatever value was set, null included.
     */
    public static class RowsBean {

        /**
         * orgId, adId and orgName are the only String fields, and the only ones whose getters map
         * null to "".
         */
        private String orgId;
        private Object orgType;
        private String adId;
        private Object adName;
        private String orgName;
        private Object orgShortName;
        private Object blNo;
        private Object blRegDate;
        private Object lastYearIncome;
        private Object emerPlateNo;
        private Object orgAddress;
        private Object officeAddress;
        /**
         * Four numbered name and phone pairs are separate fields rather than a list, so a fifth
         * contact would need new fields and accessors, and empty slots simply read null.
         */
        private Object contactName1;
        private Object contactPhone1;
        private Object contactName2;
        private Object contactPhone2;
        private Object contactName3;
        private Object contactPhone3;
        private Object contactName4;
        private Object contactPhone4;
        /**
         * The only int field in the row, so it reads 0 when unset; for example a row built without
         * setFtId gives getFtId() == 0.
         */
        private int ftId;
        private Object ftName;
        private Object fnId;
        private Object fnName;
        private Object estbDate;
        private Object legalName;
        private Object legalPhone;
        private Object orgDesc;
        private Object comments;
        private Object ihVeMark;
        private Object mark;
        /**
         * Object here, whereas the RowsBean of FindByUvteeSnBean types userId as String with a ""
         * fallback, so getUserId in this class can return null.
         */
        private Object userId;
        private Object creationDate;
        private Object userAccount;
        private Object userPwd;
        private Object userMark;
        private Object resultCode;
        private Object channelId;
        private Object channelName;

        public String getOrgId() {
            // Null becomes "", so an unset orgId compares equal to "" and callers can call equals
            // on it without a null check.
            if(orgId == null){
                return "";
            }
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getOrgType() {
            return orgType;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public String getAdId() {
            // Same fallback as orgId: a null adId reads as "", so isEmpty() is true for both null
            // and empty values.
            if(adId == null){
                return "";
            }
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public String getOrgName() {
            // Null becomes "", so a missing orgName can be displayed or matched with contains()
            // without a null check.
            if(orgName == null){
                return "";
            }
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getOrgShortName() {
            return orgShortName;
        }

        public void setOrgShortName(Object orgShortName) {
            this.orgShortName = orgShortName;
        }

        public Object getBlNo() {
            return blNo;
        }

        public void setBlNo(Object blNo) {
            this.blNo = blNo;
        }

        public Object getBlRegDate() {
            return blRegDate;
        }

        public void setBlRegDate(Object blRegDate) {
            this.blRegDate = blRegDate;
        }

        public Object getLastYearIncome() {
            return lastYearIncome;
        }

        public void setLastYearIncome(Object lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public Object getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(Object orgAddress) {
            this.orgAddress = orgAddress;
        }

        public Object getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(Object officeAddress) {
            this.officeAddress = officeAddress;
        }

        public Object getContactName1() {
            return contactName1;
        }

        public void setContactName1(Object contactName1) {
            this.contactName1 = contactName1;
        }

        public Object getContactPhone1() {
            return contactPhone1;
        }

        public void setContactPhone1(Object contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public Object getContactName2() {
            return contactName2;
        }

        public void setContactName2(Object contactName2) {
            this.contactName2 = contactName2;
        }

        public Object getContactPhone2() {
            return contactPhone2;
        }

        public void setContactPhone2(Object contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        public Object getContactName3() {
            return contactName3;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        public Object getContactPhone3() {
            return contactPhone3;
        }

        public void setContactPhone3(Object contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        public Object getContactName4() {
            return contactName4;
        }

        public void setContactName4(Object contactName4) {
            this.contactName4 = contactName4;
        }

        public Object getContactPhone4() {
            return contactPhone4;
        }

        public void setContactPhone4(Object contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }

        /**
         * Returns the primitive directly, so there is no null case; callers cannot tell an unset
         * value from a real 0.
         */
        public int getFtId() {
            return ftId;
        }

        public void setFtId(int ftId) {
            this.ftId = ftId;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public Object getFnId() {
            return fnId;
        }

        public void setFnId(Object fnId) {
            this.fnId = fnId;
        }

        public Object getFnName() {
            return fnName;
        }

        public void setFnName(Object fnName) {
            this.fnName = fnName;
        }

        public Object getEstbDate() {
            return estbDate;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public Object getLegalName() {
            return legalName;
        }

        public void setLegalName(Object legalName) {
            this.legalName = legalName;
        }

        public Object getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(Object legalPhone) {
            this.legalPhone = legalPhone;
        }

        public Object getOrgDesc() {
            return orgDesc;
        }

        public void setOrgDesc(Object orgDesc) {
            this.orgDesc = orgDesc;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getIhVeMark() {
            return ihVeMark;
        }

        public void setIhVeMark(Object ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        /**
         * Returns the raw Object with no fallback, so callers must cast it and check for null
         * before using it as text.
         */
        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        public Object getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        /**
         * Object-typed with no fallback, so a stored number or string comes back unchanged and an
         * unset value is null.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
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
    }
}
