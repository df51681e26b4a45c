/*
 * Holds a reply with the same six outer fields as ThematicLearnRecordBean, plus a list of its own
 * RowsBean with forty-two fields. Values move only through plain setters and getters, and nothing
 * is validated or derived. In RowsBean every String getter returns "" for null. The date-like
 * fields mix types. beginDate, endDate and spotCheckDate are primitive longs that read 0 when
 * unset. creationDate, beginBeginDate and endBeginDate are Objects that read null.
 * getSpotCheckDate hands its long back boxed as an Object.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

/**
 * Outer holder whose fields start at false, 0 or null until set. As in the other record class, no
 * check ties total to the number of entries in rows.
 */
public class ThreeCardsRecordBean {

    private boolean result;
    private int total;
    private int code;
    private Object data;
    private Object msg;
    /**
     * rows stays null until setRows runs; callers should check before iterating.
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
     * Returns the stored list itself, so changes made through the result reach this object, and it
     * may be null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given reference, null included, without copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One entry of rows, static so it can be built on its own. String fields get an empty-string
     * fallback in their getters. Object fields return exactly what was set, and primitives return
     * 0 when unset.
     */
    public static class RowsBean {

        private int sn;
        private Object orgId;
        private Object channelId;
        private String orgName;
        private Object userId;
        private String userName;
        /**
         * vId and plateNo come paired with vId2 and plateNo2. Each of the four is a String with
         * its own fallback, so an unset second pair reads as two empty strings, not null.
         */
        private String vId;
        private String plateNo;
        private String vId2;
        private String plateNo2;
        /**
         * beginBeginDate and endBeginDate are untyped and independent of the beginDate and endDate
         * longs below. No method copies values between them.
         */
        private Object beginBeginDate;
        private Object endBeginDate;
        private Object ftId;
        /**
         * beginDate and endDate are primitive longs that read 0 when unset. Nothing here checks
         * that endDate is not before beginDate.
         */
        private long beginDate;
        private long endDate;
        /**
         * eTimeMark is an Object that can be null, while eTimeMark1 to eTimeMark3 are ints that
         * read 0 when unset. None of them is computed from the others.
         */
        private Object eTimeMark;
        private int eTimeMark1;
        private int eTimeMark2;
        private int eTimeMark3;
        private Object qcNo;
        private Object vin;
        private Object vin2;
        private Object examAddress;
        /**
         * The five photo URL fields are Object, not String, so they get no empty-string fallback.
         * For example, String.valueOf(getPhotoUrl1()) yields "null" when the field is unset, so
         * check for null before building text from them.
         */
        private Object photoUrl1;
        private Object photoUrl2;
        private Object photoUrl3;
        private Object photoUrl4;
        private Object photoUrl5;
        private Object comments;
        /**
         * signPicUrl and examerSignPicUrl are Objects here and can be returned as null.
         */
        private Object signPicUrl;
        private Object examerSignPicUrl;
        private Object userLExamItems;
        /**
         * creationDate is an Object in this class, so it can be null.
         */
        private Object creationDate;
        private Object resultCode;
        /**
         * spotCheckMark is an int, while the spot-check user id, name and description beside it
         * are Strings that read "" when unset.
         */
        private int spotCheckMark;
        private String spotCheckUserId;
        private String spotCheckUserName;
        private long spotCheckDate;
        private String spotCheckDesc;
        private Object inputType;
        private Object inputDesc;
        private Object vteType;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getChannelId() {
            return channelId;
        }

        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public String getOrgName() {
            return orgName==null?"":orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Same fallback as the other String getters: after setVId(null), getVId() returns "" and
         * getVId().length() is 0.
         */
        public String getVId() {
            return vId==null?"":vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getVId2() {
            return vId2==null?"":vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public String getPlateNo2() {
            return plateNo2==null?"":plateNo2;
        }

        public void setPlateNo2(String plateNo2) {
            this.plateNo2 = plateNo2;
        }

        public Object getBeginBeginDate() {
            return beginBeginDate;
        }

        public void setBeginBeginDate(Object beginBeginDate) {
            this.beginBeginDate = beginBeginDate;
        }

        public Object getEndBeginDate() {
            return endBeginDate;
        }

        public void setEndBeginDate(Object endBeginDate) {
            this.endBeginDate = endBeginDate;
        }

        public Object getFtId() {
            return ftId;
        }

        public void setFtId(Object ftId) {
            this.ftId = ftId;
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

        public Object getETimeMark() {
            return eTimeMark;
        }

        public void setETimeMark(Object eTimeMark) {
            this.eTimeMark = eTimeMark;
        }

        public int getETimeMark1() {
            return eTimeMark1;
        }

        public void setETimeMark1(int eTimeMark1) {
            this.eTimeMark1 = eTimeMark1;
        }

        public int getETimeMark2() {
            return eTimeMark2;
        }

        public void setETimeMark2(int eTimeMark2) {
            this.eTimeMark2 = eTimeMark2;
        }

        public int getETimeMark3() {
            return eTimeMark3;
        }

        public void setETimeMark3(int eTimeMark3) {
            this.eTimeMark3 = eTimeMark3;
        }

        public Object getQcNo() {
            return qcNo;
        }

        public void setQcNo(Object qcNo) {
            this.qcNo = qcNo;
        }

        public Object getVin() {
            return vin;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        public Object getVin2() {
            return vin2;
        }

        public void setVin2(Object vin2) {
            this.vin2 = vin2;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public Object getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(Object photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public Object getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(Object photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public Object getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(Object photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public Object getPhotoUrl4() {
            return photoUrl4;
        }

        public void setPhotoUrl4(Object photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public Object getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(Object photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(Object signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public Object getExamerSignPicUrl() {
            return examerSignPicUrl;
        }

        public void setExamerSignPicUrl(Object examerSignPicUrl) {
            this.examerSignPicUrl = examerSignPicUrl;
        }

        public Object getUserLExamItems() {
            return userLExamItems;
        }

        public void setUserLExamItems(Object userLExamItems) {
            this.userLExamItems = userLExamItems;
        }

        public Object getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(Object creationDate) {
            this.creationDate = creationDate;
        }

        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public int getSpotCheckMark() {
            return spotCheckMark;
        }

        public void setSpotCheckMark(int spotCheckMark) {
            this.spotCheckMark = spotCheckMark;
        }

        /**
         * Returns "" instead of null, so a record with no spot check reads an empty id here.
         */
        public String getSpotCheckUserId() {
            return spotCheckUserId==null?"":spotCheckUserId;
        }

        public void setSpotCheckUserId(String spotCheckUserId) {
            this.spotCheckUserId = spotCheckUserId;
        }

        public String getSpotCheckUserName() {
            return spotCheckUserName==null?"":spotCheckUserName;
        }

        public void setSpotCheckUserName(String spotCheckUserName) {
            this.spotCheckUserName = spotCheckUserName;
        }

        /**
         * The long field is autoboxed to a Long for the Object return type. An unset value
         * therefore comes back as 0L, never null, and callers must cast the result to Long before
         * using it as a number.
         */
        public Object getSpotCheckDate() {
            return spotCheckDate;
        }

        /**
         * Takes a primitive long, so null cannot be passed in and the stored value is always a
         * number.
         */
        public void setSpotCheckDate(long spotCheckDate) {
            this.spotCheckDate = spotCheckDate;
        }

        public String getSpotCheckDesc() {
            return spotCheckDesc==null?"":spotCheckDesc;
        }

        public void setSpotCheckDesc(String spotCheckDesc) {
            this.spotCheckDesc = spotCheckDesc;
        }

        public Object getInputType() {
            return inputType;
        }

        public void setInputType(Object inputType) {
            this.inputType = inputType;
        }

        public Object getInputDesc() {
            return inputDesc;
        }

        public void setInputDesc(Object inputDesc) {
            this.inputDesc = inputDesc;
        }

        /**
         * Last of the Object fields; it is returned as stored, null included.
         */
        public Object getVteType() {
            return vteType;
        }

        public void setVteType(Object vteType) {
            this.vteType = vteType;
        }
    }
}
