/*
 * Holds one response as plain mutable state: a result flag, an integer code, a message, a total
 * count, an untyped data payload and a list of RowsBean records. Each record carries user identity
 * strings plus dozens of untyped per-user fields. Nothing is computed; each getter returns its
 * field and each setter overwrites it, so whoever fills the object decides what the values mean.
 * Only the String getters substitute "" for null, so callers can chain String methods on them,
 * while every Object and List getter may still return null.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class UnUserLearnBean {
    /**
     * Primitive, so a response that never sets it leaves false rather than null; isResult()
     * therefore cannot tell an absent flag from an explicit false.
     */
    private boolean result;
    /**
     * Typed Object, so any value can be stored here; a caller must check instanceof before
     * casting, or a wrong guess throws ClassCastException at the caller's cast rather than here.
     */
    private Object data;
    private String msg;
    /**
     * Kept separately from rows, so nothing ties it to rows.size(); with the default 0 and a
     * ten-element list, getTotal() still returns 0.
     */
    private int total;
    /**
     * Defaults to 0 when never set, which callers cannot tell apart from an explicit 0.
     */
    private int code;
    /**
     * May be null until setRows runs; getRows() hands back this same list reference, so edits made
     * through it change this object's contents.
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

    /**
     * Returns "" instead of null, so getMsg().isEmpty() works on an unset message; the field
     * itself stays null.
     */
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
     * One record of rows. Only userId, userName and userMobile are typed String; every other field
     * is Object, so its runtime type is whatever was assigned, and readers must test the type
     * before casting.
     */
    public static class RowsBean {
        private Object sn;
        /**
         * Unlike the Object fields, the three String fields here have getters that turn null into
         * "".
         */
        private String userId;
        private String userName;
        private Object adId;
        private Object orgId;
        private Object orgName;
        private Object ootSn;
        private Object atpSn;
        private Object checkUserId;
        private Object checkUserName;
        private Object spotCheckUserId;
        private Object spotCheckUserName;
        private Object beginCreationDate;
        private Object endCreationDate;
        private Object lastMonthNo;
        private Object passCheckNo;
        private Object notPassCheckNo;
        private Object muNo;
        private Object notMuNo;
        private Object photoUrl;
        private Object resultCode;
        /**
         * Its accessors getOUserId and setOUserId give the JavaBeans property name OUserId, since
         * introspection keeps the capital when the first two letters are upper case; tools that
         * bind by property name see OUserId, while tools that bind by field see oUserId.
         */
        private Object oUserId;
        private Object dlNo;
        private String userMobile;
        private Object useChNo;
        private Object photoList;
        private Object creationDate;
        private Object beginSetYm;
        private Object endSetYm;
        private Object chType;
        private Object muMark;
        private Object pjtMark;
        private Object chName;
        private Object comments;
        private Object checkMark;
        private Object checkDesc;
        private Object spotCheckMark;
        private Object spotCheckDesc;
        private Object chNo;
        private Object finishMark;
        /**
         * Its accessors are named getSetChLength and setSetChLength, so JavaBeans introspection
         * reports the property as setChLength, matching the field name.
         */
        private Object setChLength;
        private Object actualChLength;
        private Object statYm;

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

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getCheckMark() {
            return checkMark;
        }

        public void setCheckMark(Object checkMark) {
            this.checkMark = checkMark;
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

        /**
         * Same null-to-empty rule as getMsg; setting null and reading back yields "", so a round
         * trip through this getter does not preserve null.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(Object photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getStatYm() {
            return statYm;
        }

        public void setStatYm(Object statYm) {
            this.statYm = statYm;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getChName() {
            return chName;
        }

        public void setChName(Object chName) {
            this.chName = chName;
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

        public Object getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(Object finishMark) {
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

        public Object getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(Object spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        public Object getSpotCheckDesc() {
            return spotCheckDesc;
        }

        public void setSpotCheckDesc(Object spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getChNo() {
            return chNo;
        }

        public void setChNo(Object chNo) {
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

        public Object getChType() {
            return chType;
        }

        public void setChType(Object chType) {
            this.chType = chType;
        }

        public Object getMuMark() {
            return muMark;
        }

        public void setMuMark(Object muMark) {
            this.muMark = muMark;
        }

        public Object getPjtMark() {
            return pjtMark;
        }

        public void setPjtMark(Object pjtMark) {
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

        /**
         * Like getUserName, returns "" when the field is null.
         */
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

        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        /**
         * Also null-safe: an unset mobile reads as "", so a length check gives 0 instead of
         * throwing.
         */
        public String getUserMobile() {
            return userMobile == null ? "" : userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * Declared after the accessors of the other fields; Java ignores member order, so these
         * are ordinary instance fields with null defaults like the rest.
         */
        private Object listCourse;
        private Object signPicUrl;

        public Object getListCourse() {
            return listCourse;
        }

        public void setListCourse(Object listCourse) {
            this.listCourse = listCourse;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * Object rather than a typed list, so a caller iterating it must first confirm it is a
         * List or other Iterable.
         */
        public Object getPhotoList() {
            return photoList;
        }

        public void setPhotoList(Object photoList) {
            this.photoList = photoList;
        }
    }
}
