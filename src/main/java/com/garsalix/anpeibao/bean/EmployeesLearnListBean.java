/*
 * Holds one paged list response of per-user records: the outer object carries a boolean result, an
 * int code, an int total and untyped msg and data values, and rows holds one RowsBean per record.
 * Callers read the outer status fields and then walk rows, reading each record through its
 * getters. Nothing here parses, validates or relates one field to another; each method only stores
 * or returns a value. RowsBean's String getters turn a stored null into an empty string, while its
 * Object and primitive getters return the stored value as it is.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * The six outer fields and their accessors match the envelope declared by EnterpriseLearnListBean
 * and EpRegisterBean in this package, so code that checks result, code, total and rows reads all
 * three the same way.
 */
public class EmployeesLearnListBean {
    /**
     * A boolean that was never set reads false, the same as an explicit false, so the two cases
     * cannot be told apart.
     */
    private boolean result;
    /**
     * Typed as Object, so the stored value comes back with no cast or conversion; a caller must
     * check its runtime type before treating it as anything specific.
     */
    private Object data;
    private Object msg;
    /**
     * Primitive int, so a total that was never set reads 0; nothing here compares it with
     * rows.size(), and the two can differ.
     */
    private int total;
    private int code;
    /**
     * Starts null and stays null until setRows is called, so callers must null-check before
     * iterating. getRows returns this same reference, so changes made through the returned list
     * are seen by this object.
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

    /**
     * Stores the caller's list reference, not a copy, so later edits the caller makes to that list
     * also change what getRows returns.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the list. Each field is written by its setter and read back by its getter,
     * with no logic that spans fields. Fields declared String read back as "" when null, Object
     * fields read back as stored (null included), and int and long fields read 0 when never set.
     */
    public static class RowsBean {
        private int sn;
        private String userId;
        private String userName;
        private String idcNo;
        /**
         * Declared Object here, while EpRegisterBean's RowsBean declares adId as a String with an
         * empty-string fallback, so the same name does not mean the same type across these beans.
         */
        private Object adId;
        private String sex;
        private Object photoUrl;
        private String orgId;
        private String orgName;
        private String statYm;
        private Object dlNo;
        private String blNo;
        private Object atpSn;
        private Object miNo;
        private int otpSn;
        private Object oUserId;
        private int chNo;
        private Object utchSn;
        private Object checkUserId;
        private Object checkUserName;
        private int checkMark;
        private Object checkDate;
        private Object checkDesc;
        private Object comments;
        private int finishMark;
        /**
         * A long, so a missing value reads 0; nothing here converts it to a date or checks its
         * range.
         */
        private long creationDate;
        private Object updateDate;
        private Object ootSn;
        private Object muNo;
        private Object notMuNo;
        private String chName;
        /**
         * The field name itself begins with "set", which is why its accessors are named
         * getSetChLength and setSetChLength. Both it and actualChLength are int here and read 0
         * when unset.
         */
        private int setChLength;
        private int actualChLength;
        private String chType;
        private Object muMark;
        private String pjtMark;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private int spotCheckMark;
        private Object spotCheckDate;
        private Object spotCheckDesc;
        private int payMark;
        private Object qpSn;
        private Object resultCode;
        private Object useChNo;
        private Object signPicUrl;
        private Object plateNo;
        private Object setYm;
        private Object lastMonthNo;
        private Object passCheckNo;
        private Object notPassCheckNo;
        private Object planName;
        private Object listCourse;
        private Object beginDate;
        private Object endDate;
        private Object ftName;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object photoList;
        private Object beginSetYm;
        private Object endSetYm;
        private String userMobile;
        private Object dName;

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
            // Returns "" rather than null, so callers can call length() or equals() without a null
            // check: a null orgId gives "", of length 0, while "A1" comes back unchanged. Every
            // String getter in this class uses the same fallback.
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            // Stores null as given; the substitution to "" happens only on read, so the field
            // itself can still hold null.
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getBlNo() {
            return blNo == null ? "" : blNo;
        }

        public void setBlNo(String blNo) {
            this.blNo = blNo;
        }

        /**
         * Unlike the String getters, Object getters such as this one return null unchanged when
         * nothing was stored, so callers must null-check before using the value.
         */
        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        /**
         * Primitive int, so an unset checkMark reads 0, the same as an explicit 0.
         */
        public int getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(int checkMark) {
            this.checkMark = checkMark;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getSpotCheckUserId() {
            return spotCheckUserId;
        }

        public void setSpotCheckUserId(Object spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public Object getCheckDesc() {
            return checkDesc;
        }

        public void setCheckDesc(Object checkDesc) {
            this.checkDesc = checkDesc;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getStatYm() {
            return statYm == null ? "" : statYm;
        }

        public void setStatYm(String statYm) {
            this.statYm = statYm;
        }

        /**
         * Returns the raw long with no conversion; a record that never had this value set yields
         * 0.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public String getChName() {
            return chName == null ? "" : chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        /**
         * The getter's name comes from the field name setChLength with "get" put in front, not
         * from an action of setting anything.
         */
        public int getSetChLength() {
            return setChLength;
        }

        public void setSetChLength(int setChLength) {
            this.setChLength = setChLength;
        }

        public int getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(int actualChLength) {
            this.actualChLength = actualChLength;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Object getSpotCheckUserName() {
            return spotCheckUserName;
        }

        public void setSpotCheckUserName(Object spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        public void setSpotCheckDate(Object spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public Object getBeginCreationDate() {
            return beginCreationDate;
        }

        public void setBeginCreationDate(Object beginCreationDate) {
            this.beginCreationDate = beginCreationDate;
        }

        public Object getEndCreationDate() {
            return endCreationDate;
        }

        public void setEndCreationDate(Object endCreationDate) {
            this.endCreationDate = endCreationDate;
        }

        public Object getBeginSetYm() {
            return beginSetYm;
        }

        public void setBeginSetYm(Object beginSetYm) {
            this.beginSetYm = beginSetYm;
        }

        public Object getEndSetYm() {
            return endSetYm;
        }

        public void setEndSetYm(Object endSetYm) {
            this.endSetYm = endSetYm;
        }

        public String getChType() {
            return chType == null ? "" : chType;
        }

        public void setChType(String chType) {
            this.chType = chType;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public String getPjtMark() {
            return pjtMark == null ? "" : pjtMark;
        }

        public void setPjtMark(String pjtMark) {
            this.pjtMark = pjtMark;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getOotSn() {
            return ootSn;
        }

        public void setOotSn(Object ootSn) {
            this.ootSn = ootSn;
        }

        public Object getLastMonthNo() {
            return lastMonthNo;
        }

        public void setLastMonthNo(Object lastMonthNo) {
            this.lastMonthNo = lastMonthNo;
        }

        public Object getPassCheckNo() {
            return passCheckNo;
        }

        public void setPassCheckNo(Object passCheckNo) {
            this.passCheckNo = passCheckNo;
        }

        public Object getNotPassCheckNo() {
            return notPassCheckNo;
        }

        public void setNotPassCheckNo(Object notPassCheckNo) {
            this.notPassCheckNo = notPassCheckNo;
        }

        public Object getMuNo() {
            return muNo;
        }

        public void setMuNo(Object muNo) {
            this.muNo = muNo;
        }

        public Object getNotMuNo() {
            return notMuNo;
        }

        public void setNotMuNo(Object notMuNo) {
            this.notMuNo = notMuNo;
        }

        public Object getUseChNo() {
            return useChNo;
        }

        public void setUseChNo(Object useChNo) {
            this.useChNo = useChNo;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Object getAtpSn() {
            return atpSn;
        }

        public void setAtpSn(Object atpSn) {
            this.atpSn = atpSn;
        }

        public Object getDlNo() {
            return dlNo;
        }

        public void setDlNo(Object dlNo) {
            this.dlNo = dlNo;
        }

        /**
         * Under the JavaBeans decapitalization rule, a getter named getOUserId yields the property
         * name "OUserId", while the field is oUserId. Anything that binds by accessor name sees
         * the former spelling, and anything that binds by field name sees the latter.
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(Object plateNo) {
            this.plateNo = plateNo;
        }

        public int getOtpSn() {
            return otpSn;
        }

        public void setOtpSn(int otpSn) {
            this.otpSn = otpSn;
        }

        public Object getSetYm() {
            return setYm;
        }

        public void setSetYm(Object setYm) {
            this.setYm = setYm;
        }

        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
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

        public Object getPlanName() {
            return planName;
        }

        public void setPlanName(Object planName) {
            this.planName = planName;
        }

        public Object getFtName() {
            return ftName;
        }

        public void setFtName(Object ftName) {
            this.ftName = ftName;
        }

        public Object getUtchSn() {
            return utchSn;
        }

        public void setUtchSn(Object utchSn) {
            this.utchSn = utchSn;
        }

        public Object getMiNo() {
            return miNo;
        }

        public void setMiNo(Object miNo) {
            this.miNo = miNo;
        }

        /**
         * The JavaBeans naming rule applies here as it does for getOUserId: getDName maps to the
         * property "DName", not to the field name dName.
         */
        public Object getDName() {
            return dName;
        }

        public void setDName(Object dName) {
            this.dName = dName;
        }

        public Object getListCourse() {
            return listCourse;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        public Object getPhotoList() {
            return photoList;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }

        public Object getQpSn() {
            return qpSn;
        }

        public void setQpSn(Object qpSn) {
            this.qpSn = qpSn;
        }

        /**
         * Primitive int like checkMark and finishMark, so an unset payMark reads 0.
         */
        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }
    }
}
