/*
 * Wraps one record in data: a plate number, two times, free text, three picture URLs, and a colour
 * and a result held as strings, plus three int marks. No field is derived from another and no
 * value is checked, so whatever the reply holds reaches the screens unchanged.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply bean read with fastjson; fields as the screens read them.
 */
public class EscalationInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String plateNo;
        /**
         * natDate and natReusltDate are raw longs. The spelling natReusltDate is part of the
         * accessor names, so renaming the field or its accessors changes the property name a bean
         * binder matches against the reply.
         */
        private long natDate;
        private long natReusltDate;
        private String comments;
        private String commInput1;
        /**
         * The three PicUrl fields are plain strings; nothing here checks that they hold URLs or
         * that any is non-null.
         */
        private String tcodePicUrl;
        private String hcodePicUrl;
        private String naPicUrl;
        /**
         * hcodeColor and natResult are free strings, not enums, so any value the reply sends is
         * kept as sent.
         */
        private String hcodeColor;
        private String natResult;
        /**
         * The commMark fields are ints, so an absent mark reads as 0 and can't be told apart from
         * an explicit 0.
         */
        private int commMark1;
        private int commMark2;
        private int commMark3;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getNatDate() {
            return natDate;
        }

        public void setNatDate(long natDate) {
            this.natDate = natDate;
        }

        public long getNatReusltDate() {
            return natReusltDate;
        }

        public void setNatReusltDate(long natReusltDate) {
            this.natReusltDate = natReusltDate;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCommInput1() {
            return commInput1;
        }

        public void setCommInput1(String commInput1) {
            this.commInput1 = commInput1;
        }

        public String getTcodePicUrl() {
            return tcodePicUrl;
        }

        public void setTcodePicUrl(String tcodePicUrl) {
            this.tcodePicUrl = tcodePicUrl;
        }

        public String getHcodePicUrl() {
            return hcodePicUrl;
        }

        public void setHcodePicUrl(String hcodePicUrl) {
            this.hcodePicUrl = hcodePicUrl;
        }

        public String getNaPicUrl() {
            return naPicUrl;
        }

        public void setNaPicUrl(String naPicUrl) {
            this.naPicUrl = naPicUrl;
        }

        public String getHcodeColor() {
            return hcodeColor;
        }

        public void setHcodeColor(String hcodeColor) {
            this.hcodeColor = hcodeColor;
        }

        public String getNatResult() {
            return natResult;
        }

        public void setNatResult(String natResult) {
            this.natResult = natResult;
        }

        public int getCommMark1() {
            return commMark1;
        }

        public void setCommMark1(int commMark1) {
            this.commMark1 = commMark1;
        }

        public int getCommMark2() {
            return commMark2;
        }

        public void setCommMark2(int commMark2) {
            this.commMark2 = commMark2;
        }

        public int getCommMark3() {
            return commMark3;
        }

        public void setCommMark3(int commMark3) {
            this.commMark3 = commMark3;
        }
    }
}
