/*
 * Holds one result record together with a status envelope, as plain mutable fields that are
 * written through setters and read through getters, with no validation or cross-field logic. The
 * outer class carries a result flag, a message, rows and total placeholders, a code and one nested
 * DataBean. DataBean carries identity, organisation, user and vehicle fields, and five numbered
 * exam slots, each made of a long and three photo URL strings. Every String getter in both classes
 * turns a stored null into an empty string. Numeric fields read back as 0 and Object fields as
 * null when they were never set.
 */
package com.garsalix.anpeibao.bean;

public class SysUserUnloadFindBean {


    /**
     * There is no constructor, so this stays false until setResult is called; code that reads
     * isResult before any assignment gets false, not an unknown state.
     */
    private boolean result;
    /**
     * This is the single nested record and it stays null until setData is called, so getData()
     * must be null-checked before any of its getters are used.
     */
    private DataBean data;
    private String msg;
    /**
     * rows and total are typed Object, and no accessor converts them, so callers must cast or
     * inspect them themselves; both read back null when never set.
     */
    private Object rows;
    private Object total;
    /**
     * An int defaults to 0, so a 0 read back cannot be told apart from an explicit setCode(0).
     */
    private int code;

    /**
     * The boolean accessor uses the is prefix, not get, so code that looks up accessors by name
     * must use isResult.
     */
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
     * The null-to-empty mapping happens only on read and the field keeps null, so setMsg(null)
     * followed by getMsg() returns "" and a caller cannot tell an unset message from an empty one.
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
     * Being static nested, it can be created without an outer instance, and it can be filled and
     * passed to setData on its own.
     */
    public static class DataBean {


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
        private String vId;
        private String vId2;
        private String plateNo;
        private String examAddress;
        private String signPicUrl;
        /**
         * Five exam slots follow here with one layout, numbered first to fifth: one long field and
         * three photo URL strings. Adding a slot means adding all four fields and their eight
         * accessors to keep the pattern.
         */
        private long firstExam;
        private String firstPhotoUrl1;
        private String firstPhotoUrl2;
        private String firstPhotoUrl3;
        private long secondExam;
        private String secondPhotoUrl1;
        private String secondPhotoUrl2;
        private String secondPhotoUrl3;
        private long thirdExam;
        private String thirdPhotoUrl1;
        private String thirdPhotoUrl2;
        private String thirdPhotoUrl3;
        private long fourthExam;
        private String fourthPhotoUrl1;
        private String fourthPhotoUrl2;
        private String fourthPhotoUrl3;
        private long fifthExam;
        private String fifthPhotoUrl1;
        private String fifthPhotoUrl2;
        private String fifthPhotoUrl3;
        /**
         * The last four fields are untyped Object with pass-through accessors, so unlike the
         * String fields above they read back null rather than "" when never set.
         */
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
         * The accessor capitalises the first letter of eYmd, giving getEYmd. Under the JavaBeans
         * rules a name with two leading capitals is kept as it is, so property tools see EYmd, not
         * eYmd.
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
         * vId and vId2 are separate fields with identical null-to-empty reads; setting one never
         * affects the other.
         */
        public String getVId() {
            return vId==null?"":vId;
        }

        public void setVId(String vId) {
            this.vId = vId;
        }

        public String getVId2() {
            return vId2==null?"":vId2;
        }

        public void setVId2(String vId2) {
            this.vId2 = vId2;
        }

        public String getPlateNo() {
            return plateNo==null?"":plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getExamAddress() {
            return examAddress==null?"":examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public String getSignPicUrl() {
            return signPicUrl==null?"":signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        /**
         * This returns the raw long, so an unset slot reads 0, the same value as an explicit
         * setFirstExam(0).
         */
        public long getFirstExam() {
            return firstExam;
        }

        public void setFirstExam(long firstExam) {
            this.firstExam = firstExam;
        }

        /**
         * With firstPhotoUrl1 never set this returns "", so a caller testing isEmpty() sees no
         * photo; after setFirstPhotoUrl1("a") it returns "a".
         */
        public String getFirstPhotoUrl1() {
            return firstPhotoUrl1==null?"":firstPhotoUrl1;
        }

        public void setFirstPhotoUrl1(String firstPhotoUrl1) {
            this.firstPhotoUrl1 = firstPhotoUrl1;
        }

        public String getFirstPhotoUrl2() {
            return firstPhotoUrl2==null?"":firstPhotoUrl2;
        }

        public void setFirstPhotoUrl2(String firstPhotoUrl2) {
            this.firstPhotoUrl2 = firstPhotoUrl2;
        }

        public String getFirstPhotoUrl3() {
            return firstPhotoUrl3==null?"":firstPhotoUrl3;
        }

        public void setFirstPhotoUrl3(String firstPhotoUrl3) {
            this.firstPhotoUrl3 = firstPhotoUrl3;
        }

        public long getSecondExam() {
            return secondExam;
        }

        public void setSecondExam(long secondExam) {
            this.secondExam = secondExam;
        }

        public String getSecondPhotoUrl1() {
            return secondPhotoUrl1==null?"":secondPhotoUrl1;
        }

        public void setSecondPhotoUrl1(String secondPhotoUrl1) {
            this.secondPhotoUrl1 = secondPhotoUrl1;
        }

        public String getSecondPhotoUrl2() {
            return secondPhotoUrl2==null?"":secondPhotoUrl2;
        }

        public void setSecondPhotoUrl2(String secondPhotoUrl2) {
            this.secondPhotoUrl2 = secondPhotoUrl2;
        }

        public String getSecondPhotoUrl3() {
            return secondPhotoUrl3==null?"":secondPhotoUrl3;
        }

        public void setSecondPhotoUrl3(String secondPhotoUrl3) {
            this.secondPhotoUrl3 = secondPhotoUrl3;
        }

        public long getThirdExam() {
            return thirdExam;
        }

        public void setThirdExam(long thirdExam) {
            this.thirdExam = thirdExam;
        }

        public String getThirdPhotoUrl1() {
            return thirdPhotoUrl1==null?"":thirdPhotoUrl1;
        }

        public void setThirdPhotoUrl1(String thirdPhotoUrl1) {
            this.thirdPhotoUrl1 = thirdPhotoUrl1;
        }

        public String getThirdPhotoUrl2() {
            return thirdPhotoUrl2==null?"":thirdPhotoUrl2;
        }

        public void setThirdPhotoUrl2(String thirdPhotoUrl2) {
            this.thirdPhotoUrl2 = thirdPhotoUrl2;
        }

        public String getThirdPhotoUrl3() {
            return thirdPhotoUrl3==null?"":thirdPhotoUrl3;
        }

        public void setThirdPhotoUrl3(String thirdPhotoUrl3) {
            this.thirdPhotoUrl3 = thirdPhotoUrl3;
        }

        public long getFourthExam() {
            return fourthExam;
        }

        public void setFourthExam(long fourthExam) {
            this.fourthExam = fourthExam;
        }

        public String getFourthPhotoUrl1() {
            return fourthPhotoUrl1==null?"":fourthPhotoUrl1;
        }

        public void setFourthPhotoUrl1(String fourthPhotoUrl1) {
            this.fourthPhotoUrl1 = fourthPhotoUrl1;
        }

        public String getFourthPhotoUrl2() {
            return fourthPhotoUrl2==null?"":fourthPhotoUrl2;
        }

        public void setFourthPhotoUrl2(String fourthPhotoUrl2) {
            this.fourthPhotoUrl2 = fourthPhotoUrl2;
        }

        public String getFourthPhotoUrl3() {
            return fourthPhotoUrl3==null?"":fourthPhotoUrl3;
        }

        public void setFourthPhotoUrl3(String fourthPhotoUrl3) {
            this.fourthPhotoUrl3 = fourthPhotoUrl3;
        }

        /**
         * The fifth slot is the last one and behaves like the first: its long reads 0 when unset
         * and its three photo getters read "".
         */
        public long getFifthExam() {
            return fifthExam;
        }

        public void setFifthExam(long fifthExam) {
            this.fifthExam = fifthExam;
        }

        public String getFifthPhotoUrl1() {
            return fifthPhotoUrl1==null?"":fifthPhotoUrl1;
        }

        public void setFifthPhotoUrl1(String fifthPhotoUrl1) {
            this.fifthPhotoUrl1 = fifthPhotoUrl1;
        }

        public String getFifthPhotoUrl2() {
            return fifthPhotoUrl2==null?"":fifthPhotoUrl2;
        }

        public void setFifthPhotoUrl2(String fifthPhotoUrl2) {
            this.fifthPhotoUrl2 = fifthPhotoUrl2;
        }

        public String getFifthPhotoUrl3() {
            return fifthPhotoUrl3==null?"":fifthPhotoUrl3;
        }

        public void setFifthPhotoUrl3(String fifthPhotoUrl3) {
            this.fifthPhotoUrl3 = fifthPhotoUrl3;
        }

        /**
         * The getter passes through whatever object was stored, so callers must check for null and
         * for type before they use it.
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
