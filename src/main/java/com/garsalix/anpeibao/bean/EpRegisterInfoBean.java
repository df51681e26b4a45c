/*
 * Holds the reply envelope (result, code, msg) beside the single registration in data. Nothing
 * here checks result before data is read, so callers decide which part to rely on. All fields are
 * plain values with no logic.
 */
package com.garsalix.anpeibao.bean;

/**
 * Reply of sys/infectedAreaVeh/findBySn/{sn}: one vehicle registration. Dates are epoch
 * milliseconds; areaAd is "province,city[,county]".
 */
public class EpRegisterInfoBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data object, and getData then returns null unchecked.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String plateNo;
        /**
         * inDate, outDate and returnDate default to 0 when absent. That is the epoch itself, not
         * an unset marker, so a formatter given 0 shows a real-looking time.
         */
        private long inDate;
        private long outDate;
        private long returnDate;
        private String subdistrict;
        /**
         * Splitting on commas gives two or three parts; for example, "A,B,C" yields three and
         * "A,B" two. The bean keeps the whole string and splits nothing.
         */
        private String areaAd;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public long getInDate() {
            return inDate;
        }

        public void setInDate(long inDate) {
            this.inDate = inDate;
        }

        public long getOutDate() {
            return outDate;
        }

        public void setOutDate(long outDate) {
            this.outDate = outDate;
        }

        public long getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(long returnDate) {
            this.returnDate = returnDate;
        }

        public String getSubdistrict() {
            return subdistrict;
        }

        public void setSubdistrict(String subdistrict) {
            this.subdistrict = subdistrict;
        }

        public String getAreaAd() {
            return areaAd;
        }

        public void setAreaAd(String areaAd) {
            this.areaAd = areaAd;
        }
    }
}
