/*
 * Wraps one reply whose payload is a flat DataBean of twenty owner attributes, running from
 * identifiers and registration numbers to contacts and penalty totals. Callers check result or
 * code on the outer object, then read getData(), which is null until setData is called. Every
 * accessor is a plain pass-through with no validation, trimming or conversion, so whatever text or
 * number is set is exactly what is read back.
 */
package com.garsalix.anpeibao.bean;

/**
 * One self-inspection record of a business owner (its base form).
 */
public class OwnerFindByIdBean {
    private boolean result;
    private int code;
    private String msg;
    /**
     * getData hands back this same object, not a copy, so changes made through it show in this
     * reply.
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

    /**
     * Only creditYear and ownerType are ints. Both read 0 when never set, which a caller cannot
     * tell apart from a value of 0 that was set. All other fields are Strings and read null when
     * never set.
     */
    public static class DataBean {
        /**
         * The fund beans in this package also have a selfCheckId String field, but nothing in
         * these classes links the two.
         */
        private String selfCheckId;
        private String orgId;
        private int creditYear;
        /**
         * The setter accepts any int; no set of allowed owner-type values is enforced here.
         */
        private int ownerType;
        private String ownerLicenseNum;
        private String businessLicense;
        private String address;
        private String legalName;
        /**
         * Certificate numbers are Strings, so leading zeros and letters survive unchanged, which
         * an int or long field would not allow.
         */
        private String legalCertNum;
        private String principal;
        private String principalIdCertNum;
        private String controller;
        private String controllerIdCertNum;
        private String contact;
        /**
         * mobile and the other contact fields are stored without any format check.
         */
        private String mobile;
        /**
         * Postcode is text as well, so a postcode with a leading zero keeps it.
         */
        private String postcode;
        private String email;
        /**
         * registerCapital, punishNum and fineTotal are Strings even though they look numeric. This
         * bean does no parsing, so any arithmetic on them must first convert the text and handle
         * null or non-numeric input itself.
         */
        private String registerCapital;
        private String punishNum;
        private String fineTotal;

        public String getSelfCheckId() {
            return selfCheckId;
        }

        public void setSelfCheckId(String selfCheckId) {
            this.selfCheckId = selfCheckId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public int getCreditYear() {
            return creditYear;
        }

        public void setCreditYear(int creditYear) {
            this.creditYear = creditYear;
        }

        public int getOwnerType() {
            return ownerType;
        }

        public void setOwnerType(int ownerType) {
            this.ownerType = ownerType;
        }

        public String getOwnerLicenseNum() {
            return ownerLicenseNum;
        }

        public void setOwnerLicenseNum(String ownerLicenseNum) {
            this.ownerLicenseNum = ownerLicenseNum;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLegalName() {
            return legalName;
        }

        public void setLegalName(String legalName) {
            this.legalName = legalName;
        }

        public String getLegalCertNum() {
            return legalCertNum;
        }

        public void setLegalCertNum(String legalCertNum) {
            this.legalCertNum = legalCertNum;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getPrincipalIdCertNum() {
            return principalIdCertNum;
        }

        public void setPrincipalIdCertNum(String principalIdCertNum) {
            this.principalIdCertNum = principalIdCertNum;
        }

        public String getController() {
            return controller;
        }

        public void setController(String controller) {
            this.controller = controller;
        }

        public String getControllerIdCertNum() {
            return controllerIdCertNum;
        }

        public void setControllerIdCertNum(String controllerIdCertNum) {
            this.controllerIdCertNum = controllerIdCertNum;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRegisterCapital() {
            return registerCapital;
        }

        public void setRegisterCapital(String registerCapital) {
            this.registerCapital = registerCapital;
        }

        public String getPunishNum() {
            return punishNum;
        }

        public void setPunishNum(String punishNum) {
            this.punishNum = punishNum;
        }

        public String getFineTotal() {
            return fineTotal;
        }

        public void setFineTotal(String fineTotal) {
            this.fineTotal = fineTotal;
        }
    }
}
