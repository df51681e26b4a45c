/*
 * Holds one organisation record together with the status fields that come with it. result, code
 * and msg describe the outcome, data carries a single nested DataBean, and rows and total are
 * untyped Object slots. The setters store values and the getters read them back, with no computing
 * or checking in between. Most String getters turn a null field into an empty string, so a chain
 * such as getData().getOrgName().length() is safe once data itself is non-null; getData and the
 * Object-typed getters still return null when nothing was set.
 */
package com.garsalix.anpeibao.bean;

/**
 * Nothing here links result, code and msg to each other. An unset boolean reads false and an unset
 * int reads 0, so a caller must check whichever flag the sender actually fills.
 */
public class OrgInfobean {
    private boolean result;
    private DataBean data;
    private String msg;
    /**
     * rows and total are typed Object, so whatever is stored comes back unconverted or as null;
     * check the runtime type before casting.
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

    /**
     * Returns null when no DataBean was set, so check it before calling any DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A null msg comes back as "", so the message can be shown or compared without a null check;
     * an unset message and an explicitly empty one look the same.
     */
    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    /**
     * null is stored as is; the substitution with "" happens only on read.
     */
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
     * Nested record of the organisation's details. Every String field reads back as "" when null,
     * but contactName3 is declared Object and so reads back as null like the other Object fields.
     * The int and long fields read 0 when never set.
     */
    public static class DataBean {
        private String orgId;
        private Object orgType;
        private String adId;
        private String adName;
        private String orgName;
        private String orgShortName;
        private String blNo;
        private String bcNo;
        private String blRegDate;
        /**
         * A primitive int cannot hold values above 2147483647, and its default of 0 cannot be told
         * apart from a real zero.
         */
        private int lastYearIncome;
        private Object emerPlateNo;
        private String orgAddress;
        private String officeAddress;
        private String contactName1;
        private String contactPhone1;
        private String contactName2;
        private String contactPhone2;
        /**
         * Unlike the other three contact names this field is Object: a String stored here must be
         * cast on read, and null is not replaced with "".
         */
        private Object contactName3;
        private String contactPhone3;
        private String contactName4;
        private String contactPhone4;
        private int ftId;
        private String ftName;
        private int fnId;
        private String fnName;
        private Object estbDate;
        private String legalName;
        private String legalPhone;
        private String orgDesc;
        private Object comments;
        private String orgSubdistrict;
        private int ihVeMark;
        private int mark;
        private Object userId;
        /**
         * A primitive long reads 0, not null, when never set. It is kept as a number, while date
         * fields such as blRegDate are Strings.
         */
        private long creationDate;
        private Object userAccount;
        private Object userPwd;
        private Object userMark;
        private int resultCode;
        private Object channelId;
        private Object channelName;
        private Object pNo;
        private Object pointNo;
        private Object parOrgId;
        private Object scItMark;
        private Object ownerLicenseNum;
        private Object regSource;

        /**
         * For example, a null orgSubdistrict yields "", so getOrgSubdistrict().isEmpty() is true
         * both when the field is unset and when it was set to "".
         */
        public String getOrgSubdistrict() {
            if (orgSubdistrict == null) {
                return "";
            }
            return orgSubdistrict;
        }

        public void setOrgSubdistrict(String orgSubdistrict) {
            this.orgSubdistrict = orgSubdistrict;
        }

        /**
         * Records with no orgId all return the same "", so code that keys on the id sees them as
         * duplicates of one another.
         */
        public String getOrgId() {
            if (orgId == null) {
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
            if (adId == null) {
                return "";
            }
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            if (adName == null) {
                return "";
            }
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public String getOrgName() {
            if (orgName == null) {
                return "";
            }
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgShortName() {
            if (orgShortName == null) {
                return "";
            }
            return orgShortName;
        }

        public void setOrgShortName(String orgShortName) {
            this.orgShortName = orgShortName;
        }

        public String getBlNo() {
            if (blNo == null) {
                return "";
            }
            return blNo;
        }

        public void setBlNo(String blNo) {
            this.blNo = blNo;
        }

        public String getBcNo() {
            if (bcNo == null) {
                return "";
            }
            return bcNo;
        }

        public void setBcNo(String bcNo) {
            this.bcNo = bcNo;
        }

        public String getBlRegDate() {
            if (blRegDate == null) {
                return "";
            }
            return blRegDate;
        }

        public void setBlRegDate(String blRegDate) {
            this.blRegDate = blRegDate;
        }

        /**
         * Returns the stored int without scaling or formatting.
         */
        public int getLastYearIncome() {
            return lastYearIncome;
        }

        public void setLastYearIncome(int lastYearIncome) {
            this.lastYearIncome = lastYearIncome;
        }

        public Object getEmerPlateNo() {
            return emerPlateNo;
        }

        public void setEmerPlateNo(Object emerPlateNo) {
            this.emerPlateNo = emerPlateNo;
        }

        public String getOrgAddress() {
            if (orgAddress == null) {
                return "";
            }
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getOfficeAddress() {
            if (officeAddress == null) {
                return "";
            }
            return officeAddress;
        }

        public void setOfficeAddress(String officeAddress) {
            this.officeAddress = officeAddress;
        }

        public String getContactName1() {
            if (contactName1 == null) {
                return "";
            }
            return contactName1;
        }

        public void setContactName1(String contactName1) {
            this.contactName1 = contactName1;
        }

        public String getContactPhone1() {
            if (contactPhone1 == null) {
                return "";
            }
            return contactPhone1;
        }

        public void setContactPhone1(String contactPhone1) {
            this.contactPhone1 = contactPhone1;
        }

        public String getContactName2() {
            if (contactName2 == null) {
                return "";
            }
            return contactName2;
        }

        public void setContactName2(String contactName2) {
            this.contactName2 = contactName2;
        }

        public String getContactPhone2() {
            if (contactPhone2 == null) {
                return "";
            }
            return contactPhone2;
        }

        public void setContactPhone2(String contactPhone2) {
            this.contactPhone2 = contactPhone2;
        }

        /**
         * May return null and needs a cast to use as text, unlike getContactName1, getContactName2
         * and getContactName4.
         */
        public Object getContactName3() {
            return contactName3;
        }

        public void setContactName3(Object contactName3) {
            this.contactName3 = contactName3;
        }

        /**
         * The phone number is null-guarded even though its matching name field, contactName3, is
         * not.
         */
        public String getContactPhone3() {
            if (contactPhone3 == null) {
                return "";
            }
            return contactPhone3;
        }

        public void setContactPhone3(String contactPhone3) {
            this.contactPhone3 = contactPhone3;
        }

        public String getContactName4() {
            if (contactName4 == null) {
                return "";
            }
            return contactName4;
        }

        public void setContactName4(String contactName4) {
            this.contactName4 = contactName4;
        }

        public String getContactPhone4() {
            if (contactPhone4 == null) {
                return "";
            }
            return contactPhone4;
        }

        public void setContactPhone4(String contactPhone4) {
            this.contactPhone4 = contactPhone4;
        }

        public int getFtId() {
            return ftId;
        }

        public void setFtId(int ftId) {
            this.ftId = ftId;
        }

        public String getFtName() {
            if (ftName == null) {
                return "";
            }
            return ftName;
        }

        public void setFtName(String ftName) {
            this.ftName = ftName;
        }

        public int getFnId() {
            return fnId;
        }

        public void setFnId(int fnId) {
            this.fnId = fnId;
        }

        public String getFnName() {
            if (fnName == null) {
                return "";
            }
            return fnName;
        }

        public void setFnName(String fnName) {
            this.fnName = fnName;
        }

        /**
         * estbDate is Object and is returned as stored, so it is not turned into a String like
         * blRegDate.
         */
        public Object getEstbDate() {
            return estbDate;
        }

        public void setEstbDate(Object estbDate) {
            this.estbDate = estbDate;
        }

        public String getLegalName() {
            if (legalName == null) {
                return "";
            }
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getLegalPhone() {
            if (legalPhone == null) {
                return "";
            }
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getOrgDesc() {
            if (orgDesc == null) {
                return "";
            }
            return orgDesc;
        }

        public void setOrgDesc(String orgDesc) {
            this.orgDesc = orgDesc;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        /**
         * getIhVeMark and getMark return raw ints with no mapping of values applied; 0 is also
         * what an unset field reads.
         */
        public int getIhVeMark() {
            return ihVeMark;
        }

        public void setIhVeMark(int ihVeMark) {
            this.ihVeMark = ihVeMark;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(Object userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Returned exactly as stored, as Object, with no conversion.
         */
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
         * This resultCode is separate from the outer bean's code; setting one never updates the
         * other.
         */
        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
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

        public Object getPNo() {
            return pNo;
        }

        public void setPNo(Object pNo) {
            this.pNo = pNo;
        }

        public Object getPointNo() {
            return pointNo;
        }

        public void setPointNo(Object pointNo) {
            this.pointNo = pointNo;
        }

        public Object getParOrgId() {
            return parOrgId;
        }

        public void setParOrgId(Object parOrgId) {
            this.parOrgId = parOrgId;
        }

        public Object getScItMark() {
            return scItMark;
        }

        public void setScItMark(Object scItMark) {
            this.scItMark = scItMark;
        }

        public Object getOwnerLicenseNum() {
            return ownerLicenseNum;
        }

        public void setOwnerLicenseNum(Object ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        /**
         * Like the other Object getters in DataBean, this returns the stored value unchanged, or
         * null if it was never set.
         */
        public Object getRegSource() {
            return regSource;
        }

        public void setRegSource(Object regSource) {
            this.regSource = regSource;
        }
    }
}
