/*
 * Holds one paged list response of per-user registration records, with the same result, code,
 * total, msg, data and rows envelope as the other beans in this package. Every field of RowsBean
 * is a String, an int or a long. Each String getter returns "" in place of null, and each long
 * date field reads 0 when never set. Setters store values as given, and nothing here converts the
 * long values to dates.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class EpRegisterBean {
    private boolean result;
    private Object data;
    private Object msg;
    private int total;
    private int code;
    /**
     * Null until setRows is called; the getter returns the stored reference itself, so callers
     * must null-check before iterating.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Unlike the two learning-list beans, this RowsBean has no Object fields, so every getter
     * returns a String, an int or a long, and no getter returns null.
     */
    public static class RowsBean {
        private int ftId;
        private int sn;
        private String userId;
        private String userName;
        private String idcNo;
        /**
         * Declared String here, whereas the learning-list beans declare adId as Object; getAdId
         * below therefore returns "" rather than null when unset.
         */
        private String adId;
        private String orgId;
        private String orgName;
        /**
         * The four long date fields inDate, updateDate, outDate and returnDate each read 0 when
         * never set, so a 0 cannot be told apart from an explicit zero value.
         */
        private long inDate;
        private long updateDate;
        private long outDate;
        private String areaAdId;
        private String areaAd;
        private String adName;
        private long returnDate;
        private String subdistrict;
        /**
         * Declared String here but Object in EmployeesLearnListBean.RowsBean, so only this bean's
         * getter applies the empty-string fallback.
         */
        private String plateNo;

        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPlateNo() {
            // A null plate number comes back as "", so callers can test isEmpty() directly; a
            // stored "B2" comes back unchanged.
            return plateNo == null ? "" : plateNo;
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

        /**
         * Returns the raw long; with no value set it returns 0, and nothing here checks it against
         * inDate.
         */
        public long getOutDate() {
            return outDate;
        }

        public void setOutDate(long outDate) {
            this.outDate = outDate;
        }

        public String getAreaAdId() {
            return areaAdId == null ? "" : areaAdId;
        }

        public void setAreaAdId(String areaAdId) {
            this.areaAdId = areaAdId;
        }

        public String getAreaAd() {
            return areaAd == null ? "" : areaAd;
        }

        public void setAreaAd(String areaAd) {
            this.areaAd = areaAd;
        }

        public long getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(long returnDate) {
            this.returnDate = returnDate;
        }

        public String getSubdistrict() {
            return subdistrict == null ? "" : subdistrict;
        }

        public void setSubdistrict(String subdistrict) {
            this.subdistrict = subdistrict;
        }

        public String getOrgName() {
            return orgName == null ? "" : orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdcNo() {
            return idcNo == null ? "" : idcNo;
        }

        public void setIdcNo(String idcNo) {
            this.idcNo = idcNo;
        }

        /**
         * Primitive int, so an unset ftId reads 0, the same as sn.
         */
        public int getFtId() {
            return ftId;
        }

        public void setFtId(int ftId) {
            this.ftId = ftId;
        }

        /**
         * Applies the same null-to-"" fallback as the other String getters in this class,
         * including getAdName just below.
         */
        public String getAdId() {
            return adId == null ? "" : adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName == null ? "" : adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }
    }
}
