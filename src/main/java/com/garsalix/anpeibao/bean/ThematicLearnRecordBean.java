/*
 * Holds one reply made of a success flag, a count, a numeric code, two untyped slots and a list of
 * RowsBean entries, each a flat record of sixty-two fields. Values go in only through the setters
 * and come out through the getters. No method checks, converts or relates one field to another, so
 * total is never compared with the size of rows. The one behaviour the class adds is in RowsBean,
 * where every String getter turns a null field into an empty string. Object getters return exactly
 * what was stored, and primitive getters return the Java default when nothing was set. Nothing is
 * synchronized, so an instance shared between threads needs outside coordination.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Top-level holder whose six fields start at Java defaults (false, 0, null) until a setter runs.
 * Because of this, a value that was never set and an explicit 0 or false look the same to a
 * caller.
 */
public class ThematicLearnRecordBean {

    private boolean result;
    private int total;
    private int code;
    /**
     * data and msg are typed Object, so any value a caller sets comes back unchanged and uncast.
     * Readers must check the runtime type before using it, and a null result can mean either never
     * set or set to null.
     */
    private Object data;
    private Object msg;
    /**
     * rows stays null until setRows is called, and getRows does not swap in an empty list, so
     * iterate it only after a null check.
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRows. Passing null is accepted and is then what getRows returns.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows; being static, it can be created without an outer instance. Its fields
     * fall into three groups. String fields have getters that default null to empty. int and long
     * fields read as 0 when unset. Object fields accept any value and read as null when unset.
     */
    public static class RowsBean {

        private String iconUrl2;
        private int tmenuMark;
        private int qmenuMark;
        private int peMenuMark;
        private int emenuMark;
        private int sn;
        private int stId;
        private String stName;
        private Object adId;
        private String adName;
        private Object ftId;
        private String orgId;
        private Object toOrgId;
        private String orgName;
        private String userId;
        private Object oUserId;
        private String userName;
        private String userMobile;
        private String photoUrl;
        private Object checkUserId;
        private Object checkUserName;
        private int checkMark;
        private Object checkDate;
        private String checkDesc;
        private String signPicUrl;
        private Object beginCreationDate;
        private Object endCreationDate;
        private int finishMark;
        private long creationDate;
        private String chName;
        private int chNo;
        private Object comments;
        private String idcNo;
        private Object courseName;
        private Object courseLength;
        private Object userStcPhotoList;
        private Object resultCode;
        private Object balance;
        private Object cost;
        private int mark;
        private Object eeNo;
        private int payMark;
        private String plateNo;
        private Object channelId;
        private Object dname;
        private Object unTNo;
        private Object tno;
        private int actualChLength;
        private Object allowMark;
        private Object min;
        private Object passMark;
        private Object exSn;
        private Object expressName;
        private Object expressNo;
        private Object updateDate;
        private Object exUserName;
        private Object expressMark;
        private Object certNo;
        private Object score;
        private int uploadMark;
        private Object fbSn;
        private Object uqcSn;

        /**
         * Like every String getter in RowsBean, this maps null to "". After setIconUrl2(null),
         * getIconUrl2() returns "" and getIconUrl2().isEmpty() is true, so callers can chain
         * String methods without a null check. An empty string set on purpose and a missing value
         * can no longer be told apart.
         */
        public String getIconUrl2() {
            return iconUrl2==null?"":iconUrl2;
        }

        /**
         * Setters store the argument as given, including null. The null handling lives only in the
         * getters, so code inside the class that reads the field directly can still see null.
         */
        public void setIconUrl2(String iconUrl2) {
            this.iconUrl2 = iconUrl2;
        }

        /**
         * The int getters have no fallback logic, so an unset tmenuMark reads as 0, the same as
         * one set to 0. The same holds for qmenuMark, peMenuMark and emenuMark below.
         */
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

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public String getStName() {
            return stName==null?"":stName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }

        /**
         * adId is an Object while adName beside it is a String. So getAdId can return null, but
         * getAdName never does.
         */
        public Object getAdId() {
            return adId;
        }

        public void setAdId(Object adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName==null?"":adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
        }

        /**
         * orgId is a String here, so getOrgId never returns null. toOrgId just below is an Object
         * and can return null.
         */
        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public Object getToOrgId() {
            return toOrgId;
        }

        public void setToOrgId(Object toOrgId) {
            this.toOrgId = toOrgId;
        }

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * getOUserId has no fallback and returns null when unset, unlike getUserId, which returns
         * "".
         */
        public Object getOUserId() {
            return oUserId;
        }

        public void setOUserId(Object oUserId) {
            this.oUserId = oUserId;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile==null?"":userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getPhotoUrl() {
            return photoUrl==null?"":photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public Object getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Object checkUserId) {
            this.checkUserId = checkUserId;
        }

        public Object getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(Object checkUserName) {
            this.checkUserName = checkUserName;
        }

        /**
         * checkMark is an int, so an unset value reads as 0. checkUserId, checkUserName and
         * checkDate around it are Objects that read as null, and checkDesc reads as "".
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

        public String getCheckDesc() {
            return checkDesc==null?"":checkDesc;
        }

        public void setCheckDesc(String checkDesc) {
            this.checkDesc = checkDesc;
        }

        public String getSignPicUrl() {
            return signPicUrl==null?"":signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * beginCreationDate and endCreationDate are untyped and unrelated in code to the
         * creationDate long further down. No method fills one from the other or checks their
         * order.
         */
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

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        /**
         * creationDate is a primitive long, so it cannot be null and reads as 0L when unset. A
         * caller that treats 0 as missing has to do so itself.
         */
        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getChName() {
            return chName==null?"":chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        /**
         * chNo is an int and chName a String. An unset pair therefore reads as 0 and "", never
         * null.
         */
        public int getChNo() {
            return chNo;
        }

        public void setChNo(int chNo) {
            this.chNo = chNo;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public String getIdcNo() {
            return idcNo==null?"":idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        public Object getCourseName() {
            return courseName;
        }

        public void setCourseName(Object courseName) {
            this.courseName = courseName;
        }

        /**
         * courseLength is held as Object and must be cast or converted by the caller. This differs
         * from actualChLength further down, which is an int and reads 0 when unset.
         */
        public Object getCourseLength() {
            return courseLength;
        }

        public void setCourseLength(Object courseLength) {
            this.courseLength = courseLength;
        }

        public Object getUserStcPhotoList() {
            return userStcPhotoList;
        }

        public void setUserStcPhotoList(Object userStcPhotoList) {
            this.userStcPhotoList = userStcPhotoList;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getBalance() {
            return balance;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public Object getCost() {
            return cost;
        }

        public void setCost(Object cost) {
            this.cost = cost;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public Object getEeNo() {
            return eeNo;
        }

        public void setEeNo(Object eeNo) {
            this.eeNo = eeNo;
        }

        public int getPayMark() {
            return payMark;
        }

        public void setPayMark(int payMark) {
            this.payMark = payMark;
        }

        /**
         * plateNo gets the same null-to-empty fallback, so a record with no plate reads as ""
         * rather than null.
         */
        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public Object getDname() {
            return dname;
        }

        public void setDname(Object dname) {
            this.dname = dname;
        }

        public Object getUnTNo() {
            return unTNo;
        }

        public void setUnTNo(Object unTNo) {
            this.unTNo = unTNo;
        }

        public Object getTno() {
            return tno;
        }

        public void setTno(Object tno) {
            this.tno = tno;
        }

        /**
         * actualChLength is stored and returned unchanged; nothing here compares it with
         * courseLength or derives it from other fields.
         */
        public int getActualChLength() {
            return actualChLength;
        }

        public void setActualChLength(int actualChLength) {
            this.actualChLength = actualChLength;
        }

        public Object getAllowMark() {
            return allowMark;
        }

        public void setAllowMark(Object allowMark) {
            this.allowMark = allowMark;
        }

        public Object getMin() {
            return min;
        }

        public void setMin(Object min) {
            this.min = min;
        }

        public Object getPassMark() {
            return passMark;
        }

        public void setPassMark(Object passMark) {
            this.passMark = passMark;
        }

        public Object getExSn() {
            return exSn;
        }

        public void setExSn(Object exSn) {
            this.exSn = exSn;
        }

        public Object getExpressName() {
            return expressName;
        }

        public void setExpressName(Object expressName) {
            this.expressName = expressName;
        }

        public Object getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(Object expressNo) {
            this.expressNo = expressNo;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public Object getExUserName() {
            return exUserName;
        }

        public void setExUserName(Object exUserName) {
            this.exUserName = exUserName;
        }

        public Object getExpressMark() {
            return expressMark;
        }

        public void setExpressMark(Object expressMark) {
            this.expressMark = expressMark;
        }

        public Object getCertNo() {
            return certNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        /**
         * score is an Object, so a numeric value comes back boxed and must be cast, for example
         * (Number) getScore(), after a null check.
         */
        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        /**
         * uploadMark reads as 0 when unset, like every other int field in this class.
         */
        public int getUploadMark() {
            return uploadMark;
        }

        public void setUploadMark(int uploadMark) {
            this.uploadMark = uploadMark;
        }

        public Object getFbSn() {
            return fbSn;
        }

        public void setFbSn(Object fbSn) {
            this.fbSn = fbSn;
        }

        /**
         * Last of the Object fields; like the others, the value passes through untouched and
         * unchecked.
         */
        public Object getUqcSn() {
            return uqcSn;
        }

        public void setUqcSn(Object uqcSn) {
            this.uqcSn = uqcSn;
        }
    }
}
