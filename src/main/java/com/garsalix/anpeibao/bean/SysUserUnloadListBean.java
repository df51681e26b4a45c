/*
 * Holds a list result: a status envelope with a result flag, data, message, total and code, plus a
 * typed list of RowsBean records. All of these are plain mutable fields with setters and getters,
 * and the only logic is null handling. RowsBean uses the same field names as the nested record of
 * the single-record bean in this package, but here most vehicle, exam and photo fields are untyped
 * Object with pass-through getters. Only the String-typed getters replace null with an empty
 * string, so rows, data, msg and every Object field read back null when never set.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SysUserUnloadListBean {

    
    /**
     * There is no constructor, so this stays false until setResult is called.
     */
    private boolean result;
    /**
     * data and msg are Object here, so unlike the single-record bean, getMsg returns null, not "",
     * when no message was set.
     */
    private Object data;
    private Object msg;

    /**
     * This stays null until setRows is called, so iterating getRows() without a null check throws
     * NullPointerException. The getter returns the stored list itself, so changes a caller makes
     * to that list are seen through this bean.
     */
    private List<RowsBean> rows;
    private Object total;
    /**
     * The int defaults to 0 when never set, so 0 cannot be told apart from an explicit setCode(0).
     */
    private int code;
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
     * This is the element type of rows. Being static nested, each instance can be built alone and
     * added to the list before setRows is called.
     */
    public static class RowsBean {
        

        private int sn;
        /**
         * The long defaults to 0, so an unset creation date reads back as 0.
         */
        private long creationDate;
        private String eYmd;
        private String adId;
        private String orgId;
        private String orgName;
        private String userId;
        private String userName;
        /**
         * vId, vId2 and examAddress are Object here while the same names are String in the
         * single-record bean, so their getters pass null through instead of returning "".
         */
        private Object vId;
        private Object vId2;
        private String plateNo;
        private Object examAddress;
        private String signPicUrl;
        /**
         * Each of the five exam slots has an exam field and three photo fields. All of them are
         * Object with pass-through accessors except fifthPhotoUrl3, which is declared String.
         */
        private Object firstExam;
        private Object firstPhotoUrl1;
        private Object firstPhotoUrl2;
        private Object firstPhotoUrl3;
        private Object secondExam;
        private Object secondPhotoUrl1;
        private Object secondPhotoUrl2;
        private Object secondPhotoUrl3;
        private Object thirdExam;
        private Object thirdPhotoUrl1;
        private Object thirdPhotoUrl2;
        private Object thirdPhotoUrl3;
        private Object fourthExam;
        private Object fourthPhotoUrl1;
        private Object fourthPhotoUrl2;
        private Object fourthPhotoUrl3;
        private Object fifthExam;
        private Object fifthPhotoUrl1;
        private Object fifthPhotoUrl2;
        /**
         * This is the only photo field declared String, so only getFifthPhotoUrl3 maps null to "",
         * while the other fourteen photo getters return null when unset.
         */
        private String fifthPhotoUrl3;
        private Object resultCode;
        private Object examTimes;
        private Object beginDate;
        private Object endDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        /**
         * This follows the same null-to-empty rule as every String getter in this class: an unset
         * eYmd reads "".
         */
        public String getEYmd() {
            return eYmd==null?"":eYmd;
        }

        public void setEYmd(String eYmd) {
            this.eYmd = eYmd;
        }

        public String getAdId() {
            return adId==null?"":adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getOrgId() {
            return orgId==null?"":orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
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

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * This returns whatever object was stored, or null, so callers must check for null and for
         * type before they use it.
         */
        public Object getVId() {
            return vId;
        }

        public void setVId(Object vId) {
            this.vId = vId;
        }

        public Object getVId2() {
            return vId2;
        }

        public void setVId2(Object vId2) {
            this.vId2 = vId2;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public Object getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(Object examAddress) {
            this.examAddress = examAddress;
        }

        public String getSignPicUrl() {
            return signPicUrl==null?"":signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * Because the field is Object, an unset exam reads null here instead of the 0 that the
         * long field of the single-record bean gives.
         */
        public Object getFirstExam() {
            return firstExam;
        }

        public void setFirstExam(Object firstExam) {
            this.firstExam = firstExam;
        }

        public Object getFirstPhotoUrl1() {
            return firstPhotoUrl1;
        }

        public void setFirstPhotoUrl1(Object firstPhotoUrl1) {
            this.firstPhotoUrl1 = firstPhotoUrl1;
        }

        public Object getFirstPhotoUrl2() {
            return firstPhotoUrl2;
        }

        public void setFirstPhotoUrl2(Object firstPhotoUrl2) {
            this.firstPhotoUrl2 = firstPhotoUrl2;
        }

        public Object getFirstPhotoUrl3() {
            return firstPhotoUrl3;
        }

        public void setFirstPhotoUrl3(Object firstPhotoUrl3) {
            this.firstPhotoUrl3 = firstPhotoUrl3;
        }

        public Object getSecondExam() {
            return secondExam;
        }

        public void setSecondExam(Object secondExam) {
            this.secondExam = secondExam;
        }

        public Object getSecondPhotoUrl1() {
            return secondPhotoUrl1;
        }

        public void setSecondPhotoUrl1(Object secondPhotoUrl1) {
            this.secondPhotoUrl1 = secondPhotoUrl1;
        }

        public Object getSecondPhotoUrl2() {
            return secondPhotoUrl2;
        }

        public void setSecondPhotoUrl2(Object secondPhotoUrl2) {
            this.secondPhotoUrl2 = secondPhotoUrl2;
        }

        public Object getSecondPhotoUrl3() {
            return secondPhotoUrl3;
        }

        public void setSecondPhotoUrl3(Object secondPhotoUrl3) {
            this.secondPhotoUrl3 = secondPhotoUrl3;
        }

        public Object getThirdExam() {
            return thirdExam;
        }

        public void setThirdExam(Object thirdExam) {
            this.thirdExam = thirdExam;
        }

        public Object getThirdPhotoUrl1() {
            return thirdPhotoUrl1;
        }

        public void setThirdPhotoUrl1(Object thirdPhotoUrl1) {
            this.thirdPhotoUrl1 = thirdPhotoUrl1;
        }

        public Object getThirdPhotoUrl2() {
            return thirdPhotoUrl2;
        }

        public void setThirdPhotoUrl2(Object thirdPhotoUrl2) {
            this.thirdPhotoUrl2 = thirdPhotoUrl2;
        }

        public Object getThirdPhotoUrl3() {
            return thirdPhotoUrl3;
        }

        public void setThirdPhotoUrl3(Object thirdPhotoUrl3) {
            this.thirdPhotoUrl3 = thirdPhotoUrl3;
        }

        public Object getFourthExam() {
            return fourthExam;
        }

        public void setFourthExam(Object fourthExam) {
            this.fourthExam = fourthExam;
        }

        public Object getFourthPhotoUrl1() {
            return fourthPhotoUrl1;
        }

        public void setFourthPhotoUrl1(Object fourthPhotoUrl1) {
            this.fourthPhotoUrl1 = fourthPhotoUrl1;
        }

        public Object getFourthPhotoUrl2() {
            return fourthPhotoUrl2;
        }

        public void setFourthPhotoUrl2(Object fourthPhotoUrl2) {
            this.fourthPhotoUrl2 = fourthPhotoUrl2;
        }

        public Object getFourthPhotoUrl3() {
            return fourthPhotoUrl3;
        }

        public void setFourthPhotoUrl3(Object fourthPhotoUrl3) {
            this.fourthPhotoUrl3 = fourthPhotoUrl3;
        }

        public Object getFifthExam() {
            return fifthExam;
        }

        public void setFifthExam(Object fifthExam) {
            this.fifthExam = fifthExam;
        }

        public Object getFifthPhotoUrl1() {
            return fifthPhotoUrl1;
        }

        public void setFifthPhotoUrl1(Object fifthPhotoUrl1) {
            this.fifthPhotoUrl1 = fifthPhotoUrl1;
        }

        public Object getFifthPhotoUrl2() {
            return fifthPhotoUrl2;
        }

        public void setFifthPhotoUrl2(Object fifthPhotoUrl2) {
            this.fifthPhotoUrl2 = fifthPhotoUrl2;
        }

        /**
         * Example: when fifthPhotoUrl3 is null this returns "", while getFifthPhotoUrl2 with a
         * null field returns null, so a caller checking photos in one slot must handle both forms.
         */
        public String getFifthPhotoUrl3() {
            return fifthPhotoUrl3==null?"":fifthPhotoUrl3;
        }

        public void setFifthPhotoUrl3(String fifthPhotoUrl3) {
            this.fifthPhotoUrl3 = fifthPhotoUrl3;
        }

        /**
         * resultCode, examTimes, beginDate and endDate are untyped Object here just as in the
         * single-record bean, so the two classes read these fields the same way.
         */
        public Object getResultCode() {
            return resultCode;
        }

        public void setResultCode(Object resultCode) {
            this.resultCode = resultCode;
        }

        public Object getExamTimes() {
            return examTimes;
        }

        public void setExamTimes(Object examTimes) {
            this.examTimes = examTimes;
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
    }
}
