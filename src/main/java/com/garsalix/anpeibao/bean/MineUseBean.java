/*
 * Holds one result record in two serializable layers. The outer layer is an envelope with a
 * success flag, an int code, a message, and untyped rows and total values. The nested DataBean
 * carries one user's profile fields. Both classes are plain getter and setter holders with no
 * validation, no shared state and no required call order beyond setting a field before reading it.
 * String getters map null to an empty string, while Object, numeric and boolean getters return the
 * stored value unchanged, so callers must null-check the Object ones but never the String ones.
 */
package com.garsalix.anpeibao.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, which also needs the
 * nested DataBean to be Serializable, as it is. A value that is not serializable, stored in any
 * Object field, makes writing the whole graph fail with NotSerializableException.
 */
public class MineUseBean implements Serializable{

    /**
     * May stay null because getData does no substitution, so callers reading profile fields
     * through it must check for null first.
     */
    private DataBean data;
    /**
     * A primitive, so an instance never given a value reads false, which looks the same as an
     * explicit false.
     */
    private boolean result;
    /**
     * Reads 0 when never set, so a 0 here cannot by itself tell an unset code from a set one.
     */
    private int code;
    /**
     * Declared as Object, so the getter hands back whatever value was stored, possibly null, and
     * callers must cast or inspect it. Changing the type here changes what the setter accepts.
     */
    private Object rows;
    private String msg;
    /**
     * Same untyped contract as rows: no conversion happens on get or set.
     */
    private Object total;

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
     * Returns "" rather than null, so a caller can call length or equals on the result directly;
     * for example, after setMsg(null) this yields an empty string of length 0.
     */
    public String getMsg() {
        return msg==null?"":msg;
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
     * Static nested class, so it can be created and serialized without an outer MineUseBean
     * instance. Its fields fall into three groups by getter behaviour: String fields read as ""
     * when null, primitives read their stored number or 0, and Object fields read exactly what was
     * stored, including null.
     */
    public static class DataBean implements Serializable {

        private String address;
        /**
         * birthday, regDate and photoUpdateDate are long primitives, so they read 0 when never set
         * and can never hold null.
         */
        private long birthday;
        private String dlNo;
        /**
         * Kept apart from the outer code field; setting one does not change the other.
         */
        private int resultCode;
        /**
         * Object-typed fields like this one carry no type constraint, so their setters accept any
         * value and their getters return it uncast.
         */
        private Object eeMark;
        private String idcNo;
        private long regDate;
        private Object cur_userPriv;
        private Object cur_userOrg;
        private Object userPwd;
        private int userPoint;
        private String photoUrl;
        private Object oUserId;
        private String userAccount;
        private String userMobile;
        private String userEmail;
        private String userName;
        private Object orgId;
        private Object userMark;
        private String userId;
        private Object ipAddress;
        private Object maritalStatus;
        private Object orgName;
        private Object mark;
        private Object deptId;
        private Object deptName;
        private Object unitSn;
        private Object workNo;
        private Object qcNo;
        private String sex;
        private Object entryDate;
        private Object post;
        private Object userRank;
        private Object politicalStatus;
        private Object comments;
        private Object sessionId;
        private String lastLoginDate;
        private Object adId;
        private Object minPer;
        private Object openId;
        private Object tStartYm;
        private Object deptSn;
        private String bcNo;
        private long photoUpdateDate;
        /**
         * A float primitive that reads 0.0f when unset. A float keeps about seven significant
         * decimal digits, so for example 1234567.89f is stored as 1234567.875.
         */
        private float balance;
        private Object bindingMark;
        private Object adName;
        private Object ftId;
        private String nation;
        private String tmoName;
        private Object plateNo;

        /**
         * Stored like the other String fields, and its getter applies the same null-to-empty
         * mapping.
         */
        private String signUrl;

        public long getPhotoUpdateDate() {
            return photoUpdateDate;
        }

        public void setPhotoUpdateDate(long photoUpdateDate) {
            this.photoUpdateDate = photoUpdateDate;
        }

        /**
         * Same pattern as every String getter in this class: a null field comes back as "", and
         * any other value is returned unchanged.
         */
        public String getTmoName() {
            return tmoName==null?"":tmoName;
        }

        public void setTmoName(String tmoName) {
            this.tmoName = tmoName;
        }

        public String getNation() {
            return nation==null?"":nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        /**
         * getoUserId/setoUserId and getOUserId/setOUserId both read and write this same oUserId
         * field, so a value set through either pair is seen by both getters.
         */
        public Object getoUserId() {
            return oUserId;
        }

        public void setoUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        /**
         * Shares the tStartYm field with getTStartYm and setTStartYm further down, so both
         * spellings return the same stored Object.
         */
        public Object gettStartYm() {
            return tStartYm;
        }

        public void settStartYm(Object tStartYm) {
            this.tStartYm = tStartYm;
        }

        public String getSignUrl() {
            return signUrl==null?"":signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getBcNo() {
            return bcNo==null?"":bcNo;
        }

        public void setBcNo(String bcNo) {
            this.bcNo = bcNo;
        }

        /**
         * Returns the raw float with no rounding or formatting.
         */
        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public int getUserPoint() {
            return userPoint;
        }

        public void setUserPoint(int userPoint) {
            this.userPoint = userPoint;
        }

        public String getPhotoUrl() {
            return photoUrl==null?"":photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getUserAccount() {
            return userAccount==null?"":userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Returns the stored Object as it is, null included, unlike the String getters.
         */
        public Object getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(Object userPwd) {
            this.userPwd = userPwd;
        }

        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserEmail() {
            return userEmail==null?"":userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getUserMark() {
            return userMark;
        }

        public void setUserMark(Object userMark) {
            this.userMark = userMark;
        }

        public Object getEeMark() {
            return eeMark;
        }

        public void setEeMark(Object eeMark) {
            this.eeMark = eeMark;
        }

        /**
         * Never returns null: an unset userId reads as "", so detecting a missing id needs an
         * emptiness check such as isEmpty() rather than a null check.
         */
        public String getUserId() {
            return userId==null?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Second accessor for oUserId; see getoUserId above for how the two pairs share the field.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public Object getMark() {
            return mark;
        }

        public void setMark(Object mark) {
            this.mark = mark;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public Object getUnitSn() {
            return unitSn;
        }

        public void setUnitSn(Object unitSn) {
            this.unitSn = unitSn;
        }

        public Object getWorkNo() {
            return workNo;
        }

        public void setWorkNo(Object workNo) {
            this.workNo = workNo;
        }

        public String getDlNo() {
            return dlNo==null?"":dlNo;
        }

        public void setDlNo(String dlNo) {
            this.dlNo = dlNo;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public String getSex() {
            return sex==null?"":sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Returns 0 when unset because the field is a primitive long.
         */
        public long getBirthday() {
            return birthday;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public Object getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(Object entryDate) {
            this.entryDate = entryDate;
        }

        public Object getPost() {
            return post;
        }

        public void setPost(Object post) {
            this.post = post;
        }

        public Object getUserRank() {
            return userRank;
        }

        public void setUserRank(Object userRank) {
            this.userRank = userRank;
        }

        public Object getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(Object maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public Object getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(Object politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getAddress() {
            return address==null?"":address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public Object getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(Object ipAddress) {
            this.ipAddress = ipAddress;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        /**
         * Unlike the long-typed birthday and regDate fields, this one is a String, so an unset
         * value reads "" instead of 0.
         */
        public String getLastLoginDate() {
            return lastLoginDate==null?"":lastLoginDate;
        }

        public void setLastLoginDate(String lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public String getIdcNo() {
            return idcNo==null?"":idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        /**
         * Returns 0 until setRegDate is called, with no conversion of the stored long.
         */
        public long getRegDate() {
            return regDate;
        }

        public void setRegDate(long regDate) {
            this.regDate = regDate;
        }

        public Object getCur_userPriv() {
            return cur_userPriv;
        }

        public void setCur_userPriv(Object cur_userPriv) {
            this.cur_userPriv = cur_userPriv;
        }

        public Object getCur_userOrg() {
            return cur_userOrg;
        }

        public void setCur_userOrg(Object cur_userOrg) {
            this.cur_userOrg = cur_userOrg;
        }

        /**
         * Reads 0 until setResultCode is called.
         */
        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public Object getMinPer() {
            return minPer;
        }

        public void setMinPer(Object minPer) {
            this.minPer = minPer;
        }

        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        /**
         * Second accessor pair for tStartYm; a write here replaces the value gettStartYm returns.
         */
        public Object getTStartYm() {
            return tStartYm;
        }

        public void setTStartYm(Object tStartYm) {
            this.tStartYm = tStartYm;
        }

        public Object getDeptSn() {
            return deptSn;
        }

        public void setDeptSn(Object deptSn) {
            this.deptSn = deptSn;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public Object getAdName() {
            return adName;
        }

        public void setAdName(Object adName) {
            this.adName = adName;
        }

        public Object getBindingMark() {
            return bindingMark;
        }

        public void setBindingMark(Object bindingMark) {
            this.bindingMark = bindingMark;
        }

        /**
         * Last of the untyped accessors; like the others it returns null when nothing was stored.
         */
        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }
    }
}
