/*
 * Wraps one hazard record in data: who reported it, its level, text and suggestion, the submit
 * time, up to three photo URLs and three int marks. The class only stores values. Two getter
 * spellings exist for the photo fields, and only the capital-L ones have setters.
 */
package com.garsalix.anpeibao.bean;

/**
 * One reported hazard (loophole) with its review and reform state.
 */
public class FindByLoopholeBean {
    /**
     * Null when the reply has no data object, and getData returns null then.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * lSubmitDate is epoch milliseconds. lastRMark is the reform state (0 not reformed), lastCMark
     * the review state. The getlPhotoUrlN getters are the same values as getLPhotoUrlN.
     */
    public static class DataBean {
        private int sn;
        private String orgId;
        private String userId;
        private String userName;
        /**
         * An int here, while DangerBean holds a level code as a String, so matching the two needs
         * a conversion.
         */
        private int loopholeLevel;
        private String loopholeDesc;
        private String reformSuggestion;
        /**
         * Under JavaBeans naming, getLSubmitDate yields the property name LSubmitDate, because a
         * name starting with two capitals keeps its case. That name differs from the field name
         * lSubmitDate.
         */
        private long lSubmitDate;
        /**
         * Each photo slot can be null on its own, and no photo count is kept, so a reader has to
         * test all three.
         */
        private String lPhotoUrl1;
        private String lPhotoUrl2;
        private String lPhotoUrl3;
        /**
         * An absent value binds to 0, so a missing mark can't be told apart from the "not
         * reformed" state.
         */
        private int lastRMark;
        private int lastCMark;
        /**
         * A separate int; nothing here links it to the three photo fields or to their count.
         */
        private int rphotoMark;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getLoopholeLevel() {
            return loopholeLevel;
        }

        public void setLoopholeLevel(int loopholeLevel) {
            this.loopholeLevel = loopholeLevel;
        }

        public String getLoopholeDesc() {
            return loopholeDesc;
        }

        public void setLoopholeDesc(String loopholeDesc) {
            this.loopholeDesc = loopholeDesc;
        }

        public String getReformSuggestion() {
            return reformSuggestion;
        }

        public void setReformSuggestion(String reformSuggestion) {
            this.reformSuggestion = reformSuggestion;
        }

        public long getLSubmitDate() {
            return lSubmitDate;
        }

        public void setLSubmitDate(long lSubmitDate) {
            this.lSubmitDate = lSubmitDate;
        }

        public String getLPhotoUrl1() {
            return lPhotoUrl1;
        }

        public void setLPhotoUrl1(String lPhotoUrl1) {
            this.lPhotoUrl1 = lPhotoUrl1;
        }

        public String getLPhotoUrl2() {
            return lPhotoUrl2;
        }

        public void setLPhotoUrl2(String lPhotoUrl2) {
            this.lPhotoUrl2 = lPhotoUrl2;
        }

        public String getLPhotoUrl3() {
            return lPhotoUrl3;
        }

        public void setLPhotoUrl3(String lPhotoUrl3) {
            this.lPhotoUrl3 = lPhotoUrl3;
        }

        public int getLastRMark() {
            return lastRMark;
        }

        public void setLastRMark(int lastRMark) {
            this.lastRMark = lastRMark;
        }

        public int getLastCMark() {
            return lastCMark;
        }

        public void setLastCMark(int lastCMark) {
            this.lastCMark = lastCMark;
        }

        public int getRphotoMark() {
            return rphotoMark;
        }

        public void setRphotoMark(int rphotoMark) {
            this.rphotoMark = rphotoMark;
        }

        /**
         * These lower-case getters have no matching setters, so the properties they name under
         * JavaBeans naming (lPhotoUrl1 and so on) are read-only. Writes go through setLPhotoUrlN
         * into the same fields.
         */
        public String getlPhotoUrl1() {
            return lPhotoUrl1;
        }

        public String getlPhotoUrl2() {
            return lPhotoUrl2;
        }

        public String getlPhotoUrl3() {
            return lPhotoUrl3;
        }
    }
}
