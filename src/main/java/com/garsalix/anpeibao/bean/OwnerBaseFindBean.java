/*
 * Carries a list of owner license records. rows is a typed list of RowsBean, while data, msg and
 * total are untyped Object slots and result and code are primitive status fields. The list is
 * stored and returned by reference, so changes made through getRows are seen by every holder of
 * the same bean. Each RowsBean reads its null String fields back as "" and its int and long fields
 * as 0 when unset.
 */
package com.garsalix.anpeibao.bean;

import java.util.List;

public class OwnerBaseFindBean {
    private boolean result;
    private Object data;
    /**
     * msg is Object here, unlike the String msg in OrgInfobean, so getMsg can return null and
     * needs a cast or toString before display.
     */
    private Object msg;
    private Object total;
    private int code;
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
     * Returns null if rows were never set. A null list and an empty list are different, so check
     * for null before iterating.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The date-like fields licenseFirstDate, licenseStartDate, licenseEndDate and effectiveDate
     * are Strings returned without parsing, while updateDate is a long.
     */
    public static class RowsBean {
        private String orgId;
        private String ownerLicenseNum;
        private String ownerName;
        private int ownerType;
        private int creditYear;
        private String licenseFirstDate;
        private String licenseStartDate;
        private String licenseEndDate;
        private String issueOrgName;
        private String effectiveDate;
        private int sn;
        /**
         * A primitive long reads 0 when it was not set.
         */
        private long updateDate;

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
            if (orgId == null) {
                return "";
            }
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * An unset license number reads as "", so isEmpty() covers both the missing and the blank
         * case.
         */
        public String getOwnerLicenseNum() {
            if (ownerLicenseNum == null) {
                return "";
            }
            return ownerLicenseNum;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        /**
         * ownerType and creditYear are raw ints with no mapping applied; 0 is also their unset
         * value.
         */
        public int getCreditYear() {
            return creditYear;
        }

        public void setCreditYear(int creditYear) {
            this.creditYear = creditYear;
        }

        public String getOwnerName() {
            if (ownerName == null) {
                return "";
            }
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getLicenseFirstDate() {
            if (licenseFirstDate == null) {
                return "";
            }
            return licenseFirstDate;
        }

        public void setLicenseFirstDate(String licenseFirstDate) {
            this.licenseFirstDate = licenseFirstDate;
        }

        public String getLicenseStartDate() {
            if (licenseStartDate == null) {
                return "";
            }
            return licenseStartDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public String getLicenseEndDate() {
            if (licenseEndDate == null) {
                return "";
            }
            return licenseEndDate;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public String getIssueOrgName() {
            if (issueOrgName == null) {
                return "";
            }
            return issueOrgName;
        }

        public void setIssueOrgName(String issueOrgName) {
            this.issueOrgName = issueOrgName;
        }

        public String getEffectiveDate() {
            if (effectiveDate == null) {
                return "";
            }
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
