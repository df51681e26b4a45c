/*
 * Wraps a single repair record in data rather than in a rows list, so callers read getData() and
 * must check it for null before use. The nested DataBean is a flat record with plain accessors
 * that store values unchanged. It shares no state with other beans and needs no call order.
 */
package com.garsalix.anpeibao.bean;

/**
 * One repair record (a repair order) with its totals and the driver's signature.
 */
public class MaintenUserRepairBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * sn numbers the record and reads 0 when unset.
         */
        private int sn;
        /**
         * Two people appear, userId/userName and repairUserId/repairUserName, as separate string
         * pairs. Nothing checks that an id matches its name, so a caller changing either person
         * must set both fields.
         */
        private String userId;
        private String userName;
        private String plateNo;
        private String repairUserId;
        private String repairUserName;
        /**
         * repairYmd is a string, so it is neither parsed nor validated. creationDate below is a
         * long instead, so the record carries its two dates in different forms.
         */
        private String repairYmd;
        private String repairDesc;
        /**
         * signPicUrl stays null until a signature picture is set, and its format is not checked.
         */
        private String signPicUrl;
        /**
         * finishMark is an int that reads 0 when unset. Any int is accepted.
         */
        private int finishMark;
        /**
         * totalHour and totalAmount are stored as given. Nothing here adds them up from the items,
         * so they can differ from the item list whenever the sender's figures do.
         */
        private double totalHour;
        private double totalAmount;
        /**
         * A long rather than an int: a millisecond count passes the int limit of 2,147,483,647
         * after about 24.8 days.
         */
        private long creationDate;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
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

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getRepairUserId() {
            return repairUserId;
        }

        public void setRepairUserId(String repairUserId) {
            this.repairUserId = repairUserId;
        }

        public String getRepairUserName() {
            return repairUserName;
        }

        public void setRepairUserName(String repairUserName) {
            this.repairUserName = repairUserName;
        }

        public String getRepairYmd() {
            return repairYmd;
        }

        public void setRepairYmd(String repairYmd) {
            this.repairYmd = repairYmd;
        }

        public String getRepairDesc() {
            return repairDesc;
        }

        public void setRepairDesc(String repairDesc) {
            this.repairDesc = repairDesc;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getFinishMark() {
            return finishMark;
        }

        public void setFinishMark(int finishMark) {
            this.finishMark = finishMark;
        }

        public double getTotalHour() {
            return totalHour;
        }

        public void setTotalHour(double totalHour) {
            this.totalHour = totalHour;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }
    }
}
