/*
 * Wraps one record object under data. The record keeps an sn, a stage mark, the check address and
 * creation time, comments, two loads, route fields, weather, four signature addresses, five photo
 * addresses, and scUserId with scUserName. Every accessor only reads or writes its field; nothing
 * is validated or derived here.
 */
package com.garsalix.anpeibao.bean;

/**
 * 一次出车检查（出车前、中、后）的记录：载重、起止地点、签名、天气等。
 */
public class VehicleQueryBean {
    /**
     * data stays null until setData runs, so a reply without a record makes getData() return null
     * and a caller must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int sn;
        /**
         * eTimeMark reads 0 until set, so a missing mark cannot be told from a mark of 0.
         */
        private int eTimeMark;
        private String examAddress;
        /**
         * creationDate is a long that reads 0 until set; shown as epoch milliseconds, a 0 would
         * appear as the epoch start rather than as no date.
         */
        private long creationDate;
        private String comments;
        /**
         * signPicUrl, scSignPicUrl, signUrl and examerSignPicUrl are four separate address fields
         * with no link between them here; setting one leaves the others unchanged.
         */
        private String signPicUrl;
        private String scSignPicUrl;
        /**
         * approvedLoad and actualLoad are doubles with no check between them, so any overload test
         * is left to callers: with 10.0 approved and 10.5 actual, actual minus approved gives 0.5.
         * Results of double arithmetic should not be compared for exact equality.
         */
        private double approvedLoad;
        private double actualLoad;
        private String fromAddr;
        private String toAddr;
        /**
         * fromAddr, toAddr and midwayStop are free strings with no structure checked here.
         */
        private String midwayStop;
        private String weather;
        private String signUrl;
        /**
         * photoUrl1 to photoUrl5 are five fixed fields rather than a list, so at most five photos
         * fit, and code showing them must read each getter and skip those still null.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String photoUrl4;
        private String photoUrl5;
        private String examerSignPicUrl;
        /**
         * scUserId is a String while sn is an int, so these ids are matched as text.
         */
        private String scUserId;
        private String scUserName;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getETimeMark() {
            return eTimeMark;
        }

        public void setETimeMark(int eTimeMark) {
            this.eTimeMark = eTimeMark;
        }

        public String getExamAddress() {
            return examAddress;
        }

        public void setExamAddress(String examAddress) {
            this.examAddress = examAddress;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public String getScSignPicUrl() {
            return scSignPicUrl;
        }

        public void setScSignPicUrl(String scSignPicUrl) {
            this.scSignPicUrl = scSignPicUrl;
        }

        public double getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(double approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public double getActualLoad() {
            return actualLoad;
        }

        public void setActualLoad(double actualLoad) {
            this.actualLoad = actualLoad;
        }

        public String getFromAddr() {
            return fromAddr;
        }

        public void setFromAddr(String fromAddr) {
            this.fromAddr = fromAddr;
        }

        public String getToAddr() {
            return toAddr;
        }

        public void setToAddr(String toAddr) {
            this.toAddr = toAddr;
        }

        public String getMidwayStop() {
            return midwayStop;
        }

        public void setMidwayStop(String midwayStop) {
            this.midwayStop = midwayStop;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }

        public String getPhotoUrl1() {
            return photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl4() {
            return photoUrl4;
        }

        public void setPhotoUrl4(String photoUrl4) {
            this.photoUrl4 = photoUrl4;
        }

        public String getPhotoUrl5() {
            return photoUrl5;
        }

        public void setPhotoUrl5(String photoUrl5) {
            this.photoUrl5 = photoUrl5;
        }

        public String getExamerSignPicUrl() {
            return examerSignPicUrl;
        }

        public void setExamerSignPicUrl(String examerSignPicUrl) {
            this.examerSignPicUrl = examerSignPicUrl;
        }

        public String getScUserId() {
            return scUserId;
        }

        public void setScUserId(String scUserId) {
            this.scUserId = scUserId;
        }

        public String getScUserName() {
            return scUserName;
        }

        public void setScUserName(String scUserName) {
            this.scUserName = scUserName;
        }
    }
}
