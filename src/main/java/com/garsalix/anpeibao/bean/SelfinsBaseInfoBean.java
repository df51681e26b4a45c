/*
 * Plain beans for a list response of personal base-information rows. The envelope carries result,
 * code, a message, an untyped data Object, an int total and a typed list of RowsBean. Each
 * RowsBean is a flat record of identity, organisation, credit-year, driving-licence and
 * certificate fields. String getters turn null into ""; int and long fields read 0 and Object
 * fields read null when unset.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class SelfinsBaseInfoBean {

    private boolean result;
    private Object data;
    private String msg;
    /**
     * Set independently of rows, and nothing keeps it equal to rows.size(); total could be 25
     * while rows holds 10 entries.
     */
    private int total;
    private int code;
    /**
     * Null until setRows runs, so callers must check it before iterating.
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

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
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
     * Returns the stored list reference, not a copy, so changes made through it change this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row. Every String getter returns "" for null; primitives default to 0.
     */
    public static class RowsBean {

        private int sn;
        private long updateDate;
        private String userId;
        private String orgId;
        private String idCertNum;
        /**
         * An int that reads 0 when never set, which cannot be told apart from an explicit year of
         * 0.
         */
        private int creditYear;
        private String pracName;
        private String drivingVehicle;
        /**
         * Of the three date-named fields, updateDate is a long, this one is a String and
         * pracCertFirstDate is an Object; only this one's getter turns null into "".
         */
        private String drivLiceFirstDate;
        private String pracCertNum;
        /**
         * Typed Object, so getPracCertFirstDate returns null when unset, and callers must check
         * the runtime type before using the value.
         */
        private Object pracCertFirstDate;
        /**
         * Held as one String; the bean does no splitting or parsing of its contents.
         */
        private String pracTypeNames;
        private String ownerName;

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

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrgId() {
            return orgId == null ? "" : orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getIdCertNum() {
            return idCertNum == null ? "" : idCertNum;
        }

        public void setIdCertNum(String idCertNum) {
            this.idCertNum = idCertNum;
        }

        public int getCreditYear() {
            return creditYear;
        }

        public void setCreditYear(int creditYear) {
            this.creditYear = creditYear;
        }

        public String getPracName() {
            return pracName == null ? "" : pracName;
        }

        public void setPracName(String pracName) {
            this.pracName = pracName;
        }

        public String getDrivingVehicle() {
            return drivingVehicle == null ? "" : drivingVehicle;
        }

        public void setDrivingVehicle(String drivingVehicle) {
            this.drivingVehicle = drivingVehicle;
        }

        public String getDrivLiceFirstDate() {
            return drivLiceFirstDate == null ? "" : drivLiceFirstDate;
        }

        public void setDrivLiceFirstDate(String drivLiceFirstDate) {
            this.drivLiceFirstDate = drivLiceFirstDate;
        }

        public String getPracCertNum() {
            return pracCertNum == null ? "" : pracCertNum;
        }

        public void setPracCertNum(String pracCertNum) {
            this.pracCertNum = pracCertNum;
        }

        public Object getPracCertFirstDate() {
            return pracCertFirstDate;
        }

        public void setPracCertFirstDate(Object pracCertFirstDate) {
            this.pracCertFirstDate = pracCertFirstDate;
        }

        public String getPracTypeNames() {
            return pracTypeNames == null ? "" : pracTypeNames;
        }

        public void setPracTypeNames(String pracTypeNames) {
            this.pracTypeNames = pracTypeNames;
        }

        public String getOwnerName() {
            return ownerName == null ? "" : ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }
    }
}
